/*
 * Packs one of several click actions into a no-argument jb.a_2, picking the behaviour by kind and
 * reading target, state and value as different types for each kind. Kinds 0, 3, 4 and 5 write
 * state holders. Kind 1 and the default forward ids to a two-argument callback. Kind 2 passes new
 * work with its scope to ub.x_2.q.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.CalendarItem;
import org.zalrolix.kcommunity.network.CommunityPerson;
import org.zalrolix.kcommunity.network.CommunityProfileDetail;
import org.zalrolix.kcommunity.network.NewsPoll;
import org.zalrolix.kcommunity.network.NewsPollOption;
import org.zalrolix.kcommunity.network.WorkspaceNote;
import org.zalrolix.kcommunity.network.WorkspaceTask;

public final class SelectItemAction implements jb.a_2 {
   public final int kind;
   public final Object target;
   public final Object state;
   public final Object value;

   /**
    * The three Objects must match the types that a() casts for the given kind, or a
    * ClassCastException is thrown when it runs.
    */
   public SelectItemAction(Object target, Object state, Object value, int kind) {
      this.kind = kind;
      this.target = target;
      this.state = state;
      this.value = value;
   }

   /**
    * Fixes kind 2 and stores the arguments in fields in a different order than the parameters
    * arrive: target gets the scope, value the container, state the holder.
    */
   public SelectItemAction(o0.y0_2 state, AppContainer value, zb.c_2 target) {
      this.kind = 2;
      this.target = target;
      this.value = value;
      this.state = state;
   }

   @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                String key = (String) target;
                o0.y0_2 selectedTab = (o0.y0_2) state;
                o0.y0_2 attemptedStep = (o0.y0_2) value;
                // The tab key is set first, then attemptedStep is set to 1.
                selectedTab.setValue(key);
                attemptedStep.setValue(1);
                return xa.n_2.a;
            }
            case 1: {
                jb.e_2 onProfileAction = (jb.e_2) target;
                CommunityPerson person = (CommunityPerson) state;
                CommunityProfileDetail profile = (CommunityProfileDetail) value;
                // A null person sends id 0; the word is "unblock" when the profile is blocked and
                // "block" otherwise, and profile itself must not be null.
                onProfileAction.f(person != null ? person.getId() : 0L, profile.getBlocked()?"unblock":"block");
                return xa.n_2.a;
            }
            case 2: {
                zb.c_2 scope = (zb.c_2) target;
                AppContainer appContainer = (AppContainer) value;
                o0.y0_2 selectedTab = (o0.y0_2) state;
                // Passes a new a1.v_2 built from appContainer and selectedTab to ub.x_2.q together
                // with the scope.
                ub.x_2.q(scope, null, null, new a1.v_2(appContainer, selectedTab, null, 10), 3);
                return xa.n_2.a;
            }
            case 3: {
                CalendarItem item = (CalendarItem) target;
                o0.y0_2 detail = (o0.y0_2) state;
                o0.y0_2 tab = (o0.y0_2) value;
                List sections = CommunityScreens.sections;
                // Cases 3 to 5 differ only in the item type and the tab key written, which is
                // calendar, tasks or notes; each stores the item in detail before switching the
                // tab.
                detail.setValue(item);
                tab.setValue("calendar");
                return xa.n_2.a;
            }
            case 4: {
                WorkspaceTask item = (WorkspaceTask) target;
                o0.y0_2 detail = (o0.y0_2) state;
                o0.y0_2 tab = (o0.y0_2) value;
                List sections = CommunityScreens.sections;
                detail.setValue(item);
                tab.setValue("tasks");
                return xa.n_2.a;
            }
            case 5: {
                WorkspaceNote item = (WorkspaceNote) target;
                o0.y0_2 detail = (o0.y0_2) state;
                o0.y0_2 tab = (o0.y0_2) value;
                List sections = CommunityScreens.sections;
                detail.setValue(item);
                tab.setValue("notes");
                return xa.n_2.a;
            }
            // Any kind above 5 or below 0 ends up here and passes the poll id and the chosen
            // option's value to callback.f.
            default: {
                jb.e_2 callback = (jb.e_2) target;
                NewsPoll detail2=(NewsPoll) state;
                NewsPollOption detail3=(NewsPollOption) value;
                callback.f(detail2.getId(), detail3.getValue());
                return xa.n_2.a;
            }
        }
    }
}

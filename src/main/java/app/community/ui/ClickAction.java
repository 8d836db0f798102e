/*
 * Runs one of many click behaviours chosen by the integer kind, using two untyped slots, target
 * and value, whose types depend on that kind. Each branch casts the slots and does one thing. It
 * may forward a value to a one-argument jb.c_2 callback, write an o0.y0_2 state holder, record a
 * pending post destination, open a link or pick a media type. Every branch returns xa.n_2.a.
 * Callers must pair each kind with matching object types, because a mismatch only fails at the
 * cast when a() runs.
 */
package app.community.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Set;

import org.zalrolix.kcommunity.network.ChatPerson;
import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.CommunityJob;
import org.zalrolix.kcommunity.network.CommunityMedia;
import org.zalrolix.kcommunity.network.CommunityNotification;
import org.zalrolix.kcommunity.network.CommunityPage;
import org.zalrolix.kcommunity.network.CommunityPost;
import org.zalrolix.kcommunity.network.ConversationSummary;
import org.zalrolix.kcommunity.network.PendingPostTarget;

public final class ClickAction implements jb.a_2 {
   /**
    * Selects the branch in a(): 0 to 17 have their own cases, and any other number, negative ones
    * included, falls to the set toggle in default.
    */
   public final int kind;
   /**
    * Cast differently per kind: a callback, a model object, a Context, a zb.c_2 scope, a picker or
    * a string key.
    */
   public final Object target;
   public final Object value;

   public ClickAction(int kind, Object target, Object value) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            jb.c_2 callback = (jb.c_2)this.target;
            CommunitySectionGroup section = (CommunitySectionGroup)this.value;
            callback.b(section.title);
            return xa.n_2.a;
         }
         case 1:
            ((jb.c_2)this.target).b((DrawerDestination)this.value);
            return xa.n_2.a;
         case 2: {
            String url = ((CommunityMedia)this.target).getUrl();
            List sections = CommunityScreens.sections;
            ((o0.y0_2)this.value).setValue(url);
            return xa.n_2.a;
         }
         case 3: {
            Long id = ((CommunityPost)this.target).getId();
            List sections = CommunityScreens.sections;
            ((o0.y0_2)this.value).setValue(id);
            return xa.n_2.a;
         }
         case 4: {
            jb.e_2 onAction = (jb.e_2)this.target;
            CommunityPost post = (CommunityPost)this.value;
            String body = post.getBody();
            // A post with no body reaches onAction as an empty string, so the receiver never gets
            // null for it.
            if (body == null) {
               body = "";
            }

            onAction.f(post, body);
            return xa.n_2.a;
         }
         case 5: {
            CommunityGroup group = (CommunityGroup)this.value;
            // The group id goes into the shared PendingPostTarget before navigating to "post", so
            // the post screen can tell which group it targets; case 15 does the same with "page"
            // and a page id.
            PendingPostTarget.INSTANCE.set("group", group.getId());
            ((jb.c_2)this.target).b("post");
            return xa.n_2.a;
         }
         case 6: {
            Long id = ((CommunityGroup)this.target).getId();
            List sections = CommunityScreens.sections;
            ((o0.y0_2)this.value).setValue(id);
            return xa.n_2.a;
         }
         case 7: {
            o0.y0_2 state = (o0.y0_2)this.value;
            List sections = CommunityScreens.sections;
            state.setValue((CommunityJob)this.target);
            return xa.n_2.a;
         }
         case 8: {
            Context context = (Context)this.target;
            CommunityJob job = (CommunityJob)this.value;
            // Failures to open the apply link are swallowed.
            try {
               // ACTION_VIEW on the parsed apply URL lets the system pick an app for the link; if
               // none can handle it, the thrown error lands in the catch below.
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(job.getApply_url())));
            } catch (Throwable e) {
               w8.a_2.l(e);
            }

            return xa.n_2.a;
         }
         case 9:
            ((jb.c_2)this.target).b((ChatPerson)this.value);
            return xa.n_2.a;
         case 10:
            ((jb.c_2)this.target).b(((ConversationSummary)this.value).getConversation_id());
            return xa.n_2.a;
         case 11:
            ub.x_2.q((zb.c_2)this.target, null, null, new l0.a3_2((l0.u1)this.value, null, 3), 3);
            return xa.n_2.a;
         case 12: {
            AppSection section = (AppSection)this.target;
            List sections = CommunityScreens.sections;
            ((o0.y0_2)this.value).setValue(section);
            return xa.n_2.a;
         }
         case 13:
            ((jb.c_2)this.target).b(((CommunityNotification)this.value).getId());
            return xa.n_2.a;
         case 14: {
            Long id = ((CommunityPage)this.target).getId();
            List sections = CommunityScreens.sections;
            ((o0.y0_2)this.value).setValue(id);
            return xa.n_2.a;
         }
         case 15: {
            CommunityPage page = (CommunityPage)this.value;
            PendingPostTarget.INSTANCE.set("page", page.getId());
            ((jb.c_2)this.target).b("post");
            return xa.n_2.a;
         }
         case 16: {
            String type = (String)this.value;
            e.e_2 picker = (e.e_2)this.target;
            picker.O(type.equals("reel") ? "video/*" : "image/*");
            return xa.n_2.a;
         }
         case 17:
            ((jb.c_2)this.target).b((AppUpdateInfo)this.value);
            return xa.n_2.a;
         default: {
            // Toggles the string in the selected set.
            String key = (String)this.target;
            o0.y0_2 messages = (o0.y0_2)this.value;
            // The current set is read three times. If it contains key, ya.y_2.W is called with it;
            // if not, ya.y_2.X is. The set returned is written back to the holder.
            messages.setValue(((Set)messages.getValue()).contains(key) ? ya.y_2.W((Set)messages.getValue(), key) : ya.y_2.X((Set)messages.getValue(), key));
            return xa.n_2.a;
         }
      }
   }

   /**
    * Fills the same three fields with value first and kind last; through this constructor, target
    * is always a jb.c_2 callback.
    */
   public ClickAction(Object value, jb.c_2 target, int kind) {
      this.kind = kind;
      this.value = value;
      this.target = target;
   }
}

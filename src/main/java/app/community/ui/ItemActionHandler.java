/*
 * Holds one item, one callback and one extra value and, when invoked, either renders a card for
 * the item or launches a send task, as kind decides. Kinds 0 to 6 and 8 pass the three fields and
 * the flags from o0.d_2.V(49) to a composable. Kind 7 launches a CommunityActionContinuation in a
 * scope, and any other kind shows a photo card. The fields are typed Object, so the constructor
 * used and the kind must agree or the casts in invoke throw ClassCastException.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CalendarItem;
import org.zalrolix.kcommunity.network.CommunityJob;
import org.zalrolix.kcommunity.network.CommunityProfileDetail;
import org.zalrolix.kcommunity.network.DriveItem;
import org.zalrolix.kcommunity.network.KmailPhoto;
import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.WorkspaceNote;
import org.zalrolix.kcommunity.network.WorkspaceTask;

import app.drive.DriveFilesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionHandler implements jb.SuspendFunction2 {
    /**
     * Meaning depends on kind: a Function2 or jb.c_2 for the card kinds, the target o0.y0_2 for
     * kind 7, the KmailPhoto for kind 9.
     */
    public final Object state;
    public final Object callback;
    public final Object item;
    public final int kind;

    /**
     * General constructor for the card kinds; kind is taken as given, so it must match the runtime
     * types of item, callback and state, e.g. kind 0 needs a DriveItem, a Function0 and a
     * Function2.
     */
    public ItemActionHandler(Object item, Function0 callback, Function state, int unused, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Fixes kind 7, the only kind whose invoke arguments are data instead of a composer and a
     * change value.
     */
    public ItemActionHandler(o0.y0_2 state, AppContainer callback, zb.c_2 item) {
        this.kind = 7;
        this.item = item;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Fixes kind 9, which falls to the default branch of invoke and so renders the photo card.
     */
    public ItemActionHandler(AppContainer item, KmailPhoto state, Function0 callback, int unused) {
        this.kind = 9;
        this.item = item;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // For every rendering kind the second argument is ignored; flags come from o0.d_2.V(49),
        // or V(1) for the photo card.
        switch (this.kind) {
            case 0: {
                DriveItem item0 = (DriveItem) this.item;
                Function0 callback0 = (Function0) this.callback;
                Function2 state0 = (Function2) this.state;
                o0.q_2 composer0 = (o0.q_2) composer;
                int flags0 = o0.d_2.V(49);

                DriveFilesKt.DriveItemMenu(item0, callback0, state0, composer0, flags0);
                break;
            }
            case 1: {
                CalendarItem item1 = (CalendarItem) this.item;
                // Kinds 1 to 3 expect jb.a_2 and jb.c_2 where the other card kinds expect
                // Function0 and Function2.
                jb.a_2 callback1 = (jb.a_2) this.callback;
                jb.c_2 state1 = (jb.c_2) this.state;
                o0.q_2 composer1 = (o0.q_2) composer;
                int flags1 = o0.d_2.V(49);

                CommunityScreens.CalendarItemCard(item1, callback1, state1, composer1, flags1);
                break;
            }
            case 2: {
                WorkspaceTask item2 = (WorkspaceTask) this.item;
                jb.a_2 callback2 = (jb.a_2) this.callback;
                jb.c_2 state2 = (jb.c_2) this.state;
                o0.q_2 composer2 = (o0.q_2) composer;
                int flags2 = o0.d_2.V(49);

                CommunityScreens.TaskCard(item2, callback2, state2, composer2, flags2);
                break;
            }
            case 3: {
                WorkspaceNote item3 = (WorkspaceNote) this.item;
                jb.a_2 callback3 = (jb.a_2) this.callback;
                jb.c_2 state3 = (jb.c_2) this.state;
                o0.q_2 composer3 = (o0.q_2) composer;
                int flags3 = o0.d_2.V(49);

                CommunityScreens.NoteCard(item3, callback3, state3, composer3, flags3);
                break;
            }
            case 4: {
                CommunityProfileDetail item4 = (CommunityProfileDetail) this.item;
                Function0 callback4 = (Function0) this.callback;
                Function2 state4 = (Function2) this.state;
                o0.q_2 composer4 = (o0.q_2) composer;
                int flags4 = o0.d_2.V(49);

                CommunityScreens.ProfileDetailCard(item4, callback4, state4, composer4, flags4);
                break;
            }
            case 5: {
                CommunityJob item5 = (CommunityJob) this.item;
                Function0 callback5 = (Function0) this.callback;
                Function2 state5 = (Function2) this.state;
                o0.q_2 composer5 = (o0.q_2) composer;
                int flags5 = o0.d_2.V(49);

                CommunityScreens.JobCard(item5, callback5, state5, composer5, flags5);
                break;
            }
            case 6: {
                String item6 = (String) this.item;
                Function0 callback6 = (Function0) this.callback;
                Function2 state6 = (Function2) this.state;
                o0.q_2 composer6 = (o0.q_2) composer;
                int flags6 = o0.d_2.V(49);

                CommunityScreens.TitledScaffold(item6, callback6, state6, composer6, flags6);
                break;
            }
            case 7: {
                // item is the coroutine scope, callback the app container, state the target state
                long id = (Long) composer;
                String body = (String) changed;
                // Null bodies are rejected before the launch, so no continuation is started for
                // them.
                Intrinsics.checkNotNullParameter(body, "body");
                ub.x_2.q(
                    (zb.c_2) this.item,
                    null,
                    null,
                    new CommunityActionContinuation((AppContainer) this.callback, id, body, (o0.y0_2) this.state, null),
                    3
                );
                break;
            }
            case 8: {
                NewsArticle item8 = (NewsArticle) this.item;
                Function0 callback8 = (Function0) this.callback;
                Function2 state8 = (Function2) this.state;
                o0.q_2 composer8 = (o0.q_2) composer;
                int flags8 = o0.d_2.V(49);

                NewsScreensKt.ArticleFooter(item8, callback8, state8, composer8, flags8);
                break;
            }
            // Reached by kind 9 and by any kind outside 0 to 8, so a wrong kind ends here with a
            // ClassCastException on item.
            default: {
                AppContainer item9 = (AppContainer) this.item;
                KmailPhoto state9 = (KmailPhoto) this.state;
                Function0 callback9 = (Function0) this.callback;
                o0.q_2 composer9 = (o0.q_2) composer;
                int flags9 = o0.d_2.V(1);

                PhotoBackupUiKt.showPhotoCard(item9, state9, callback9, composer9, flags9);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}

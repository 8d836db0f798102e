/*
 * Serves as a one-argument callback in three modes chosen by the constructor that built it, with
 * the untyped fields cast back to what that constructor stored. Mode 0 takes a picked Uri and
 * launches a PhotoUploadCoroutine in the scope held in payload, passing along the shared state
 * holders. Mode 1 fills a LazyRow with action entries for one community post, some shown only
 * depending on report status or ownership. Mode 2 applies a drawer destination to several state
 * holders and then launches an l0.a3_2 job with the drawer value.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityPost;

public final class PostActionLauncher implements jb.c_2 {

    /**
     * Fixed per constructor (0, 1 or 2) and selects the branch in b; the casts in each branch hold
     * only for fields set by the matching constructor.
     */
    public final int caseId;

    public final o0.y0_2 stateA;

    public final Object payload;

    public final Object context;

    public final Object destination;

    public final Object stateB;

    public final Object stateC;

    public final Object stateD;

    /**
     * Argument names are shifted one place from the fields: stateB is stored in stateA, stateC in
     * stateB, and so on, with stateE ending in stateD.
     */
    public PostActionLauncher(Context context, o0.y0_2 stateB, o0.y0_2 stateC, o0.y0_2 stateD, o0.y0_2 stateE, AppContainer destination, zb.c_2 payload) {
        this.caseId = 0;
        this.stateA = stateB;
        this.context = context;
        this.destination = destination;
        this.stateB = stateC;
        this.stateC = stateD;
        this.stateD = stateE;
        this.payload = payload;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.caseId) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri launches nothing, and b still returns normally.
                if (uri != null) {
                    ub.x_2.q(((zb.c_2) this.payload), null, null, new PhotoUploadCoroutine(this.stateA, (Context) this.context, uri, (AppContainer) this.destination, (o0.y0_2) this.stateB, (o0.y0_2) this.stateC, (o0.y0_2) this.stateD, null), 3);
                }
                return xa.n_2.a;
            case 1:
                final CommunityPost post = (CommunityPost) this.payload;
                final jb.c_2 callback = (jb.c_2) this.stateB;
                y.f_2 scope = (y.f_2) obj;
                kb.k_2.e(scope, "$this$LazyRow");
                y.f_2.a(scope, new w0.b_2(-1357423180, new PostItemBlock(callback, post, 0), true));
                // This entry gets the post together with stateA, the state holder given to the
                // mode 1 constructor.
                y.f_2.a(scope, new w0.b_2(-764374179, new CommunityItemContent(1, post, this.stateA), true));
                y.f_2.a(scope, new w0.b_2(219576700, new PostItemBlock((jb.c_2) this.stateC, post, 1), true));
                // The report entry is only offered while no report is pending or resolved
                if (!post.getReport_pending() && !post.getReport_resolved()) {
                    y.f_2.a(scope, new w0.b_2(-2022898247, new PostItemBlock((jb.c_2) this.stateD, post, 2), true));
                }
                // Posts where is_mine() is true get two more entries, one built from the owner
                // action kept in context and one from the callback kept in destination.
                if (post.is_mine()) {
                    y.f_2.a(scope, new w0.b_2(-335786462, new CommunityItemContent(2, (jb.e_2) this.context, post), true));
                    y.f_2.a(scope, new w0.b_2(1722633803, new PostItemBlock((jb.c_2) this.destination, post, 3), true));
                }
                return xa.n_2.a;
            default:
                DrawerDestination drawerDestination = (DrawerDestination) obj;
                kb.k_2.e(drawerDestination, "destination");
                AppSection screen = drawerDestination.screen;
                List screens = CommunityScreens.AllScreens;
                this.stateA.setValue(screen);
                String createKind = drawerDestination.createKind;
                // A null createKind leaves that state at its previous value, while settingsSection
                // and newsSaved below are written even when null.
                if (createKind != null) {
                    ((o0.y0_2) this.stateB).setValue(createKind);
                }
                final MailNavigationRequest mailRequest = drawerDestination.mailRequest;
                if (mailRequest != null) {
                    o0.y0_2 mailState = (o0.y0_2) this.stateC;
                    // The stored request is a new MailNavigationRequest stamped with the current
                    // System.nanoTime(), so choosing the same folder twice writes two requests
                    // with different times.
                    final long nanoTime = System.nanoTime();
                    final String folder = mailRequest.folder;
                    final boolean compose = mailRequest.compose;
                    kb.k_2.e(folder, "folder");
                    mailState.setValue(new MailNavigationRequest(nanoTime, folder, compose));
                }
                ((o0.y0_2) this.stateD).setValue(drawerDestination.settingsSection);
                ((o0.y0_2) this.context).setValue(drawerDestination.newsSaved);
                // Launched only after every state holder above is written, using the scope from
                // payload and the drawer value from destination.
                ub.x_2.q(((zb.c_2) this.payload), null, null, new l0.a3_2((l0.u1) this.destination, null, 2), 3);
                return xa.n_2.a;
        }
    }

    public PostActionLauncher(CommunityPost post, jb.c_2 primaryAction, o0.y0_2 state, jb.c_2 secondaryAction, jb.c_2 reportAction, jb.e_2 ownerAction, jb.c_2 ownerCallback) {
        this.caseId = 1;
        this.payload = post;
        this.stateB = primaryAction;
        this.stateA = state;
        this.stateC = secondaryAction;
        this.stateD = reportAction;
        this.context = ownerAction;
        this.destination = ownerCallback;
    }

    public PostActionLauncher(zb.c_2 scope, o0.y0_2 screenState, o0.y0_2 createKindState, o0.y0_2 mailRequestState, o0.y0_2 settingsSectionState, o0.y0_2 newsSavedState, l0.u1 drawerState) {
        this.caseId = 2;
        this.payload = scope;
        this.stateA = screenState;
        this.stateB = createKindState;
        this.stateC = mailRequestState;
        this.stateD = settingsSectionState;
        this.context = newsSavedState;
        this.destination = drawerState;
    }

}

/*
 * Routes a captured set of values to one of five targets chosen by variant. Variants 0, 1 and 2
 * and any value above 3 pass the captured values and the composer-typed first argument to a track
 * row, a page edit dialog, a content sheet or a selectable photo list. Variant 3 reads its
 * arguments as a post and a body and starts a CoroutineAction. The slots hold plain Objects, so
 * each branch casts them back, and the constructor used must have stored matching types in each
 * slot. Every branch returns xa.n_2.a.
 */
package app.community.ui;

import java.util.List;
import java.util.Set;

import app.actions.CoroutineAction;
import org.zalrolix.kcommunity.network.CommunityPage;
import org.zalrolix.kcommunity.network.CommunityPost;
import org.zalrolix.kcommunity.network.MusicTrack;

/**
 * Two-argument callbacks capturing up to four values; {@link #variant} selects the behaviour.
 */
public final class ActionLambda implements jb.e_2 {
    /**
     * Values 0 to 3 each pick their own branch, while 4 and any other value fall into the photo
     * list branch.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object action;
    public final Object secondaryAction;

    public ActionLambda(Object obj, Object obj2, jb.a_2 actionCallback, xa.c_2 callback2, int i, int i2) {
        this.variant = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.action = actionCallback;
        this.secondaryAction = callback2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer second argument is only touched through getClass(), so a null there
                // throws NullPointerException before anything is drawn.
                o0.q_2 composer = (o0.q_2) obj;
                ((Integer) obj2).getClass();
                // The final flag differs per variant: 1 here, 49 (32 | 16 | 1) for PageEditDialog, and
                // 385 (256 | 128 | 1) for the sheet and the photo list. All have bit 1 set.
                CommunityComposables.TrackRow((MusicTrack) this.primary, (MusicDownloadState) this.secondary, (jb.a_2) this.action, (jb.a_2) this.secondaryAction, composer, o0.d_2.V(1));
                break;
            case 1:
                o0.q_2 composer2 = (o0.q_2) obj;
                ((Integer) obj2).getClass();
                CommunityScreens.PageEditDialog((CommunityPage) this.primary, (jb.a_2) this.action, (jb.f_2) this.secondary, (jb.a_2) this.secondaryAction, composer2, o0.d_2.V(49));
                break;
            case 2:
                o0.q_2 composer3 = (o0.q_2) obj;
                ((Integer) obj2).getClass();
                CommunityScreens.CreateContentSheet((String) this.primary, (String) this.secondary, (jb.a_2) this.action, (jb.f_2) this.secondaryAction, composer3, o0.d_2.V(385));
                break;
            case 3:
                CommunityPost communityPost = (CommunityPost) obj;
                String str = (String) obj2;
                kb.k_2.e(communityPost, "post");
                kb.k_2.e(str, "body");
                // The scope comes from primary and the container from secondary, matching the
                // slots the variant-3 constructor fills. Both captured state holders go into the
                // CoroutineAction together with null and 8, and the outer call passes 3 as its
                // last argument.
                ub.x_2.q((zb.c_2) this.primary, null, null, new CoroutineAction((AppContainer) this.secondary, communityPost, str, (o0.y0_2) this.action, (o0.y0_2) this.secondaryAction, null, 8), 3);
                break;
            default:
                o0.q_2 composer4 = (o0.q_2) obj;
                ((Integer) obj2).getClass();
                PhotoBackupUiKt.showSelectablePhotos((List) this.primary, (Set) this.secondary, (jb.a_2) this.action, (jb.c_2) this.secondaryAction, composer4, o0.d_2.V(385));
                break;
        }
        return xa.n_2.a;
    }

    /**
     * Stores scope in primary and container in secondary, the same order in which case 3 casts
     * them back.
     */
    public ActionLambda(o0.y0_2 action, o0.y0_2 secondaryAction, AppContainer container, zb.c_2 scope) {
        this.variant = 3;
        this.primary = scope;
        this.secondary = container;
        this.action = action;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Puts the jb.f_2 page action in secondary rather than in action, because case 1 reads
     * secondary as that type.
     */
    public ActionLambda(CommunityPage page, jb.a_2 action, jb.f_2 pageAction, jb.a_2 secondaryAction, int i) {
        this.variant = 1;
        this.primary = page;
        this.action = action;
        this.secondary = pageAction;
        this.secondaryAction = secondaryAction;
    }
}

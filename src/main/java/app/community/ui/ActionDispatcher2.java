/*
 * A two-argument function whose switchId, fixed at construction, picks one branch of invoke.
 * Branches 0 to 3 and the default cast the first argument to o0.q_2 and the second to Integer,
 * then pass target, handler and that o0.q_2 to a UI function for a mail row, album item, video
 * player, offline sync panel or news card. Branch 4 instead reads a Long and a String action and
 * hands a new ScrollActionRunner to ub.x_2.q together with the stored scope. Every branch returns
 * Unit.INSTANCE.
 */
package app.community.ui;

import app.scrolling.ScrollActionRunner;
import jb.Function0;
import jb.Function1;
import jb.Function2;
import kb.Intrinsics;
import app.support.MiscUtils;
import xa.Unit;

import org.zalrolix.kcommunity.network.MailMessageSummary;
import org.zalrolix.kcommunity.network.MusicAlbum;
import org.zalrolix.kcommunity.network.NewsArticle;

public final class ActionDispatcher2 implements Function2 {
    public final int switchId;

    /**
     * Always selects branch 3 and ignores i; the sync callback goes to target and the action
     * callback to handler.
     */
    public ActionDispatcher2(Function0 actionCallback, jb.i_2 syncCallback, int i) {
        this.switchId = 3;
        this.handler = actionCallback;
        this.target = syncCallback;
    }

    /**
     * switchId comes from i2 and i is unused; obj and obj2 must match what that branch casts
     * target and handler to, for example a MailMessageSummary and a Function0 for 0.
     */
    public ActionDispatcher2(Object obj, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.target = obj;
        this.handler = obj2;
    }

    public ActionDispatcher2(zb.c_2 coroutineScope, AppContainer appContainer) {
        this.switchId = 4;
        this.target = coroutineScope;
        this.handler = appContainer;
    }

    public final Object handler;

    public final Object target;

    @Override
    public final Object invoke(Object object, Object obj) {
        // Any switchId other than 0 to 4 reaches the default branch, so target and handler are
        // then cast to NewsArticle and Function1.
        switch (this.switchId) {
            case 2:
                AppContainer appContainer = (AppContainer) this.target;
                String str = (String) this.handler;
                ((Integer) obj).getClass();
                CommunityScreens.videoPlayer(appContainer, str, (o0.q_2) object, o0.d_2.V(1));
                return Unit.INSTANCE;
            case 0:
                MailMessageSummary mailMessageSummary = (MailMessageSummary) this.target;
                Function0 actionCallback = (Function0) this.handler;
                ((Integer) obj).getClass();
                MiscUtils.mailSummaryRow(mailMessageSummary, actionCallback, (o0.q_2) object, o0.d_2.V(1));
                return Unit.INSTANCE;
            default:
                NewsArticle newsArticle = (NewsArticle) this.target;
                Function1 callback = (Function1) this.handler;
                ((Integer) obj).getClass();
                NewsScreensKt.ArticleCard(newsArticle, callback, (o0.q_2) object, o0.d_2.V(1));
                return Unit.INSTANCE;
            case 3:
                Function0 actionCallback2 = (Function0) this.handler;
                jb.i_2 syncCallback = (jb.i_2) this.target;
                ((Integer) obj).getClass();
                CommunityScreens.OfflineSyncPanel(actionCallback2, syncCallback, (o0.q_2) object, o0.d_2.V(7));
                return Unit.INSTANCE;
            case 1:
                MusicAlbum musicAlbum = (MusicAlbum) this.target;
                Function0 actionCallback3 = (Function0) this.handler;
                ((Integer) obj).getClass();
                CommunityComposables.AlbumItem(musicAlbum, actionCallback3, (o0.q_2) object, o0.d_2.V(1));
                return Unit.INSTANCE;
            case 4:
                long j = ((Long) object).longValue();
                String action = (String) obj;
                // Throws when action is null, before the ScrollActionRunner is built.
                Intrinsics.checkNotNullParameter(action, "action");
                ub.x_2.q((zb.c_2) this.target, null, null, new ScrollActionRunner((AppContainer) this.handler, j, action, null), 3);
                return Unit.INSTANCE;
        }
    }
}

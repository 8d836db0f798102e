package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.NewsArticle;

/**
 * Own class, written from its caller (ArticleActions modes 0 and 1): the coroutine an article action launches.
 * Mode 0 toggles the current article's bookmark, mode 1 posts the comment body; both are ContentSyncJob's
 * toggleBookmark and postComment, which report through the action and reload the article into articleState.
 */
public final class ArticleLoader implements jb.e_2 {
    public final int mode;
    public final jb.c_2 action;
    public final NewsArticle article;
    public final String body;
    public final AppContainer container;
    public final Context context;
    public final o0.y0_2 articleState;
    public final o0.y0_2 loadingState;
    public final o0.y0_2 errorState;

    public ArticleLoader(jb.c_2 action, NewsArticle article, AppContainer container, Context context, o0.y0_2 articleState, o0.y0_2 loadingState, o0.y0_2 errorState, bb.d_2 completion) {
        this.mode = 0;
        this.action = action;
        this.article = article;
        this.body = null;
        this.container = container;
        this.context = context;
        this.articleState = articleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    public ArticleLoader(jb.c_2 action, AppContainer container, String body, o0.y0_2 articleState, Context context, o0.y0_2 loadingState, o0.y0_2 errorState, bb.d_2 completion) {
        this.mode = 1;
        this.action = action;
        this.article = null;
        this.body = body;
        this.container = container;
        this.context = context;
        this.articleState = articleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        if (this.mode == 0) {
            return ContentSyncJobKt.toggleBookmark(this.action, this.context, this.container, this.article, this.articleState, this.loadingState, this.errorState, continuation);
        }
        return ContentSyncJobKt.postComment(this.action, this.context, this.container, this.articleState, this.body, this.loadingState, this.errorState, continuation);
    }
}

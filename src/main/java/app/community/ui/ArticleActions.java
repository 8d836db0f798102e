/*
 * A callback that launches one coroutine per call in the stored scope, picked by mode, to handle
 * an article. All three constructors take the same parameter types in different orders, and that
 * order alone decides the mode. Mode 0 starts an ArticleLoader for a NewsArticle, mode 1 starts an
 * ArticleLoader for a body string, and mode 2 starts a CoroutineAction for a NewsArticle. Every
 * branch passes the same container, context, callback and three state holders.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.NewsArticle;

public final class ArticleActions implements jb.c_2 {
    // Chosen by the constructor; selects which coroutine is launched
    public final int mode;
    public final zb.c_2 scope;
    public final jb.c_2 action;
    public final AppContainer container;
    public final Context context;
    public final o0.y0_2 articleState;
    public final o0.y0_2 loadingState;
    public final o0.y0_2 errorState;

    /**
     * This is the mode 0 constructor: callback second, and context placed ahead of the three
     * states.
     */
    public ArticleActions(zb.c_2 coroutineScope, jb.c_2 callback, AppContainer appContainer, Context context, o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.action = callback;
        this.container = appContainer;
        this.context = context;
        this.articleState = mutableState;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object b(Object o) {
        // b only checks its argument, builds the coroutine object and passes it with the scope to
        // ub.x_2.q, then returns xa.n_2.a.
        switch (this.mode) {
            case 0:
                {
                    NewsArticle newsArticle = (NewsArticle) o;
                    kb.k_2.e(newsArticle, "current");
                    // The NewsArticle overload of ArticleLoader takes the article second, directly
                    // after the callback.
                    ub.x_2.q(this.scope, null, null, new ArticleLoader(this.action, newsArticle, this.container, this.context, this.articleState, this.loadingState, this.errorState, null), 3);
                    break;
                }
            case 1:
                {
                    String body = (String) o;
                    kb.k_2.e(body, "body");
                    // The String overload takes the body third and places articleState before the
                    // context.
                    ub.x_2.q(this.scope, null, null, new ArticleLoader(this.action, this.container, body, this.articleState, this.context, this.loadingState, this.errorState, null), 3);
                    break;
                }
            // Only mode 2 reaches this branch, since the constructors assign no value other than
            // 0, 1 and 2.
            default:
                {
                    NewsArticle newsArticle = (NewsArticle) o;
                    kb.k_2.e(newsArticle, "item");
                    ub.x_2.q(this.scope, null, null, new app.actions.CoroutineAction(newsArticle, this.articleState, this.container, this.context, this.loadingState, this.action, this.errorState, null, 11), 3);
                    break;
                }
        }
        return xa.n_2.a;
    }

    /**
     * This is the mode 1 constructor: articleState comes before context, unlike the first
     * constructor.
     */
    public ArticleActions(zb.c_2 coroutineScope, jb.c_2 callback, AppContainer appContainer, o0.y0_2 mutableState, Context context, o0.y0_2 mutableState2, o0.y0_2 mutableState3) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.action = callback;
        this.container = appContainer;
        this.articleState = mutableState;
        this.context = context;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
    }

    /**
     * This is the mode 2 constructor: articleState comes second, and the callback moves down to
     * sixth place.
     */
    public ArticleActions(zb.c_2 coroutineScope, o0.y0_2 mutableState, AppContainer appContainer, Context context, o0.y0_2 mutableState2, jb.c_2 callback, o0.y0_2 mutableState3) {
        this.mode = 2;
        this.scope = coroutineScope;
        this.articleState = mutableState;
        this.container = appContainer;
        this.context = context;
        this.loadingState = mutableState2;
        this.action = callback;
        this.errorState = mutableState3;
    }
}

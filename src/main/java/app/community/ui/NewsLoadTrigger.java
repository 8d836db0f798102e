/*
 * Each route value passes through o. It reads three states, writes pageState, and then calls
 * NewsScreensKt.loadCatalog with the remaining states, the context and both callbacks. The
 * caller's continuation is handed straight through to that call, and every field is fixed at
 * construction.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.NewsArticle;

/**
 * Collects route values and starts loading the first news page for the "news" route
 * when nothing is loading, no article is open and no load has started.
 */
public final class NewsLoadTrigger implements xb.i_2 {
    public final o0.y0_2 loadingState;
    public final o0.y0_2 articleState;
    public final o0.y0_2 startedState;
    public final o0.y0_2 pageState;
    public final o0.y0_2 scopeState;
    public final o0.y0_2 sourceState;
    public final AppContainer viewModel;
    public final Context context;
    public final o0.y0_2 requestedKeyState;
    public final jb.c_2 onOpenRoute;
    public final o0.y0_2 refreshTokenState;

    public NewsLoadTrigger(o0.y0_2 loadingState, o0.y0_2 articleState, o0.y0_2 startedState, o0.y0_2 pageState, o0.y0_2 scopeState, o0.y0_2 sourceState, AppContainer viewModel, Context context, o0.y0_2 requestedKeyState, jb.c_2 onOpenRoute, o0.y0_2 refreshTokenState) {
        this.loadingState = loadingState;
        this.articleState = articleState;
        this.startedState = startedState;
        this.pageState = pageState;
        this.scopeState = scopeState;
        this.sourceState = sourceState;
        this.viewModel = viewModel;
        this.context = context;
        this.requestedKeyState = requestedKeyState;
        this.onOpenRoute = onOpenRoute;
        this.refreshTokenState = refreshTokenState;
    }

    @Override
    public final Object o(Object route, bb.d_2 continuation) {
        // The route must be a String, or the cast throws ClassCastException; nothing happens
        // unless sb.o_2.Q matches it against "news".
        if (sb.o_2.Q((String) route, false, "news")) {
            int marker = NewsScreensKt.marker;
            // The && chain stops at the first failing test, so when loading is true the article
            // and started states are not read. loadingState and startedState must hold non-null
            // Booleans, since unboxing null throws NullPointerException.
            if (!(Boolean) loadingState.getValue() && (NewsArticle) articleState.getValue() == null && !(Boolean) startedState.getValue()) {
                Integer firstPage = 1;
                o0.y0_2 page = pageState;
                // The page is set before loadCatalog runs, so the page state it receives already
                // holds 1.
                page.setValue(firstPage);
                Object result = NewsScreensKt.loadCatalog(scopeState, sourceState, page, viewModel, context, requestedKeyState, onOpenRoute, startedState, refreshTokenState, continuation);
                // A suspended marker is passed up unchanged. Any other result is dropped, and the
                // method ends with xa.n_2.a.
                if (result == cb.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return xa.n_2.a;
    }
}

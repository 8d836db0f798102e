/*
 * Captures every argument of one NewsScreensKt.ArticleContent call so a two-argument callback can
 * repeat it: f takes the composer, derives a flags value from the stored changedFlags and forwards
 * all stored fields unchanged.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.NewsArticle;

public final class NewsArticleContentLambda implements jb.e_2 {
    public final AppContainer mediaContext;
    public final NewsArticle article;
    public final boolean bookmarked;
    public final boolean expanded;
    public final jb.a_2 onBookmarkClick;
    public final jb.c_2 bookmarkState;
    public final jb.a_2 onShareClick;
    public final jb.c_2 shareState;
    public final jb.c_2 readState;
    public final jb.e_2 onOpenArticle;
    public final jb.c_2 titleState;
    /**
     * Flags fixed at construction; the second argument of f plays no part in the value passed on.
     */
    public final int changedFlags;

    public NewsArticleContentLambda(AppContainer mediaContext, NewsArticle article, boolean bookmarked, boolean expanded,
            jb.a_2 onBookmarkClick, jb.c_2 bookmarkState, jb.a_2 onShareClick, jb.c_2 shareState, jb.c_2 readState,
            jb.e_2 onOpenArticle, jb.c_2 titleState, int changedFlags) {
        this.mediaContext = mediaContext;
        this.article = article;
        this.bookmarked = bookmarked;
        this.expanded = expanded;
        this.onBookmarkClick = onBookmarkClick;
        this.bookmarkState = bookmarkState;
        this.onShareClick = onShareClick;
        this.shareState = shareState;
        this.readState = readState;
        this.onOpenArticle = onOpenArticle;
        this.titleState = titleState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // The second argument is only cast to Integer and checked with getClass, so a non-Integer
        // throws ClassCastException and null throws NullPointerException.
        o0.q_2 composer2 = (o0.q_2) composer;
        ((Integer) changed).getClass();
        // Setting bit 0 before o0.d_2.V turns a stored 6 into 7, while an odd value such as 5
        // stays 5.
        int changed2 = o0.d_2.V(this.changedFlags | 1);
        NewsScreensKt.ArticleContent(mediaContext, article, bookmarked, expanded, this.onBookmarkClick, bookmarkState, onShareClick, shareState, readState, onOpenArticle, titleState, composer2, changed2, 0);
        return xa.n_2.a;
    }
}

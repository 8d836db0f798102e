/*
 * Draws one news article card per lazy-list position. n takes the position from its second
 * argument and fetches that article from the held list. It then passes the article and the shared
 * click callback to NewsScreensKt.ArticleCard. The index field picks one of two branches; they
 * differ in the constant given to composer.T and in the default branch casting the list to
 * ArrayList.
 */
package app.community.ui;

import java.util.ArrayList;
import java.util.List;

import org.zalrolix.kcommunity.network.NewsArticle;

/**
 * Item content for lazy lists of news articles; both variants draw one article card per index.
 */
public final class ArticleListLambda extends kb.l_2 implements jb.g_2 {
    /**
     * Fixed at construction. 0 selects the first branch of n, and any other value selects the
     * default branch.
     */
    public final int index;
    public final List articles;
    /**
     * Passed unchanged to every ArticleCard this instance draws.
     */
    public final jb.c_2 onArticleClick;

    public ArticleListLambda(List list, jb.c_2 function1, int index) {
        super(4);
        this.index = index;
        this.articles = list;
        this.onArticleClick = function1;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = this.index;
        xa.n_2 unit = xa.n_2.a;
        y.b_2 lazyItemScope = (y.b_2) obj;
        // The item position is used directly as the list index, so it must be between 0 and the
        // list size minus one, or get throws.
        int intValue = ((Number) obj2).intValue();
        o0.q_2 composer = (o0.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (index) {
            case 0:
                // Records whether the scope and the index changed so unchanged items can be skipped.
                if ((intValue2 & 6) == 0) {
                    if (composer.f(lazyItemScope)) {
                        intValue2 |= 4;
                    } else {
                        intValue2 |= 2;
                    }
                }
                if ((intValue2 & 48) == 0) {
                    if (composer.d(intValue)) {
                        intValue2 |= 32;
                    } else {
                        intValue2 |= 16;
                    }
                }
                // 147 covers the bits 1, 2, 16 and 128, and matching 146 needs 2, 16 and 128 set
                // with 1 clear. The checks above only add 2 or 4 and 16 or 32, so bit 128 must
                // come from the caller. With scope and index unchanged, 128 becomes 146, but 0
                // becomes 18, which always draws.
                if ((intValue2 & 147) == 146 && composer.A()) {
                    composer.O();
                } else {
                    NewsArticle article = (NewsArticle) this.articles.get(intValue);
                    composer.T(926147971);
                    NewsScreensKt.ArticleCard(article, this.onArticleClick, composer, 0);
                    composer.p(false);
                }
                return unit;
            default:
                if ((intValue2 & 6) == 0) {
                    if (composer.f(lazyItemScope)) {
                        intValue2 |= 4;
                    } else {
                        intValue2 |= 2;
                    }
                }
                if ((intValue2 & 48) == 0) {
                    if (composer.d(intValue)) {
                        intValue2 |= 32;
                    } else {
                        intValue2 |= 16;
                    }
                }
                if ((intValue2 & 147) == 146 && composer.A()) {
                    composer.O();
                } else {
                    // Non-zero indexes need an ArrayList here, and any other List type throws
                    // ClassCastException at this cast.
                    NewsArticle article2 = (NewsArticle) ((ArrayList) this.articles).get(intValue);
                    composer.T(927333411);
                    NewsScreensKt.ArticleCard(article2, this.onArticleClick, composer, 0);
                    composer.p(false);
                }
                return unit;
        }
    }
}

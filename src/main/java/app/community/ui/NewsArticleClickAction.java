/*
 * Zero-argument action that hands its stored NewsArticle to the onClick callback and returns
 * xa.n_2.a.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.NewsArticle;

public final class NewsArticleClickAction implements jb.a_2 {
    public final int variant;
    public final jb.c_2 onClick;
    public final NewsArticle article;

    public NewsArticleClickAction(jb.c_2 onClick, NewsArticle article, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.article = article;
    }

    @Override
    public final Object a() {
        // All variants, including values other than 0 and 1, make the same call, so variant does
        // not change the behaviour.
        switch (this.variant) {
            case 0: {
                this.onClick.b(this.article);
                break;
            }
            case 1: {
                this.onClick.b(this.article);
                break;
            }
            default: {
                this.onClick.b(this.article);
                break;
            }
        }
        return xa.n_2.a;
    }
}

/*
 * Opens the system share chooser, titled "Share story", for a news article. It sends a plain-text
 * ACTION_SEND intent through the Context the action was built with, and the variant does not
 * change the result.
 */
package app.community.ui;

import android.content.Context;
import android.content.Intent;

import org.zalrolix.kcommunity.network.NewsArticle;

public final class ShareArticleAction implements jb.a_2 {
    public final int variant;
    public final Context context;
    public final NewsArticle article;

    public ShareArticleAction(Context context, NewsArticle article, int variant) {
        this.variant = variant;
        this.context = context;
        this.article = article;
    }

    // Shares the article link, falling back to the source URL and then to the title.
    @Override
    public final Object a() {
        // Both branches do the same work, so every variant value shares the article the same way.
        switch (this.variant) {
            case 0:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String url = this.article.getCanonical_url();
                // Only null triggers the fallback. An empty canonical URL is shared as it is.
                if (url == null) {
                    url = this.article.getSource_url();
                    if (url == null) {
                        url = this.article.getTitle();
                    }
                }
                // If the title is also null, the text extra is set to null and the intent is still
                // sent.
                intent.putExtra("android.intent.extra.TEXT", url);
                Intent chooser = Intent.createChooser(intent, "Share story");
                // Nothing comes back from the chooser, and the action returns as soon as the
                // activity has been started.
                this.context.startActivity(chooser);
                return xa.n_2.a;
            default:
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                String url2 = this.article.getCanonical_url();
                if (url2 == null) {
                    url2 = this.article.getSource_url();
                    if (url2 == null) {
                        url2 = this.article.getTitle();
                    }
                }
                intent2.putExtra("android.intent.extra.TEXT", url2);
                Intent chooser2 = Intent.createChooser(intent2, "Share story");
                this.context.startActivity(chooser2);
                return xa.n_2.a;
        }
    }
}

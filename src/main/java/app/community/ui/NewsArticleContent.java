/*
 * Fills a LazyColumn for one news article, adding entries in a fixed order. The order is: the
 * article item with its open, share and save callbacks; an ArticleItems block in mode 1; either
 * the video block or the label; then gallery, body block, live updates, tags, poll, sources,
 * related content, the comment header and list, and a closing entry bound to errorState. Optional
 * entries are added only when their data is present, so one instance can yield lists of different
 * lengths. It keeps no state of its own; expandState, sourcesState and errorState are passed to
 * the entries that read them.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsComment;
import org.zalrolix.kcommunity.network.NewsPoll;

public final class NewsArticleContent implements jb.c_2 {

    public final NewsArticle article;

    public final String label;

    public final boolean offline;

    public final boolean loading;

    public final jb.a_2 onOpen;

    public final jb.a_2 onShare;

    public final jb.c_2 onSave;

    public final Context context;

    public final o0.y0_2 expandState;

    public final jb.e_2 voteHandler;

    /**
     * Read as a Boolean on each b call, where true adds the sources list entry; it is also handed
     * to the sources toggle entry.
     */
    public final o0.y0_2 sourcesState;

    public final jb.c_2 onArticle;

    public final o0.y0_2 errorState;

    public final jb.c_2 onItemClick;

    public NewsArticleContent(NewsArticle article, String label, boolean offline, boolean loading, jb.a_2 onOpen, jb.a_2 onShare, jb.c_2 onSave, Context context, o0.y0_2 expandState, jb.e_2 voteHandler, o0.y0_2 sourcesState, jb.c_2 onArticle, o0.y0_2 errorState, jb.c_2 onItemClick) {
        this.article = article;
        this.label = label;
        this.offline = offline;
        this.loading = loading;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onSave = onSave;
        this.context = context;
        this.expandState = expandState;
        this.voteHandler = voteHandler;
        this.sourcesState = sourcesState;
        this.onArticle = onArticle;
        this.errorState = errorState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object b(Object obj) {
        y.f_2 lazyListScope = (y.f_2) obj;
        kb.k_2.e(lazyListScope, "$this$LazyColumn");
        // Built from the same fields on every call and added before anything else, so the article
        // item is always the first entry.
        NewsArticleItem articleItem = new NewsArticleItem(this.offline, this.loading, this.onOpen, onShare, onSave, this.article, this.context);
        y.f_2.a(lazyListScope, new w0.b_2(-464306478, articleItem, true));
        y.f_2.a(lazyListScope, new w0.b_2(-1926194949, new ArticleItems(this.article, 1), true));
        String video_url = this.article.getVideo_url();
        // A null video_url, or one that sb.h_2.b0 accepts, falls back to the label entry; when
        // label is also null, this slot adds nothing.
        if (video_url == null || sb.h_2.b0(video_url)) {
            String str = this.label;
            if (str != null) {
                y.f_2.a(lazyListScope, new w0.b_2(-1899464114, new ContentSlotLambda(str, 10), true));
            }
        } else {
            y.f_2.a(lazyListScope, new w0.b_2(-1206847145, new ArticleItems(this.article, 2), true));
        }
        if (!this.article.getGallery().isEmpty()) {
            y.f_2.a(lazyListScope, new w0.b_2(1751762496, new CommunityItemContent(10, this.article, expandState), true));
        }
        y.f_2.a(lazyListScope, new w0.b_2(988987034, new ArticleItems(this.article, 3), true));
        if (!this.article.getLive_updates().isEmpty()) {
            y.f_2.a(lazyListScope, new w0.b_2(371977183, new ArticleItems(this.article, 5), true));
        }
        if (!this.article.getTags().isEmpty()) {
            y.f_2.a(lazyListScope, new w0.b_2(-1007808130, new ArticleItems(this.article, 6), true));
        }
        NewsPoll poll = this.article.getPoll();
        if (poll != null) {
            y.f_2.a(lazyListScope, new w0.b_2(-1852622159, new NewsPollCardLambda(poll, this.voteHandler, 1), true));
        }
        if (!this.article.getSources().isEmpty()) {
            y.f_2.a(lazyListScope, new w0.b_2(1907373853, new ButtonContentLambda(this.sourcesState, 14), true));
        }
        // Checked after the toggle step, so with sources present and sourcesState false only the
        // toggle appears; with sourcesState true and no sources, the list entry appears without a
        // toggle.
        if (((Boolean) this.sourcesState.getValue()).booleanValue()) {
            y.f_2.a(lazyListScope, new w0.b_2(527588540, new ArticleItems(this.article, 0), true));
        }
        y.f_2.a(lazyListScope, new w0.b_2(-390798279, new CommunityItemLambda(this.onArticle, this.article, this.context, 1), true));
        y.f_2.a(lazyListScope, ComposableSingletons3.commentsHeaderContent);
        // The header entry is added even with no comments, and this message entry follows it only
        // for an empty list.
        if (this.article.getComments().isEmpty()) {
            y.f_2.a(lazyListScope, ComposableSingletons3.noCommentsMessageContent);
        }
        List<NewsComment> comments = this.article.getComments();
        // Adds comments.size() entries in one call; zero comments adds none, which leaves the
        // empty-list message as the only entry after the header.
        lazyListScope.b(comments.size(), new DispatchLambda(5, new app.media.ui.ItemFieldMapper(12), comments), new ForEachInvoker(7, comments), new w0.b_2(-632812321, new PostListItemContent(2, comments), true));
        // Added last, after the comments, with errorState and onItemClick.
        y.f_2.a(lazyListScope, new w0.b_2(1144598391, new FeatureItemContent(this.errorState, this.onItemClick), true));
        return xa.n_2.a;
    }

}

/*
 * Fills the news lazy column from a snapshot of screen state captured in the constructor. b
 * appends rows in a fixed order: a header with the search, filter and refresh controls; when not
 * loading, a featured block and a category block, each only if the catalog has entries; a section
 * title; an empty-state row when there are no articles; the article rows; and last, a load-more
 * row while the catalog total is not yet reached. Callbacks are handed to the row lambdas
 * unchanged, so clicks go straight back to whoever owns the state.
 */
package app.community.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsCatalog;

public final class NewsListContent implements jb.c_2 {
    public final boolean loading;
    public final NewsCatalog catalog;
    public final boolean showEmptyState;
    public final List articles;
    public final boolean isLoadingMore;
    public final jb.a_2 onRetry;
    public final String query;
    public final jb.c_2 onQueryChange;
    public final jb.a_2 onClearQuery;
    public final String filter;
    public final jb.a_2 onFilterClick;
    public final jb.a_2 onRefresh;
    public final jb.c_2 onItemClick;
    public final jb.c_2 onCategoryClick;
    public final jb.a_2 onLoadMore;

    public NewsListContent(boolean loading, NewsCatalog catalog, boolean showEmptyState, List articles,
            boolean isLoadingMore, jb.a_2 onRetry, String query, jb.c_2 onQueryChange, jb.a_2 onClearQuery,
            String filter, jb.a_2 onFilterClick, jb.a_2 onRefresh, jb.c_2 onItemClick, jb.c_2 onCategoryClick,
            jb.a_2 onLoadMore) {
        this.loading = loading;
        this.catalog = catalog;
        this.showEmptyState = showEmptyState;
        this.articles = articles;
        this.isLoadingMore = isLoadingMore;
        this.onRetry = onRetry;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onClearQuery = onClearQuery;
        this.filter = filter;
        this.onFilterClick = onFilterClick;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onCategoryClick = onCategoryClick;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object b(Object obj) {
        y.f_2 lazyListScope = (y.f_2) obj;
        kb.k_2.e(lazyListScope, "$this$LazyColumn");
        boolean loading = this.loading;
        String filter = this.filter;
        NewsContent header = new NewsContent(this.isLoadingMore, this.onRetry, this.query, this.onQueryChange,
                this.onClearQuery, loading, filter, this.onFilterClick, this.onRefresh);
        // The header is added unconditionally, so it stays visible during loading and when the
        // list is empty.
        y.f_2.a(lazyListScope, new w0.b_2(-698672352, header, true));
        NewsCatalog newsCatalog = this.catalog;
        jb.c_2 onItemClick = this.onItemClick;
        Collection categories = null;
        // Featured and category blocks are skipped entirely while loading, and a null catalog
        // counts as having neither.
        if (!loading) {
            Collection featured = newsCatalog != null ? newsCatalog.getFeatured() : null;
            if (featured != null && !featured.isEmpty()) {
                y.f_2.a(lazyListScope, ComposableSingletons3.topStoriesHeaderContent);
                kb.k_2.b(newsCatalog);
                List featuredList = ya.l_2.R0(newsCatalog.getFeatured(), 5);
                app.media.ui.ItemFieldMapper keySelector = new app.media.ui.ItemFieldMapper(13);
                int size = featuredList.size();
                DispatchLambda key = new DispatchLambda(7, keySelector, featuredList);
                h0.g0_2 contentType = new h0.g0_2(9, featuredList);
                ArticleListLambda itemContent = new ArticleListLambda(featuredList, onItemClick, 0);
                lazyListScope.b(size, key, contentType, new w0.b_2(-632812321, itemContent, true));
            }
        }
        if (!loading) {
            if (newsCatalog != null) {
                categories = newsCatalog.getCategories();
            }
            if (!(categories == null ? ya.t_2.k : categories).isEmpty()) {
                y.f_2.a(lazyListScope, ComposableSingletons3.sectionsHeaderContent);
                CommunityItemLambda categoryRow = new CommunityItemLambda(newsCatalog, filter, this.onCategoryClick, 2);
                y.f_2.a(lazyListScope, new w0.b_2(2065962423, categoryRow, true));
            }
        }
        NewsSectionTitle sectionTitle = new NewsSectionTitle(loading, filter, newsCatalog);
        y.f_2.a(lazyListScope, new w0.b_2(965134025, sectionTitle, true));
        boolean showEmptyState = this.showEmptyState;
        List articles = this.articles;
        // The two empty checks split on showEmptyState. With no articles, true adds the divider
        // row and false adds the EmptyStateLambda row, which also receives the loading flag. With
        // articles present, neither row is added.
        if (showEmptyState && articles.isEmpty()) {
            y.f_2.a(lazyListScope, ComposableSingletons3.dividerContent);
        }
        if (!showEmptyState && articles.isEmpty()) {
            EmptyStateLambda emptyState = new EmptyStateLambda(1, loading);
            y.f_2.a(lazyListScope, new w0.b_2(-719462452, emptyState, true));
        }
        // Articles with an id already seen are skipped.
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueArticles = new ArrayList<>();
        // Iteration keeps source order and the first article for each id, so ids 3, 5, 3 yield
        // rows for 3 and 5. The deduplicated list feeds the key, content-type and item lambdas
        // together, so all three see the same indices.
        Iterator iterator = articles.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (seenIds.add(((NewsArticle) next).getId())) {
                uniqueArticles.add(next);
            }
        }
        app.media.ui.ItemFieldMapper articleKeySelector = new app.media.ui.ItemFieldMapper(14);
        int articleCount = uniqueArticles.size();
        DispatchLambda articleKey = new DispatchLambda(8, articleKeySelector, uniqueArticles);
        h0.g0_2 articleContentType = new h0.g0_2(3, uniqueArticles);
        ArticleListLambda articleContent = new ArticleListLambda(uniqueArticles, onItemClick, 1);
        lazyListScope.b(articleCount, articleKey, articleContentType, new w0.b_2(-632812321, articleContent, true));
        // The load-more row compares the raw article count, duplicates included, with the catalog
        // total. With 20 loaded and a total of 57 it appears, and at 57 it does not. A null
        // catalog makes the total 0, so then it never appears.
        if (!loading && !articles.isEmpty() && articles.size() < (newsCatalog != null ? newsCatalog.getTotal() : 0)) {
            LazyItemContent loadMore = new LazyItemContent(this.onLoadMore, 1);
            y.f_2.a(lazyListScope, new w0.b_2(-61079573, loadMore, true));
        }
        return xa.n_2.a;
    }
}

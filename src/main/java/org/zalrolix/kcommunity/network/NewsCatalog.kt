/*
 * Bundles one page of articles with featured, trending and category lists, plus paging counts and
 * the query and category filters.
 */
package org.zalrolix.kcommunity.network

/**
 * With no arguments it is an empty page 1 of size 20, with blank filters and a null revision.
 */
data class NewsCatalog(
    val articles: List<NewsArticle> = emptyList(),
    val featured: List<NewsArticle> = emptyList(),
    val trending: List<NewsArticle> = emptyList(),
    val categories: List<NewsCategory> = emptyList(),
    val page: Int = 1,
    val per: Int = 20,
    val total: Int = 0,
    val query: String = "",
    val category: String = "",
    val revision: String? = null
)

package org.zalrolix.kcommunity.network

/**
 * A news category; description and parent_id may be null, and every field has a default.
 */
data class NewsCategory(
    val id: Long = 0,
    val name: String = "News",
    val slug: String = "news",
    val description: String? = null,
    val parent_id: Long? = null,
    val article_count: Int = 0
)

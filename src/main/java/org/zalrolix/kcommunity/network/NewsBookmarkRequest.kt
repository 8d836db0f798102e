/*
 * Request to bookmark one article; every field except article_id has a default.
 */
package org.zalrolix.kcommunity.network

data class NewsBookmarkRequest(
    val article_id: Long,
    val scroll_percent: Float = 0f,
    val anchor_text: String = "",
    val note: String = "",
    val remove: Boolean = false
)

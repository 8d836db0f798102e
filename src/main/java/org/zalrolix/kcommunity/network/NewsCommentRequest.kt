package org.zalrolix.kcommunity.network

/**
 * Both fields lack defaults, so the article id and body must always be supplied.
 */
data class NewsCommentRequest(
    val article_id: Long,
    val body: String
)

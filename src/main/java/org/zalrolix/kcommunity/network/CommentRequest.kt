/*
 * Carries a new comment's target post and text.
 */
package org.zalrolix.kcommunity.network

/**
 * parent_id defaults to 0 when omitted.
 */
data class CommentRequest(
    val post_id: Long,
    val body: String,
    val parent_id: Long = 0,
)

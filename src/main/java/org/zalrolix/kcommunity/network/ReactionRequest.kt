/*
 * Names a post and a reaction, which defaults to "like" when omitted.
 */
package org.zalrolix.kcommunity.network

data class ReactionRequest(
    val post_id: Long,
    val reaction: String = "like"
)

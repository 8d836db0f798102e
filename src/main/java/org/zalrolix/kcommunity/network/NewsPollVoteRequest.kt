/*
 * Carries one vote as a poll id and a chosen option, both required.
 */
package org.zalrolix.kcommunity.network

data class NewsPollVoteRequest(
    val poll_id: Long,
    val option: String,
)

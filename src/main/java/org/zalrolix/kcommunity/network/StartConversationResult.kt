/*
 * Only conversation_id is required; room_id defaults to null when absent.
 */
package org.zalrolix.kcommunity.network

data class StartConversationResult(
    val room_id: String? = null,
    val conversation_id: String
)

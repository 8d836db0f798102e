/*
 * Describes one outgoing message; attachment_ids defaults to an empty list and reply_to defaults
 * to null.
 */
package org.zalrolix.kcommunity.network

data class SendMessageRequest(
    val client_id: String,
    val conversation_id: String,
    val body: String,
    val attachment_ids: List<String> = emptyList(),
    val reply_to: String? = null,
)

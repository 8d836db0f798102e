/*
 * Pairs a client_id with a server_id and created_at, so a result can be matched to the
 * SendMessageRequest with the same client_id.
 */
package org.zalrolix.kcommunity.network

data class SendMessageResult(val client_id: String, val server_id: String, val created_at: String)

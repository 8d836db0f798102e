/*
 * Holds one conversation's listing data; only conversation_id lacks a default, presence starts as
 * "offline" and unread at zero.
 */
package org.zalrolix.kcommunity.network

data class ConversationSummary(
    val conversation_id: String,
    val participant_name: String? = null,
    val participant_id: Long? = null,
    val presence: String = "offline",
    val last_seen_at: String? = null,
    val last_body: String? = null,
    val last_created_at: String? = null,
    val unread: Long = 0,
)

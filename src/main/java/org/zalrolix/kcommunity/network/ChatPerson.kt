/*
 * Describes a chat contact by required id, with optional names, email, last-seen time and existing
 * conversation.
 */
package org.zalrolix.kcommunity.network

import serialization.AdapterOverride

/**
 * Presence defaults to offline; blocked has an AdapterOverride naming MailBooleanAdapter, applied
 * to its backing field.
 */
data class ChatPerson(
    val id: Long,
    val display_name: String? = null,
    val email: String? = null,
    val username: String? = null,
    val presence: String = "offline",
    val last_seen_at: String? = null,
    val existing_conversation_id: String? = null,
    @field:AdapterOverride(MailBooleanAdapter::class) val blocked: Boolean = false,
)

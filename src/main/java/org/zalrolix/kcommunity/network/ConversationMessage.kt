package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Every field has a default, so id 0 or an empty conversation_id can mean the value was absent;
 * delivered and read default to false.
 */
data class ConversationMessage(
    val id: Long = 0,
    val conversation_id: String = "",
    val sender_id: Long = 0,
    val body: String? = null,
    val created_at: String? = null,
    val attachments: List<ConversationAttachment> = emptyList(),
    @a_2(MailBooleanAdapter::class)
    val is_mine: Boolean = false,
    @a_2(MailBooleanAdapter::class)
    val delivered: Boolean = false,
    @a_2(MailBooleanAdapter::class)
    val read: Boolean = false,
)

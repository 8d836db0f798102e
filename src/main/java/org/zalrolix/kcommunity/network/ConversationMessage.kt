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
) {
    /**
     * Adapter: the defaults constructor in the form compiled callers call it (ComposeMessageAction): each bit of
     * [mask] set takes that field's default in place of the value passed.
     */
    constructor(
        id: Long, conversation_id: String, sender_id: Long, body: String?, created_at: String?,
        attachments: List<ConversationAttachment>?, is_mine: Boolean, delivered: Boolean, read: Boolean,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id, conversation_id, sender_id, body, created_at, if (mask and 32 != 0) emptyList() else attachments!!,
        is_mine, if (mask and 128 != 0) false else delivered, if (mask and 256 != 0) false else read,
    )
}

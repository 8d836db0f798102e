package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Summary of a message.
 */
data class MailMessageSummary(
    val uid: String = "",
    val subject: String = "(No subject)",
    val from: String? = null,
    val sender: String? = null,
    val to: String? = null,
    val date: String? = null,
    /**
     * Read flag, decoded through [MailBooleanAdapter]. Defaults to false,
     * so a message without this flag renders as unread.
     */
    @a_2(MailBooleanAdapter::class) val seen: Boolean = false,
    val folder: String = "INBOX",
    val size: Long = 0,
)

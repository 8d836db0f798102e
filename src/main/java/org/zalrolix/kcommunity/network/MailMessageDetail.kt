package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Full message detail.
 */
data class MailMessageDetail(
    val id: Long = 0,
    val uid: String = "",
    val subject: String = "(No subject)",
    val from: String? = null,
    val to: String? = null,
    val cc: String? = null,
    val bcc: String? = null,
    val date: String? = null,
    val text: String? = null,
    val html: String? = null,
    @a_2(MailBooleanAdapter::class) val seen: Boolean = true,
    val attachments: List<MailAttachment> = emptyList(),
)

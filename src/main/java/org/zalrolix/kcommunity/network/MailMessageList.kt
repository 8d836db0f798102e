package org.zalrolix.kcommunity.network

/** List of messages with pagination info. */
data class MailMessageList(
    val messages: List<MailMessageSummary> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val per: Int = 25,
    val folder: String = "INBOX",
)

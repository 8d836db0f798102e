/*
 * Identifies one message by account, folder and uid; mode defaults to reply.
 */
package org.zalrolix.kcommunity.network

data class MailComposeFromMessageRequest(
    val account_id: Long,
    val folder: String,
    val uid: String,
    val mode: String = "reply",
)

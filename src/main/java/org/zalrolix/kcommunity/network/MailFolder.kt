/*
 * Counts total and unread messages in one folder, both zero by default.
 */
package org.zalrolix.kcommunity.network

data class MailFolder(
    val name: String = "INBOX",
    val total: Int = 0,
    val unread: Int = 0,
)

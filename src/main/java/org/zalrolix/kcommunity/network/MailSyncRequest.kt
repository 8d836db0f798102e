package org.zalrolix.kcommunity.network

/**
 * Request body for a mail sync of the given account.
 */
data class MailSyncRequest(
    val account_id: Long = 0,
    val limit: Int = 50,
)

/*
 * Requests an action on one message by account, folder and uid; target_folder and both ids default
 * to empty strings.
 */
package org.zalrolix.kcommunity.network

data class MailActionRequest(
    val account_id: Long,
    val folder: String,
    val uid: String,
    val action: String,
    val target_folder: String = "",
    val operation_id: String = "",
    val idempotency_key: String = "",
)

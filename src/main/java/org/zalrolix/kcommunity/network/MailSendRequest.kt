package org.zalrolix.kcommunity.network

/** Request body for sending a mail. */
data class MailSendRequest(
    val id: Long,
    /** Key identifying the send intent, so a retried send can be recognised. */
    val idempotency_key: String = "",
    /** Whether a send with an empty subject should be rejected. */
    val require_subject: Boolean = false,
)

/*
 * Carries one draft's recipients, subject, and text and HTML bodies for an account.
 */
package org.zalrolix.kcommunity.network

/**
 * With no arguments the draft has id 0, plain compose mode, revision 1 and normal priority.
 */
data class MailDraftRequest(
    val id: Long = 0L,
    val account_id: Long = 0L,
    val to: String = "",
    val cc: String = "",
    val bcc: String = "",
    val subject: String = "",
    val body_text: String = "",
    val body_html: String = "",
    val compose_mode: String = "plain",
    val revision: Int = 1,
    val priority: String = "normal",
)

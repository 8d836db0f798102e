/*
 * Describes one mail account with its last test status and message; protocol defaults to "imap"
 * and email to an empty string.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class MailAccount(
    val id: Long = 0,
    val email: String = "",
    val display_name: String? = null,
    val protocol: String = "imap",
    @field:a_2(MailBooleanAdapter::class)
    val is_primary: Boolean = false,
    val last_test_status: String? = null,
    val last_test_message: String? = null,
)

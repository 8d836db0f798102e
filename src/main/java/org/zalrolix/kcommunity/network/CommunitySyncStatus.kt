/*
 * Holds a sync result; changed defaults to true when absent, the other fields default to null.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class CommunitySyncStatus(
    @a_2(MailBooleanAdapter::class)
    val changed: Boolean = true,
    val revision: String? = null,
    val server_time: String? = null,
)

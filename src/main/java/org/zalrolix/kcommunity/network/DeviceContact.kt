/*
 * Holds one device contact for sync; fields default to empty, and deleted is read and written
 * through MailBooleanAdapter.
 */
package org.zalrolix.kcommunity.network

import com.google.gson.annotations.JsonAdapter

data class DeviceContact(
    val display_name: String = "",
    val email: String = "",
    val external_id: String = "",
    val phone: String = "",
    val company: String = "",
    val client_updated_at: String = "",
    @JsonAdapter(MailBooleanAdapter::class) val deleted: Boolean = false
)

/*
 * Wraps a list of DeviceContact records; an empty list is the default.
 */
package org.zalrolix.kcommunity.network

data class ContactSyncRequest(
    val contacts: List<DeviceContact> = emptyList(),
)

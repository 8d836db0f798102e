/*
 * Holds one device calendar event for sync; every property has a default, so a missing field
 * becomes an empty string, zero or false.
 */
package org.zalrolix.kcommunity.network

data class DeviceCalendarEvent(
    val external_id: String = "",
    val title: String = "",
    val description: String = "",
    val starts_at: Long = 0L,
    val ends_at: Long = 0L,
    val location: String = "",
    val recurrence_rule: String = "",
    val category: String = "",
    val updated_at: Long = 0L,
    val deleted: Boolean = false
)

/*
 * Describes a calendar entry; only title and starts_at lack defaults, other strings default to
 * empty and numbers to zero.
 */
package org.zalrolix.kcommunity.network

data class CreateCalendarRequest(
    val title: String,
    val description: String = "",
    val starts_at: String,
    val ends_at: String = "",
    val location: String = "",
    val reminder_minutes: Int = 0,
    val recurrence_rule: String = "",
    val client_updated_at: String = "",
    val category: String = "",
    val external_id: String = "",
    val id: Long = 0,
)

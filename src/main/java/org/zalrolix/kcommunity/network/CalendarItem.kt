/*
 * Calendar entry where only id and title must be supplied; reminder_minutes defaults to zero and
 * every other field defaults to null, so partial payloads still construct.
 */
package org.zalrolix.kcommunity.network

data class CalendarItem(
    val id: Long,
    val title: String,
    val description: String? = null,
    val starts_at: String? = null,
    val ends_at: String? = null,
    val location: String? = null,
    val reminder_minutes: Int = 0,
    val recurrence_rule: String? = null,
    val sync_state: String? = null,
    val external_id: String? = null,
    val category: String? = null,
    val source: String? = null,
    val client_updated_at: String? = null,
    val deleted_at: String? = null,
    val updated_at: String? = null
)

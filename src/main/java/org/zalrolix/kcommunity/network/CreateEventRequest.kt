/*
 * Describes an event; only title is required, and media_json holds a list of string-keyed maps,
 * empty by default.
 */
package org.zalrolix.kcommunity.network

data class CreateEventRequest(
    val title: String,
    val description: String = "",
    val starts_at: String = "",
    val ends_at: String = "",
    val location: String = "",
    val reminder_minutes: Int = 0,
    val recurrence_rule: String = "",
    val media_json: List<Map<String, Any>> = emptyList(),
)

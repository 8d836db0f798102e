/*
 * Models one community event; only id and title must be given, while the other eight properties
 * default to null, zero or an empty media list.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class CommunityEvent(
    val id: Long,
    val title: String,
    val description: String? = null,
    val starts_at: String? = null,
    val ends_at: String? = null,
    val location: String? = null,
    val status: String? = null,
    val reminder_minutes: Int = 0,
    val recurrence_rule: String? = null,
    @field:a_2(CommunityMediaListAdapter::class)
    val media_json: List<CommunityMedia> = emptyList()
)

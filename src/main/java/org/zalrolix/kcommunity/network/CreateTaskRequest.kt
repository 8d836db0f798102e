/*
 * Holds a task's fields; only title is required.
 */
package org.zalrolix.kcommunity.network

data class CreateTaskRequest(
    val title: String,
    val description: String = "",
    val due_at: String = "",
    val reminder_at: String = "",
    val priority: String = "normal",
    val category: String = "",
    val recurrence_rule: String = "",
    val client_updated_at: String = "",
    val id: Long = 0
)

/*
 * Immutable data class for one task, requiring only id and title.
 */
package org.zalrolix.kcommunity.network

data class WorkspaceTask(
    val id: Long,
    val title: String,
    val description: String? = null,
    val due_at: String? = null,
    val reminder_at: String? = null,
    val priority: String = "normal",
    val status: String = "todo",
    val category: String? = null,
    val recurrence_rule: String? = null,
    val client_updated_at: String? = null,
    val deleted_at: String? = null,
    val updated_at: String? = null
)

/*
 * Groups calendar items, tasks and notes, each defaulting to an empty list.
 */
package org.zalrolix.kcommunity.network

data class WorkspaceBootstrap(
    val calendar: List<CalendarItem> = emptyList(),
    val tasks: List<WorkspaceTask> = emptyList(),
    val notes: List<WorkspaceNote> = emptyList()
)

/*
 * Holds the fields for creating a note; only title and content have no default.
 */
package org.zalrolix.kcommunity.network

/**
 * By default a note is unpinned and unstarred, with id 0.
 */
data class CreateNoteRequest(
    val title: String,
    val content: String,
    val category: String = "",
    val color: String = "#fef3c7",
    val is_pinned: Boolean = false,
    val is_starred: Boolean = false,
    val client_updated_at: String = "",
    val id: Long = 0,
)

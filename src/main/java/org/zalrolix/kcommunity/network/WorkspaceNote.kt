/*
 * Immutable data class holding one note; only id and title must be given, and every other field
 * defaults to null or false.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Both Boolean flags carry the a_2 annotation naming MailBooleanAdapter.
 */
data class WorkspaceNote(
    val id: Long,
    val title: String,
    val content: String? = null,
    val color: String? = null,
    @a_2(MailBooleanAdapter::class) val is_pinned: Boolean = false,
    val created_at: String? = null,
    val updated_at: String? = null,
    val category: String? = null,
    val content_html: String? = null,
    val content_markdown: String? = null,
    @a_2(MailBooleanAdapter::class) val is_starred: Boolean = false,
    val client_updated_at: String? = null,
    val deleted_at: String? = null
)

/*
 * One news comment; created_at and updated_at are strings that may be null, and likes starts at
 * zero.
 */
package org.zalrolix.kcommunity.network

data class NewsComment(
    val id: Long = 0,
    val body: String = "",
    val author_name: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val likes: Int = 0,
    val is_pinned: Boolean = false
)

/*
 * One profile post: only id is required, and every other field may be null.
 */
package org.zalrolix.kcommunity.network

data class ProfilePost(
    val id: Long,
    val body: String? = null,
    val post_type: String? = null,
    val visibility: String? = null,
    val created_at: String? = null
)

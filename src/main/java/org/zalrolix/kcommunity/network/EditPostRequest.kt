/*
 * Edits post post_id; the defaults are "text" type, "public" visibility and no media.
 */
package org.zalrolix.kcommunity.network

data class EditPostRequest(
    val post_id: Long,
    val body: String,
    val post_type: String = "text",
    val visibility: String = "public",
    val media_json: List<Map<String, Any?>>? = null,
)

/*
 * Carries a new post's fields; only body is required, and every other field defaults to an empty
 * collection, an empty string or a fixed value.
 */
package org.zalrolix.kcommunity.network

data class CreatePostRequest(
    val body: String,
    val post_type: String = "text",
    val visibility: String = "public",
    val media_json: List<Map<String, Any>> = emptyList(),
    val emoji: String = "",
    val poll_options: List<String> = emptyList(),
    val target_type: String = PendingPostTarget.INSTANCE.takeType(),
    val target_id: Long = PendingPostTarget.INSTANCE.takeId(),
    val media_ids: List<Long> = emptyList(),
    val location: String = "",
    val tags: List<Map<String, Any>> = emptyList(),
    val link_preview: Map<String, Any> = emptyMap()
)

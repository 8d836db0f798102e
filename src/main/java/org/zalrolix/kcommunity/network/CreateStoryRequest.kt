/*
 * Holds a new story's fields; every field has a default, so it can be built with no arguments.
 */
package org.zalrolix.kcommunity.network

data class CreateStoryRequest(
    val caption: String = "",
    val media_json: List<Map<String, Any>> = emptyList(),
    val media_ids: List<Long> = emptyList(),
    val visibility: String = "connections"
)

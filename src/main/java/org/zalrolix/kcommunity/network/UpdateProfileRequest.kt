/*
 * Only handle is required; other fields default to empty strings or an empty nested map.
 */
package org.zalrolix.kcommunity.network

data class UpdateProfileRequest(
    val handle: String,
    val bio: String = "",
    val interests: String = "",
    val profile_data: Map<String, Map<String, String>> = emptyMap(),
    val profile_photo_url: String = "",
    val cover_photo_url: String = ""
)

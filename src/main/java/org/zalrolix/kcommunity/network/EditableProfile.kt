/*
 * Holds editable profile values; every property has a default, so an instance can be built with no
 * arguments.
 */
package org.zalrolix.kcommunity.network

/**
 * profile_data nests a string-to-string map under each string key.
 */
data class EditableProfile(
    val user_id: Long = 0L,
    val display_name: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val handle: String? = null,
    val bio: String? = null,
    val city: String? = null,
    val profile_photo_url: String? = null,
    val cover_photo_url: String? = null,
    val interests: List<String> = emptyList(),
    val profile_data: Map<String, Map<String, String>> = emptyMap(),
)

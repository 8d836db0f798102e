/*
 * Wraps an optional EditableProfile, which defaults to null when not given.
 */
package org.zalrolix.kcommunity.network

data class ProfileResponse(
    val profile: EditableProfile? = null
)

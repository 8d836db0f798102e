/*
 * Holds a community user's profile; only user_id is required, and every text field defaults to
 * null.
 */
package org.zalrolix.kcommunity.network

data class CommunityProfile(
    val user_id: Long,
    val display_name: String? = null,
    val email: String? = null,
    val handle: String? = null,
    val bio: String? = null,
    val city: String? = null
)

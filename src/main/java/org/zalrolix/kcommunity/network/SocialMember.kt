package org.zalrolix.kcommunity.network

/**
 * Ids default to 0, and memberId treats a non-positive user_id as unset, e.g. user_id 0, id 7
 * gives 7.
 */
data class SocialMember(
    val id: Long = 0,
    val user_id: Long = 0,
    val display_name: String? = null,
    val handle: String? = null
) {
    // Prefers the user id when set, else falls back to the member id
    fun memberId(): Long = if (user_id > 0) user_id else id
}

package org.zalrolix.kcommunity.network

import serialization.AdapterOverride

/**
 * With nothing supplied, counts are zero, both connection fields are "none", and blocked is false.
 */
data class CommunityProfileDetail(
    val profile: CommunityPerson? = null,
    val posts: List<ProfilePost> = emptyList(),
    val followers_count: Long = 0,
    val following_count: Long = 0,
    val connection_status: String = "none",
    val connection_direction: String = "none",
    @AdapterOverride(MailBooleanAdapter::class)
    val blocked: Boolean = false
) {
    // People: the id and name ProfileContent reads are the person's (the server sends them inside profile).
    val id: Long get() = profile?.id ?: 0L
    val name: String get() = profile?.display_name ?: profile?.handle.orEmpty()
}

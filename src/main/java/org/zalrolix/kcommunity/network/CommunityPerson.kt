/*
 * Holds one person's profile fields together with connection and follow state.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Only id is required; connection_status and connection_direction default to "none" rather than
 * null, and both follow flags carry the a_2 MailBooleanAdapter annotation and default to false.
 */
data class CommunityPerson(
    val id: Long,
    val display_name: String? = null,
    val email: String? = null,
    val handle: String? = null,
    val bio: String? = null,
    val city: String? = null,
    val connection_status: String = "none",
    val connection_direction: String = "none",
    @field:a_2(MailBooleanAdapter::class) val following: Boolean = false,
    @field:a_2(MailBooleanAdapter::class) val follows_you: Boolean = false,
)

/*
 * Holds one page's identity, description, category, follower count, ownership flag, role key and
 * slug.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Only id and name are required; is_mine is annotated with a_2 and MailBooleanAdapter, like the
 * boolean fields of the other classes.
 */
data class CommunityPage(
    val id: Long,
    val name: String,
    val description: String? = null,
    val category: String? = null,
    val follower_count: Long = 0L,
    @field:a_2(MailBooleanAdapter::class) val is_mine: Boolean = false,
    val role_key: String? = null,
    val slug: String? = null
)

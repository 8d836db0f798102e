/*
 * Groups a community page with a role, untyped settings, a post feed and two flags; every field
 * has a default.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class PageDetail(
    val page: CommunityPage? = null,
    val role: String = "",
    val settings: Any? = null,
    val feed: List<CommunityPost> = emptyList(),
    @field:a_2(MailBooleanAdapter::class)  val is_following: Boolean = false,
    @field:a_2(MailBooleanAdapter::class)  val can_manage: Boolean = false
)

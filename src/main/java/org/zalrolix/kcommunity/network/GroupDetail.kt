/*
 * Bundles a group with a role, untyped settings, members, feed posts and a manage flag; every
 * field has an empty, null or false default.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class GroupDetail(
    val group: CommunityGroup? = null,
    val role: String = "",
    val settings: Any? = null,
    val members: List<GroupMember> = emptyList(),
    val feed: List<CommunityPost> = emptyList(),
    @field:a_2(MailBooleanAdapter::class)
    val can_manage: Boolean = false
)

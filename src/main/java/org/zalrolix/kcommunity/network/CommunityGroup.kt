/*
 * Models one community group; only id and name are required, member_count defaults to 0, is_mine
 * to false and the other strings to null.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class CommunityGroup(
    val id: Long,
    val name: String,
    val description: String? = null,
    val privacy: String? = null,
    val member_count: Long = 0,
    @field:a_2(MailBooleanAdapter::class)
    val is_mine: Boolean = false,
    val role_key: String? = null,
    val slug: String? = null
)

/*
 * Holds one story record with snake_case property names; every field except id has a default, so
 * only id must be supplied.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class CommunityStory(
    val id: Long,
    val user_id: Long = 0,
    @a_2(CommunityMediaListAdapter::class)
    val media_json: List<CommunityMedia> = emptyList(),
    val caption: String? = null,
    val created_at: String? = null,
    val expires_at: String? = null,
    val display_name: String? = null,
    val handle: String? = null,
    @a_2(MailBooleanAdapter::class)
    val is_mine: Boolean = false,
)

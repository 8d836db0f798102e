/*
 * Holds one reel with its author's display_name and handle; media_json is read through
 * CommunityMediaListAdapter, and every field but id has a default.
 */
package org.zalrolix.kcommunity.network

import serialization.AdapterOverride

data class CommunityReel(
    val id: Long,
    val user_id: Long = 0,
    val body: String? = null,
    @AdapterOverride(CommunityMediaListAdapter::class)
    val media_json: List<CommunityMedia> = emptyList(),
    val created_at: String? = null,
    val display_name: String? = null,
    val handle: String? = null
)

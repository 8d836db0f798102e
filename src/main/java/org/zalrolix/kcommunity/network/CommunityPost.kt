/*
 * Holds one community post with snake_case fields named like the payload keys; media_json and the
 * three Boolean flags are read through the adapters named in AdapterOverride.
 */
package org.zalrolix.kcommunity.network

import serialization.AdapterOverride

/**
 * Only id lacks a default; the text fields default to null, and the list and flags default to
 * empty and false.
 */
data class CommunityPost(
    val id: Long,
    val body: String? = null,
    val post_type: String? = null,
    val visibility: String? = null,
    @AdapterOverride(CommunityMediaListAdapter::class)
    val media_json: List<CommunityMedia> = emptyList(),
    @AdapterOverride(MailBooleanAdapter::class)
    val is_mine: Boolean = false,
    @AdapterOverride(MailBooleanAdapter::class)
    val report_pending: Boolean = false,
    @AdapterOverride(MailBooleanAdapter::class)
    val report_resolved: Boolean = false,
    val created_at: String? = null,
    val author_name: String? = null,
    val author_handle: String? = null
)

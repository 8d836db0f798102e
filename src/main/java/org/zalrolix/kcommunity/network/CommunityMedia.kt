/*
 * Holds one media item's id, public id, links, type, name and size as an immutable value.
 */
package org.zalrolix.kcommunity.network

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class CommunityMedia(
    val id: Long = 0L,
    val public_id: String? = null,
    val url: String? = null,
    val thumb_url: String? = null,
    val type: String? = null,
    val mime: String? = null,
    val name: String? = null,
    val size: Long = 0L
)

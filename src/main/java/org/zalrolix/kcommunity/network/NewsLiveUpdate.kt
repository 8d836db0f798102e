/*
 * Holds one live update's text, pinned flag and optional creation time.
 */
package org.zalrolix.kcommunity.network

data class NewsLiveUpdate(
    val text: String = "",
    val is_pinned: Boolean = false,
    val created_at: String? = null,
)

/*
 * Describes one media entry of a listing; id defaults to 0 and the strings to null.
 */
package org.zalrolix.kcommunity.network

data class MarketplaceMedia(
    val id: Long = 0L,
    val media_url: String? = null,
    val media_type: String? = null,
    val caption: String? = null,
)

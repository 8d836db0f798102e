/*
 * Describes one marketplace listing, combining fixed-price fields, bidding fields and a list of
 * nested media entries.
 */
package org.zalrolix.kcommunity.network

import oa.AdapterOverride

/**
 * Only id and title lack defaults, so they must always be supplied. Most other properties default
 * to null, but quantity defaults to 1, owner_id and view_count to 0, and is_following to false.
 * The is_following property carries an AdapterOverride annotation naming MailBooleanAdapter.
 */
data class MarketplaceListing(
    val id: Long,
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val price_label: String? = null,
    val location: String? = null,
    val status: String? = null,
    val sale_mode: String? = null,
    val price_amount: Double? = null,
    val currency: String? = null,
    val visibility: String? = null,
    val condition_label: String? = null,
    val quantity: Int = 1,
    val bid_minimum: Double? = null,
    val bid_increment: Double? = null,
    val bid_ends_at: String? = null,
    val owner_id: Long = 0L,
    val owner_name: String? = null,
    val media: List<MarketplaceMedia> = emptyList(),
    @AdapterOverride(MailBooleanAdapter::class) val is_following: Boolean = false,
    val view_count: Int = 0,
    val highest_bid: Double? = null,
)

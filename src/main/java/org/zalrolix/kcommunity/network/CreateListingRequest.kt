/*
 * Holds the data for creating a listing, where only the title is required.
 */
package org.zalrolix.kcommunity.network

/**
 * By default this is one public buy_now item priced in INR, and the price amount and bid fields
 * stay null unless set.
 */
data class CreateListingRequest(
    val title: String,
    val description: String = "",
    val category: String = "",
    val price_label: String = "",
    val location: String = "",
    val sale_mode: String = "buy_now",
    val price_amount: Double? = null,
    val currency: String = "INR",
    val visibility: String = "public",
    val condition_label: String = "",
    val quantity: Int = 1,
    val bid_minimum: Double? = null,
    val bid_increment: Double? = null,
    val bid_ends_at: String = "",
)

package org.zalrolix.kcommunity.network

/**
 * Request body for a marketplace action.
 */
data class MarketplaceActionRequest(
    val amount: Double? = null,
    val question: String? = null,
    val visibility: String = "private",
)

/*
 * Pairs marketplace listings with category names; both lists default to empty.
 */
package org.zalrolix.kcommunity.network

data class MarketplaceList(
    val items: List<MarketplaceListing> = emptyList(),
    val categories: List<String> = emptyList(),
)

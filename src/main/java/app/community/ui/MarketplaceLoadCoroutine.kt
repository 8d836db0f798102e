/*
 * Fetches the marketplace listing and puts its items into the shared state, keeping the previous
 * list when the response carries none.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.MarketplaceList

suspend fun loadMarketplace(
    container: AppContainer,
    itemsState: MutableState<List<Any?>>
) {
    val api   = container.api
    val load  = api.marketplace()
    val data  = load.body()?.data
    itemsState.value = (data as MarketplaceList?)?.items ?: itemsState.value
}

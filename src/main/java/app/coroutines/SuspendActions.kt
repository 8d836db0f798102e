// Own class (pieces): the merged suspend block WorkspaceScreen keys its loading effect on (kind 6, the workspace reload) and a listing card's Bid launches (kind 4).
package app.coroutines

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.loadMarketplace
import org.zalrolix.kcommunity.network.MarketplaceActionRequest
import org.zalrolix.kcommunity.network.MarketplaceListing
import app.community.ui.loadScreenData
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import kotlin.coroutines.Continuation

/**
 * Kind 6: reloads the workspace into [state] (loadScreenData), its failure text going to [message]. Kind 4 (the
 * listing's constructor): bids on the listing, shows the server's message in [message] and reloads the listings
 * into [state].
 */
class SuspendActions(
    private val container: AppContainer,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val context: Context,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var listing: MarketplaceListing? = null

    /** Kind 4: MarketplaceListingAction kind 1, a listing card's Bid, with the card's message and listings states. */
    constructor(
        container: AppContainer,
        listing: MarketplaceListing,
        message: o0.y0_2<Any?>,
        scope: zb.c_2,
        listings: o0.y0_2<Any?>,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(container, (listings as Any) as MutableState<Any?>, scope, container.context, (message as Any) as MutableState<Any?>, completion, kind) {
        this.listing = listing
    }

    // The bid is the next one the listing takes: its highest bid plus the increment (1 without one), else its minimum
    // bid, else its price. Like the follow (ScreenActionCoroutine case 10), the reload runs whatever the answer.
    @Suppress("UNCHECKED_CAST")
    private suspend fun bid(item: MarketplaceListing) {
        val amount = item.highest_bid?.let { it + (item.bid_increment ?: 1.0) } ?: item.bid_minimum ?: item.price_amount
        val result = container.api.bidMarketplace(item.id, MarketplaceActionRequest(amount = amount))
        message.value = result.body()?.message
        loadMarketplace(container, state as MutableState<List<Any?>>)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) return bid(listing!!)
        loadScreenData(container, context, state as MutableState<WorkspaceBootstrap?>, message as MutableState<String?>)
    }
}

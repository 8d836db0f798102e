// Own class written from its caller (ScreenActionCoroutine case 10, after a follow or unfollow): reloads the listings.
package repository

import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.loadMarketplace
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The launched block: loadMarketplace into [listingsState]. */
class MarketplaceReloadLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val listingsState: o0.y0_2<Any?>,
    private val container: AppContainer,
) : jb.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? =
        (suspend { loadMarketplace(container, (listingsState as Any) as MutableState<List<Any?>>) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/*
 * Sends buy and enquiry requests for a marketplace listing and writes the outcome text into the
 * given notice state.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.MarketplaceActionRequest
import org.zalrolix.kcommunity.network.MarketplaceListing

suspend fun sendBuyRequest(
    repository: AppContainer,
    item: MarketplaceListing,
    notice: MutableState<String?>,
) {
    val result = repository.api.buyMarketplace(item.id)
    // On success the server's message is shown when present; with no body or message the fixed text appears.
    notice.value = if (!result.isSuccessful) "Buy request failed" else result.body()?.message ?: "Buy request sent"
}

suspend fun sendEnquiry(
    repository: AppContainer,
    item: MarketplaceListing,
    notice: MutableState<String?>,
) {
    // Every enquiry sends the same fixed question, marked private.
    val body = MarketplaceActionRequest(question = "I am interested in this listing.", visibility = "private")
    val result = repository.api.enquireMarketplace(item.id, body)
    // A non-success status ignores the body and shows the fixed failure text. Exceptions from the
    // call are not caught here and reach the caller.
    notice.value = if (!result.isSuccessful) "Question failed to send" else result.body()?.message ?: "Question sent"
}

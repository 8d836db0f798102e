package org.zalrolix.kcommunity

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import app.community.ui.ListingUpdateAction
import app.community.ui.loadMarketplace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreateListingRequest
import org.zalrolix.kcommunity.network.MarketplaceListing

/**
 * The marketplace list as the screen loads it and the listing card's actions in the signed-in app (ListingCard's
 * Buy / contact and Contact seller; MarketplaceScreenTest clicks them): ListingUpdateAction kind 0 buys a listing and kind 1 sends the enquiry, through MarketplaceActionSender,
 * and the notice state shows the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarketplaceTest : AppScreenTest() {
    @Test
    fun listingActionsBuyAndEnquire() {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        val seller = TestBackend.signUpAndIn(compose.activity, "sally")
        for (title in listOf("Road bike", "Desk lamp")) {
            runBlocking { assertTrue(seller.api.createListing(CreateListingRequest(title, price_amount = 40.0)).isSuccessful) }
        }
        val buyer = TestBackend.signUpAndIn(compose.activity, "bruno")
        // The list as the marketplace screen loads it (MarketplaceLoadCoroutine's loadMarketplace).
        val loaded = mutableStateOf<List<Any?>>(emptyList())
        runBlocking { loadMarketplace(buyer, loaded) }
        val listings = loaded.value.map { it as MarketplaceListing }
        assertTrue(listings.map { it.title }.containsAll(listOf("Road bike", "Desk lamp")))
        val notice = mutableStateOf<String?>(null)
        val scope = CoroutineScope(Dispatchers.Default)
        fun act(title: String, kind: Int): String {
            notice.value = null
            val action = ListingUpdateAction::class.java.constructors.single()
                .newInstance(scope, buyer, listings.single { it.title == title }, notice, kind) as () -> Any?
            action()
            compose.waitUntil(15_000) { notice.value != null }
            return notice.value!!
        }
        assertEquals("Order placed.", act("Road bike", 0))
        assertEquals("Question sent to the seller.", act("Desk lamp", 1))
        val bike = runBlocking { buyer.api.marketplace() }.body()!!.data!!.items.single { it.title == "Road bike" }
        assertEquals(0, bike.quantity)
    }
}

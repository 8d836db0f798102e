package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.CreateListingRequest

/**
 * The marketplace from the app's start: the drawer's Marketplace opens MarketplaceBar (MarketplaceListContent:
 * FeatureItemContent's Marketplace card, a ListingCard per listing). A seller's two listings are shown; the buyer buys
 * one ("Buy / contact"), asks the seller about it, follows it (its card then offers Unfollow), bids on the other (an
 * auction); Create listing opens the create sheet, where an empty title is refused (no listing is made) and a titled
 * one is created and listed.
 */
@RunWith(RobolectricTestRunner::class)
class MarketplaceScreenTest : AppScreenTest() {
    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
    private val list get() = compose.onNode(hasScrollAction() and !inDrawer)

    /** The [label] button of the card titled [title]: the first one below the title. */
    private fun buttonOf(title: String, label: String): SemanticsNodeInteraction {
        list.performScrollToNode(hasText(label))
        list.performScrollToNode(hasText(title))
        val top = compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.top
        val nodes = compose.onAllNodesWithText(label).fetchSemanticsNodes()
        val index = nodes.indices.filter { nodes[it].boundsInRoot.top > top }.minBy { nodes[it].boundsInRoot.top }
        return compose.onAllNodesWithText(label)[index]
    }

    @Test
    fun listingsShownBoughtAskedFollowedBidAndCreated() {
        waitFor("Sign in")
        val seller = TestBackend.signUpAndIn(compose.activity, "selma")
        runBlocking {
            assertTrue(seller.api.createListing(CreateListingRequest("Tandem bike", "Two seats", price_amount = 90.0)).isSuccessful)
            assertTrue(seller.api.createListing(CreateListingRequest("Film camera", sale_mode = "auction", bid_minimum = 100.0)).isSuccessful)
        }
        val buyer = TestBackend.signUpAndIn(compose.activity, "barnaby")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText("Marketplace"))
        compose.onNode(hasText("Marketplace") and inDrawer).performClick()
        waitFor("Create listing")
        waitFor("Tandem bike")
        compose.waitForIdle()

        buttonOf("Tandem bike", "Buy / contact").performClick()
        waitFor("Order placed.")
        buttonOf("Tandem bike", "Contact seller").performClick()
        waitFor("Question sent to the seller.")
        buttonOf("Tandem bike", "Follow").performClick()
        waitFor("You will get updates on this listing.")
        // The follow reloads the listings: the card now offers Unfollow.
        buttonOf("Tandem bike", "Unfollow")
        buttonOf("Film camera", "Bid").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("highest bid 100.0", substring = true).fetchSemanticsNodes().isNotEmpty() }

        // Create listing: an empty title is refused, a titled listing is created and listed.
        fun listingCount() = runBlocking { buyer.api.marketplace() }.body()!!.data!!.items.size
        val before = listingCount()
        list.performScrollToNode(hasText("Create listing"))
        compose.onNodeWithText("Create listing").performClick()
        waitFor("Create marketplace listing")
        compose.onNodeWithText("Create").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Create marketplace listing").fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()
        assertEquals(before, listingCount())
        compose.onNodeWithText("Create listing").performClick()
        waitFor("Create marketplace listing")
        compose.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Garden chair")
        compose.onNodeWithText("Create").performClick()
        compose.waitUntil(15_000) { listingCount() == before + 1 }
        list.performScrollToNode(hasText("Garden chair"))
        waitFor("Garden chair")
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.CreatePageRequest

/** Job 13 (pages): follow and unfollow a page from its view, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PageFollowTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun waitFor(text: String) = try {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println(compose.onAllNodes(isRoot()).printToString())
        throw e
    }

    private fun online() {
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    private fun open(label: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        val paneTitle = SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)
        compose.onNode(hasScrollAction() and hasAnyAncestor(paneTitle)).performScrollToNode(hasText(label))
        compose.onNode(hasText(label) and hasAnyAncestor(paneTitle)).performClick()
    }

    /**
     * fenna owns "Bird Watchers" and "Kite Makers"; felix opens the first from the Pages list: a visitor (no role)
     * with no followers, he follows it (Unfollow shows, one follower, the server counts him) and unfollows it again.
     */
    @Test
    fun followAndUnfollowAPage() {
        waitFor("Sign in")
        val owner = TestBackend.signUpAndIn(compose.activity, "fenna")
        runBlocking {
            assertTrue(owner.api.createPage(CreatePageRequest("Bird Watchers", "Dawn walks", "Nature")).isSuccessful)
            assertTrue(owner.api.createPage(CreatePageRequest("Kite Makers", "Paper and string", "Crafts")).isSuccessful)
        }
        val felix = TestBackend.signUpAndIn(compose.activity, "felix")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        open("Pages")
        waitFor("Bird Watchers")
        waitFor("Kite Makers")
        compose.onAllNodesWithText("Open")[0].performClick()
        waitFor("0 followers \u00b7 Nature \u00b7 visitor")
        val pageId = runBlocking { felix.api.communityBootstrap().body()!!.data!!.pages.first { it.name == "Bird Watchers" }.id }

        compose.onNodeWithText("Follow page").performClick()
        waitFor("1 followers \u00b7 Nature")
        waitFor("Unfollow")
        assertTrue(runBlocking { felix.api.pageDetail(pageId).body()!!.data!!.is_following })

        compose.onNodeWithText("Unfollow").performClick()
        waitFor("0 followers \u00b7 Nature")
        waitFor("Follow page")
        assertEquals(false, runBlocking { felix.api.pageDetail(pageId).body()!!.data!!.is_following })

        compose.onNodeWithText("\u2190 Back to pages").performClick()
        waitFor("Kite Makers")
    }
}

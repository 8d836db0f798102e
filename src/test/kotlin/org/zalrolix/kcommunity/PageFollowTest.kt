package org.zalrolix.kcommunity

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.CreatePageRequest

/** Pages: follow and unfollow a page from its view, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PageFollowTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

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
        openFromDrawer("Pages")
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

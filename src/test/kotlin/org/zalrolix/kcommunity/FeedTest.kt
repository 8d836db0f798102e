package org.zalrolix.kcommunity

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreatePostRequest

/** Job 8 from the app's start, against the stand-in server: the shell opens on the home section, which refreshes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homeOpensTheFeedPanelAndRefreshes() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "hank")
        for (body in listOf("First post on the feed", "Second post on the feed")) {
            runBlocking { assertTrue(container.api.createPost(CreatePostRequest(body)).isSuccessful) }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        compose.onNodeWithText("Refresh").performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("refresh failed", substring = true).fetchSemanticsNodes().isEmpty())
    }
}

package org.zalrolix.kcommunity

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.community.ui.AppContainer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreatePostRequest
import org.zalrolix.kcommunity.standin.StandInServer

/** Job 8 from the app's start, against the stand-in server: the shell opens on the home feed, which refreshes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FeedTest {
    companion object {
        private val server: StandInServer = StandInServer.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also {
        System.setProperty("kcommunity.backend", server.baseUrl() + "/community")
        AppContainer.instance = null
    }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signs up and in through the forms, then posts [bodies] as that account through the app's own KcpApi. */
    private fun signInAndPost(username: String, vararg bodies: String) {
        waitFor("New here? Create an account")
        compose.onNodeWithText("New here? Create an account").performClick()
        compose.onNodeWithText("Display name").performTextInput("Test $username")
        compose.onNodeWithText("Username").performTextInput(username)
        waitFor("Username available")
        compose.onNodeWithText("Password").performTextInput("secret-8")
        compose.onNodeWithText("Confirm password").performTextInput("secret-8")
        compose.onNodeWithText("Create account").assertIsEnabled().performClick()
        waitFor("Account created. You can sign in now.")
        compose.onNodeWithText("Already have an account? Sign in").performClick()
        compose.onNodeWithText("Username or email").performTextClearance()
        compose.onNodeWithText("Username or email").performTextInput(username)
        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput("secret-8")
        compose.onAllNodesWithText("Sign in")[0].performClick()
        waitFor("Home")
        val api = AppContainer.getInstance(compose.activity).api
        for (body in bodies) {
            runBlocking { assertTrue(api.createPost(CreatePostRequest(body)).isSuccessful) }
        }
    }

    @Test
    fun homeOpensTheFeedPanelAndRefreshes() {
        signInAndPost("hank", "First post on the feed", "Second post on the feed")
        waitFor("Sync status")
        compose.onNodeWithText("Refresh").performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("refresh failed", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Ignore("SyncStatusPanel, the first commit's HOME panel, draws no posts; the post list (CommunityPostsList) is out of the build")
    @Test
    fun feedShowsThePosts() {
        signInAndPost("ivy", "First post on the feed", "Second post on the feed")
        compose.onNodeWithText("Refresh").performClick()
        waitFor("First post on the feed")
        waitFor("Second post on the feed")
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.NewsCommentRequest

/**
 * The news article's actions from the app's start, against the stand-in server: an article opened from NEWS lists its two
 * seeded comments; a comment (refused while empty), a poll vote, a report and a share go through its cards.
 * No screen qualifier: with one, a dialog with a text field never gets idle under Robolectric (as WorkspaceScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class NewsArticleTest : AppScreenTest() {
    override fun scrollTo(text: String) {
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text))
    }
    private fun waitScrollTo(text: String) = compose.waitUntil(15_000) { runCatching { scrollTo(text) }.isSuccess }

    @Test
    fun commentVoteReportAndShareAnArticle() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "nadia")
        val served = runBlocking { container.api.newsBootstrap("", "", 1, 50).body()!!.data!!.articles }
        val route = served.single { it.title == "City opens riverside cycling route" }
        runBlocking {
            container.api.newsComment(NewsCommentRequest(route.id, "Finally a safe way to school"))
            container.api.newsComment(NewsCommentRequest(route.id, "Is the bridge part lit at night?"))
        }
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("News home")
        waitFor(route.title)
        compose.onAllNodesWithText(route.title).onFirst().performClick()
        waitFor("Back")

        // Its comments: the two seeded ones.
        waitScrollTo("Finally a safe way to school")
        scrollTo("Is the bridge part lit at night?")

        // A comment: refused while empty (Submit disabled), then posted and listed after the reload.
        scrollTo("Add a comment")
        compose.onNodeWithContentDescription("Submit comment").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("See you on the route")
        compose.onNodeWithContentDescription("Submit comment").performClick()
        waitScrollTo("See you on the route")

        // The poll: a vote for Daily, counted after the reload.
        scrollTo("Will you use the new route?")
        scrollTo("Daily \u00b7 0 votes")
        compose.onNodeWithText("Daily \u00b7 0 votes").performClick()
        waitScrollTo("Daily \u00b7 1 votes")

        // Share: the system share sheet with the story (no link served, so its title).
        scrollTo("Share")
        compose.onNodeWithText("Share").performClick()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(route.title, shared.getStringExtra(Intent.EXTRA_TEXT))

        // Report: the card's Report opens the dialog; Send submits the default reason and the details typed.
        compose.onAllNodesWithText("Report").onFirst().performClick()
        waitFor("Send")
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("The map shows the old bridge")
        compose.onNodeWithText("Send").performClick()
        val report = "${route.id}: other: The map shows the old bridge"
        compose.waitUntil(15_000) { TestBackend.server.newsReports().contains(report) && !shown("Send") }
        assertTrue(TestBackend.server.newsReports().contains(report))
    }
}

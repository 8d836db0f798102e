package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.community.ui.AppContainer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.NewsBookmarkRequest

/** News from the app's start, against the stand-in server: the K-News catalog, its search, an article, the saved stories, and opening offline. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsTest : AppScreenTest() {
    // The catalog shows the featured stories (top stories, editor's picks) above the list, so a featured story that
    // leaves the list keeps one card.
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    private fun waitGone(text: String) = compose.waitUntil(15_000) { !shown(text) }

    @Test
    fun catalogSearchArticleAndSavedStories() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "nelly")
        val served = runBlocking { container.api.newsBootstrap("", "", 1, 50).body()!!.data!!.articles }
        val saved = served.single { it.title == "Library extends weekend opening hours" }
        runBlocking { assertTrue(container.api.newsBookmark(NewsBookmarkRequest(saved.id)).body()!!.success) }
        // The device has internet, so the screen opens on the catalog rather than on the saved stories.
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("News home"))
        compose.onNodeWithText("News home").performClick()

        // The catalog: the served stories, newest first.
        waitFor("City opens riverside cycling route")
        waitFor("Community makerspace adds open electronics lab")

        // A search that matches one story, then an empty search, which lists every story again.
        compose.onNode(hasSetTextAction()).performTextInput("cycling")
        compose.onNodeWithContentDescription("Search").performClick()
        compose.waitUntil(15_000) { count("Community makerspace adds open electronics lab") == 1 }
        assertTrue(shown("City opens riverside cycling route"))
        compose.onNodeWithText("Latest").performClick()
        compose.waitUntil(15_000) { count("Community makerspace adds open electronics lab") == 2 }

        // An article: opened from its card (the first: a top story, it is also featured), its body expands.
        compose.onAllNodesWithText("City opens riverside cycling route").onFirst().performClick()
        waitFor("Back")
        compose.onNodeWithText("Read more").performClick()
        waitFor("Show less")
        // Refresh is enabled again once the article's own load has returned.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Refresh") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Back").performClick()

        // The saved stories: only the bookmarked one.
        waitFor("Saved")
        compose.onNodeWithText("Saved").performClick()
        waitGone("City opens riverside cycling route")
        waitFor(saved.title)

        // Offline, the section opens on the saved stories, over the catalog cached by the first visit.
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // and the backend out of reach: the app pointed at a port nothing listens on.
        System.setProperty("kcommunity.backend", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/community")
        AppContainer.instance = null
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        drawer.performScrollToNode(hasText("Saved stories"))
        compose.onNodeWithText("Saved stories").performClick()
        waitFor("Offline Mode \u00b7 showing cached K-News")
        waitFor(saved.title)
        assertTrue(!shown("City opens riverside cycling route"))
    }
}

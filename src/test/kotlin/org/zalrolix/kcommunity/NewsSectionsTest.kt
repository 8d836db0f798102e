package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.media3.ui.PlayerView
import app.community.ui.AppContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * News from the app's start, against the stand-in server: a NEWS section lists its stories, a story is bookmarked and
 * unbookmarked from its article, an article's video and web embeds are shown, and an opened article is reported read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsSectionsTest : AppScreenTest() {
    private fun list() = compose.onAllNodes(hasScrollAction()).onFirst()
    // Whether the list holds the story anywhere (it scrolls through it).
    private fun listed(text: String) = runCatching { list().performScrollToNode(hasText(text)) }.isSuccess
    private fun found(root: View, type: Class<*>): View? = if (type.isInstance(root)) root else
        (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { found(g.getChildAt(it), type) } }

    /** Signs up and opens NEWS with internet (so it opens on the catalog, as NewsTest). */
    private fun openNews(username: String): AppContainer {
        val container = signedIn(username, withInternet = true)
        openFromDrawer("News home")
        waitFor("City opens riverside cycling route")
        return container
    }

    @Test
    fun aSectionListsItsStories() {
        openNews("sigrid")
        list().performScrollToNode(hasText("World"))
        compose.onNodeWithText("World").performClick()
        waitFor("World stories")
        compose.waitUntil(15_000) { !listed("Local league final goes to extra time") && listed("Library extends weekend opening hours") }

        list().performScrollToNode(hasText("Technology"))
        compose.onNodeWithText("Technology").performClick()
        waitFor("Technology stories")
        compose.waitUntil(15_000) { !listed("Library extends weekend opening hours") && listed("Community makerspace adds open electronics lab") }

        // A search in the section for a story of another section: nothing matches.
        list().performScrollToNode(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("cycling")
        compose.onNodeWithContentDescription("Search").performClick()
        compose.waitUntil(15_000) { listed("No K-News stories matched this view.") }
    }

    @Test
    fun aStoryIsBookmarkedAndUnbookmarkedFromItsArticle() {
        val container = openNews("bastian")
        val story = "Students track migratory birds with low-cost sensors"
        val id = runBlocking { container.api.newsBootstrap("", "", 1, 50).body()!!.data!!.articles }.single { it.title == story }.id
        // The article reloads once its bookmark changed (and caches that copy): only then is Back pressed.
        fun reloaded(bookmarked: Boolean) = compose.waitUntil(15_000) {
            runBlocking { container.database.cacheDao().record("news_article_$id") }?.payload.orEmpty().contains("\"is_bookmarked\":$bookmarked")
        }
        compose.onAllNodesWithText(story).onFirst().performClick()
        waitFor("Back")
        compose.onNodeWithContentDescription("Save story").performClick()
        reloaded(true)
        compose.onNodeWithText("Back").performClick()

        // Saved lists it, and only it (once its answer came: the list is empty while it loads).
        compose.onNodeWithText("Saved").performClick()
        compose.waitUntil(15_000) { !listed("City opens riverside cycling route") && listed(story) }

        // Opened from Saved, its Save story takes it off again.
        compose.onNodeWithText(story).performClick()
        waitFor("Back")
        compose.onNodeWithContentDescription("Save story").performClick()
        reloaded(false)
        compose.onNodeWithText("Back").performClick()
        compose.onNodeWithText("Latest").performClick()
        compose.onNodeWithText("Saved").performClick()
        waitFor("You have no saved K-News stories yet.")
        assertFalse(shown(story))
    }

    @Test
    fun anArticleShowsItsEmbedsAndIsReportedRead() {
        val container = openNews("emil")
        val story = "Open-air film festival announces programme"
        val id = runBlocking { container.api.newsBootstrap("", "", 1, 50).body()!!.data!!.articles }.single { it.title == story }.id
        fun views() = runBlocking { container.api.newsArticle(id).body()!!.data!!.views }
        val before = views()
        list().performScrollToNode(hasText(story))
        compose.onNodeWithText(story).performClick()
        waitFor("Back")

        // Its video (video_url) plays in a Media3 player view.
        compose.waitUntil(15_000) { found(compose.activity.window.decorView, PlayerView::class.java) != null }
        val player = (found(compose.activity.window.decorView, PlayerView::class.java) as PlayerView).player!!
        assertEquals("https://video.example/festival/trailer.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The web player in its body opens from Play video in a web view.
        compose.onNodeWithText("Play video").performClick()
        waitFor("Close")
        val web = found(ShadowDialog.getLatestDialog().window!!.decorView, WebView::class.java) as WebView
        assertEquals("https://video.example/embed/festival-programme", shadowOf(web).lastLoadedUrl)
        compose.onNodeWithText("Close").performClick()

        // Shown for eight seconds, the article is reported read.
        compose.mainClock.advanceTimeBy(8_000)
        compose.waitUntil(20_000) { views() > before }
    }
}

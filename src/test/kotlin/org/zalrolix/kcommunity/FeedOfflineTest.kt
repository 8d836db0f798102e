package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import app.sync.CachedRecord
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.CreatePostRequest

/**
 * The feed offline, from the app's start: a start online loads two posts into HOME and the offline cache; a start with
 * the network gone and the server down shows them from the cache (CommunityRefreshCoroutine reads the cached
 * community_bootstrap before the live load), with no failure notice; a cached feed that does not parse shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedOfflineTest : AppScreenTest() {
    // The post list: the vertical list that is neither the sync panel nor the drawer's.
    private val posts = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
        !hasAnyDescendant(hasText("Sync status")) and
        !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))

    private fun showsPost(body: String) = compose.waitUntil(15_000) {
        runCatching { compose.onNode(posts).performScrollToNode(hasText(body)) }.isSuccess
    }

    /** Robolectric reports no network by default; this gives the active one internet, or takes it away. */
    private fun network(online: Boolean) {
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun anOfflineStartShowsTheCachedFeed() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "olga")
        val bodies = listOf("Olga's first cached post", "Olga's second cached post")
        for (body in bodies) {
            runBlocking { assertTrue(container.api.createPost(CreatePostRequest(body)).isSuccessful) }
        }
        network(online = true)
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        bodies.forEach { showsPost(it) }

        // The network is gone and the server is down: the next start shows the feed from the cache, and the
        // offline failure of the live load leaves no notice.
        network(online = false)
        TestBackend.server.stop()
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        bodies.forEach { showsPost(it) }
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("refresh failed", substring = true).fetchSemanticsNodes().isEmpty())

        // A cached feed that does not parse: the offline start shows nothing from it.
        val dao = container.database.cachedRecordDao()
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                dao.saveRecords(listOf(CachedRecord("community_bootstrap", "community_bootstrap", "{not json", 0L, 0L, false)), unchecked(it))
            }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        compose.waitForIdle()
        bodies.forEach { assertTrue(compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty()) }
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.room.RoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.CreatePageRequest

/**
 * Job 37: while the shell is open and online, the realtime sync (refreshCommunityContent) notices the server's new
 * community revision and reloads the feed into the open section without a Refresh, keeping the revision it saw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SyncTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Robolectric reports no network by default; the sync runs only when online. */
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

    // The stored "community-content" revision (the sync_state row's cursor), or null.
    private fun storedRevision(database: Any): String? =
        (database as RoomDatabase).openHelper.readableDatabase
            .query("SELECT `cursor` FROM sync_state WHERE `key` = ?", arrayOf<Any?>("community-content"))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    private fun serverRevision(container: app.community.ui.AppContainer) =
        runBlocking { container.api.communitySync(null).body()!!.data!!.revision }

    @Test
    fun openShellPicksUpNewPagesWithoutARefresh() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "sybil")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        open("Pages")
        compose.waitUntil(15_000) { storedRevision(container.database) == serverRevision(container) }

        for (name in listOf("Harbour Rowing", "Night Sky Watchers")) {
            runBlocking { assertTrue(container.api.createPage(CreatePageRequest(name, "Made while the shell is open", "Clubs")).isSuccessful) }
            waitFor(name)
            compose.waitUntil(15_000) { storedRevision(container.database) == serverRevision(container) }
        }

        // A page without a name is refused: the revision stays and nothing new is listed.
        val before = serverRevision(container)
        runBlocking { assertFalse(container.api.createPage(CreatePageRequest("", "No name", "Clubs")).body()?.success ?: false) }
        assertEquals(before, serverRevision(container))
        assertTrue(compose.onAllNodesWithText("No name").fetchSemanticsNodes().isEmpty())
    }
}

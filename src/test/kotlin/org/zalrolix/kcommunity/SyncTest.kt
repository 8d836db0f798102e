package org.zalrolix.kcommunity

import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.RoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreatePageRequest

/**
 * While the shell is open and online, the realtime sync (refreshCommunityContent) notices the server's new
 * community revision and reloads the feed into the open section without a Refresh, keeping the revision it saw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SyncTest : AppScreenTest() {
    /** Robolectric reports no network by default; the sync runs only when online. */
    // The stored "community-content" revision (the sync_state row's cursor), or null.
    private fun storedRevision(database: Any): String? =
        (database as RoomDatabase).openHelper.readableDatabase
            .query("SELECT `cursor` FROM sync_state WHERE `key` = ?", arrayOf<Any?>("community-content"))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    private fun serverRevision(container: app.community.ui.AppContainer) =
        runBlocking { container.api.communitySync(null).body()!!.data!!.revision }

    @Test
    fun openShellPicksUpNewPagesWithoutARefresh() {
        val container = signedIn("sybil", withInternet = true)
        openFromDrawer("Pages")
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

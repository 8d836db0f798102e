package org.zalrolix.kcommunity

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.sync.CachedRecord
import app.sync.LocalCacheDao
import androidx.room.RoomDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreatePostRequest

/**
 * The feed from the app's start, against the stand-in server: the shell opens on the home section, whose refresh
 * (CommunityRefreshCoroutine) loads the feed and writes it to the offline cache with the sync revision and
 * refresh stamp; a cache row that does not parse is passed over and replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedTest : AppScreenTest() {
    private suspend fun LocalCacheDao.save(record: CachedRecord) {
        suspendCoroutineUninterceptedOrReturn<Any?> { saveRecords(listOf(record), unchecked(it)) }
    }

    // One sync_state row's cursor and stamp, or null without the row.
    private fun syncState(database: Any, key: String): Pair<String?, Long>? =
        (database as RoomDatabase).openHelper.readableDatabase
            .query("SELECT `cursor`, `updatedAt` FROM sync_state WHERE `key` = ?", arrayOf<Any?>(key))
            .use { if (it.moveToFirst()) it.getString(0) to it.getLong(1) else null }

    @Test
    fun homeRefreshLoadsTheFeedIntoTheOfflineCache() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "hank")
        val bodies = listOf("First post on the feed", "Second post on the feed")
        for (body in bodies) {
            runBlocking { assertTrue(container.api.createPost(CreatePostRequest(body)).isSuccessful) }
        }
        val dao = container.database.cachedRecordDao()
        // A cached feed that does not parse: the refresh shows nothing from it and loads the server's feed.
        runBlocking { dao.save(CachedRecord("community_bootstrap", "community_bootstrap", "{not json", 0L, 0L, false)) }
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        compose.onNodeWithText("Refresh").performClick()
        compose.waitUntil(15_000) {
            val payload = runBlocking { dao.record("community_bootstrap") }?.payload.orEmpty()
            bodies.all { it in payload }
        }
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("refresh failed", substring = true).fetchSemanticsNodes().isEmpty())
        // The refresh also keeps the server's community revision and stamps when the feed was refreshed.
        compose.waitUntil(15_000) { syncState(container.database, "community-content")?.first != null }
        assertTrue(syncState(container.database, "community_bootstrap")!!.second > 0L)
    }
}

/*
 * Checks the scheduling through WorkManager's unique-work infos for one name across sign-in and
 * two activity recreations, then forces that work to run with the test driver and reads what the
 * run leaves in the local cache through the app's database.
 */
package org.zalrolix.kcommunity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A start with a stored session schedules the news offline pack (refreshActivityFlags), and the scheduled run caches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsCacheScheduleTest : AppScreenTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Blocks on the future for the unique work's infos; an empty list means nothing has been
     * enqueued under that name.
     */
    private fun packWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("news_offline_pack").get()

    @Test
    fun startWithASessionSchedulesTheNewsPack() {
        waitFor("Sign in")
        // Signed out, the start schedules nothing.
        assertTrue(packWork().isEmpty())
        val container = TestBackend.signUpAndIn(compose.activity, "newt")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.waitUntil(10_000) { packWork().isNotEmpty() }
        // single() fails the test if the start enqueued more than one request under the name.
        val work = packWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The next start keeps the one scheduled run.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        // Comparing ids, not just counts, tells a request that was kept apart from one replaced by
        // a fresh id.
        assertEquals(work.id, packWork().single().id)

        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Both the constraints and the period delay are released; the period delay only applies to
        // periodic requests, and without either the driver leaves the work enqueued.
        driver.setAllConstraintsMet(work.id)
        driver.setPeriodDelayMet(work.id)
        compose.waitUntil(15_000) {
            // Polls until the catalog record, written by the forced run, appears in the cache.
            runBlocking { container.database.localCacheDao().record("news_catalog_offline") } != null
        }
        val served = runBlocking { container.api.newsOfflinePack(1, 50).body()!!.data!!.articles }
        // The key is built from the first served article's id, so the server's pack and the cache
        // must agree on ids.
        val cached = runBlocking { container.database.localCacheDao().record("news_article_${served.first().id}") }!!
        assertEquals("news_article", cached.type)
    }
}

package org.zalrolix.kcommunity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A start with a session schedules K-Music's catalog sync (refreshActivityFlags; the music screen's ContentSyncWorker.schedule keeps that one), and its run caches the catalog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ContentSyncWorkerTest : AppScreenTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun syncWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("music_catalog_cache").get()

    @Test
    fun theStartSchedulesTheCatalogSyncAndItsRunCachesIt() {
        waitFor("Sign in")
        // Signed out, the start schedules nothing.
        assertTrue(syncWork().isEmpty())
        val container = TestBackend.signUpAndIn(compose.activity, "carsten")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.waitUntil(10_000) { syncWork().isNotEmpty() }
        val work = syncWork().single()
        assertNull(runBlocking { container.database.cacheDao().record("music_catalog") })

        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setAllConstraintsMet(work.id)
        driver.setPeriodDelayMet(work.id)
        compose.waitUntil(15_000) { runBlocking { container.database.cacheDao().record("music_catalog") } != null }
        assertTrue(runBlocking { container.database.cacheDao().record("music_catalog") }!!.payload.contains("First Light"))

        // The music screen schedules it too (ContentSyncWorker.schedule): the one scheduled sync is kept.
        openFromDrawer("Albums and tracks")
        waitFor("Music Collection")
        assertEquals(work.id, syncWork().single().id)
    }
}

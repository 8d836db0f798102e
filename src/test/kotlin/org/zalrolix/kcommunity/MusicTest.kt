package org.zalrolix.kcommunity

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.time.Duration
import kotlin.math.abs
import app.community.ui.AppContainer
import kotlinx.coroutines.runBlocking
import org.zalrolix.kcommunity.network.MusicCatalog
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.community.ui.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Music from the app's start, against the stand-in server: the K-Music section lists the served albums and
 * tracks, a track plays through the Media3 session service (the mini player appears), and a track downloads
 * into the music cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MusicTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also {
        TestBackend.pointAppAtIt()
        // The music screen schedules its catalog worker; the build's manifest has no WorkManager initializer.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Robolectric binds no service by itself: the controller's bind reaches the service built here.
        val service = Robolectric.buildService(MusicPlaybackService::class.java).create().get()
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MusicPlaybackService::class.java.name)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, MusicPlaybackService::class.java), service.onBind(intent))
    }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private val progressBars = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun musicListsAlbumsPlaysAndDownloads() {
        waitFor("Sign in")
        TestBackend.signUpAndIn(compose.activity, "mira")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Albums and tracks"))
        compose.onNodeWithText("Albums and tracks").performClick()
        waitFor("Music Collection")
        // Both served albums, each with its artist.
        waitFor("First Light")
        compose.onNodeWithText("Loopback Trio").assertExists()
        val list = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)).not())
        list.performScrollToNode(hasText("Stand-in Sessions"))
        list.performScrollToNode(hasText("Null Pointers"))

        // The test rule runs effects on an unconfined dispatcher, which would resume the first connection's
        // continuation on the IO thread, where the controller refuses calls; the controller is connected here on the
        // main dispatcher, where the app's own effect dispatcher resumes it.
        GlobalScope.launch(Dispatchers.Main) { PlaybackController.startPlayer(app) }
        compose.waitUntil(15_000) { compose.waitForIdle(); PlaybackController.player != null }
        // Play: the mini player (its progress bar) appears once the controller has the track.
        list.performScrollToNode(hasText("Open Port"))
        compose.onNodeWithText("Open Port").performClick()
        list.performScrollToNode(hasText("Music Collection"))
        compose.waitUntil(15_000) { compose.onAllNodes(progressBars).fetchSemanticsNodes().isNotEmpty() }
        // The session's player has read the served WAV: its length is known. The player's thread and the
        // now-playing poll both run on Robolectric's clock, which idling the main looper for a while moves on.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            compose.waitForIdle()
            PlaybackController.state.value.let { it.title == "Open Port" && it.durationMs > 0 }
        }

        // Download: the track's audio lands in the music cache.
        list.performScrollToNode(hasText("Keep Alive"))
        val title = compose.onNodeWithText("Keep Alive").fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodesWithText("Download")
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - title.center.y) < 40f }].performClick()
        val cacheDir = File(app.filesDir, "music-cache")
        compose.waitUntil(15_000) { compose.waitForIdle(); cacheDir.listFiles().orEmpty().any { it.name.startsWith("track-") } }
        list.performScrollToNode(hasText("Music Collection"))
        waitFor("Downloaded Keep Alive")
        val cached = cacheDir.listFiles().orEmpty()
        assertTrue(cached.any { it.name.startsWith("track-") && it.length() > 44 })
        // The cached catalog points the downloaded track at its file, for offline playback.
        val container = AppContainer.getInstance(app)
        fun cachedPathKept(): Boolean {
            val saved = runBlocking { container.database.cacheDao().record("music_catalog") } ?: return false
            return container.retrofit.fromJson(saved.payload, MusicCatalog::class.java).tracks
                .first { it.title == "Keep Alive" }.local_path?.let { File(it).exists() } == true
        }
        compose.waitUntil(15_000) { compose.waitForIdle(); cachedPathKept() }
        // The catalog cache worker refreshes the cache from the server and keeps the downloaded file.
        assertEquals(ListenableWorker.Result.success(), runBlocking { TestListenableWorkerBuilder<MusicCacheWorker>(app).build().doWork() })
        assertTrue(cachedPathKept())
    }
}

package org.zalrolix.kcommunity

import android.app.DownloadManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's App updates shows the stand-in server's update offer (CommunityScreens.LabeledRow, the update card); Download enqueues it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCardTest : AppScreenTest() {
    @Test
    fun theShellShowsTheOfferedUpdateAndDownloadStartsIt() {
        signedIn("upulrich")
        openFromDrawer("App updates")
        waitFor("K-Community update available")
        val downloads = shadowOf(compose.activity.getSystemService(DownloadManager::class.java))
        val app = shadowOf(compose.activity.application)
        // Without the install permission, Download opens the system's setting for it and downloads nothing.
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(false)
        compose.onNode(hasText("Download") and hasClickAction()).performClick()
        compose.waitForIdle()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, app.nextStartedActivity.action)
        assertEquals(0, downloads.requestCount)
        // With it, Download enqueues the offered package and the card follows the download. (Robolectric numbers
        // downloads from 0, a phone from 1; the app takes 0 and below for "none", so one download goes first.)
        val manager = compose.activity.getSystemService(DownloadManager::class.java)!!
        manager.enqueue(DownloadManager.Request(Uri.parse("https://downloads.example/other.bin")))
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(true)
        compose.onNode(hasText("Download") and hasClickAction()).performClick()
        compose.waitUntil(15_000) { downloads.requestCount == 2 }
        val request = downloads.getRequest(1L)
        assertTrue(shadowOf(request).uri.toString().endsWith("/downloads/stand-in-update-75.apk"))
        shadowOf(request).status = DownloadManager.STATUS_RUNNING
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            compose.onAllNodesWithText("Downloading…").fetchSemanticsNodes().isNotEmpty()
        }
    }
}

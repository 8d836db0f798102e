package org.zalrolix.kcommunity

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import java.io.ByteArrayInputStream
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shell's watch sees the update download finish; the card's Install opens Android's installer only on the offered package (AppUpdateActions mode 1). */
@RunWith(RobolectricTestRunner::class)
class UpdateInstallTest : AppScreenTest() {
    @Test
    fun aFinishedDownloadInstallsOnlyTheOfferedPackage() {
        signedIn("ingrid")
        openFromDrawer("App updates")
        waitFor("K-Community update available")
        val manager = compose.activity.getSystemService(DownloadManager::class.java)!!
        // Robolectric numbers downloads from 0, which the app takes for "none" (see UpdateCardTest).
        manager.enqueue(DownloadManager.Request(Uri.parse("https://downloads.example/other.bin")))
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(true)
        compose.onNode(hasText("Download") and hasClickAction()).performClick()
        compose.waitUntil(15_000) { shadowOf(manager).requestCount == 2 }
        val request = shadowOf(shadowOf(manager).getRequest(1L))
        val offered = URL(request.uri.toString()).readBytes()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The shell's watch (DownloadPoller) polls every 500 ms of the main looper's clock.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            compose.onAllNodesWithText("Download complete. Tap Install to continue.").fetchSemanticsNodes().isNotEmpty()
        }

        val file = manager.getUriForDownloadedFile(1L)!!
        val installer = ComponentName("installer.example", "installer.example.Install")
        shadowOf(compose.activity.packageManager).addActivityIfNotPresent(installer)
        shadowOf(compose.activity.packageManager).addIntentFilterForActivity(installer,
            IntentFilter(Intent.ACTION_INSTALL_PACKAGE).apply { addDataType("application/vnd.android.package-archive") })
        val started = shadowOf(compose.activity.application)
        // A file whose SHA-256 is not the offer's is refused: no installer opens, and the pending install is kept.
        shadowOf(compose.activity.contentResolver).registerInputStream(file, ByteArrayInputStream(offered + 1.toByte()))
        compose.onNode(hasText("Install") and hasClickAction()).performClick()
        compose.waitForIdle()
        assertNull(started.nextStartedActivity)
        val updates = compose.activity.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
        assertNotNull(updates.getString("pending_install_sha256", null))
        // The offered package goes to the installer, and the pending install is cleared.
        shadowOf(compose.activity.contentResolver).registerInputStream(file, ByteArrayInputStream(offered))
        compose.onNode(hasText("Install") and hasClickAction()).performClick()
        compose.waitForIdle()
        val install = started.nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        assertEquals(file, install.data)
        assertNull(updates.getString("pending_install_sha256", null))
    }
}

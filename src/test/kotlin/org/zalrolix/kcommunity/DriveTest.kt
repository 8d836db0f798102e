package org.zalrolix.kcommunity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import app.community.ui.AppContainer
import app.community.ui.CommunityDriveSync
import app.community.ui.DriveItemDownloader
import app.community.ui.DriveUploadTask
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.DriveItem
import ui.WorkspaceActionSyncer

/**
 * Drive from the app's start, against the stand-in server. The drive screen (DriveContentScreen, in the
 * hub) is not in the build yet, so the test drives the first-commit bodies that the screen launches: DriveUploadTask
 * (upload, then the list refresh), CommunityDriveSync (new folder), DriveItemDownloader (download and open), and the
 * outbox (WorkspaceActionSyncer) for share, trash and restore, the only first-commit code that sends those.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DriveTest : AppScreenTest() {
    private val failures = mutableListOf<Throwable>()
    private val scope = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e -> failures += e })

    // The scope runs on the main looper, which Robolectric holds until it is idled.
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        failures.firstOrNull()?.let { throw AssertionError("a launched drive body failed", it) }
        condition()
    }

    /** Robolectric reports no network by default; a failure while offline would be queued, not told. */
    private val log = mutableListOf<String>()
    private val onLog: (String) -> Unit = { log += it }

    // The drive view's states, as the screen keeps them.
    private val parent = mutableStateOf<String?>(null)
    private val items = mutableStateOf<List<DriveItem>>(emptyList())
    private val loading = mutableStateOf(false)
    private val view = mutableStateOf(0)
    private val offline = mutableStateOf(false)
    private val refreshedAt = mutableStateOf(0L)

    private fun upload(container: AppContainer, name: String, text: String) {
        val source = File(compose.activity.cacheDir, name).apply { writeText(text) }
        val before = log.size
        val task = DriveUploadTask(
            Uri.fromFile(source), compose.activity, onLog, mutableStateOf(false), mutableStateOf(0), mutableStateOf<String?>(null),
            scope, container, parent, items, loading, view, offline, refreshedAt,
        )
        compose.runOnUiThread { scope.launch { task.invoke() } }
        waitUntil { log.size > before && !loading.value }
    }

    private fun listed(container: AppContainer, trash: Boolean = false): List<DriveItem> =
        runBlocking { container.api.mailDrive(trash = trash).body()!!.data!!.items }

    private fun outbox(container: AppContainer, kind: String, payload: String) = runBlocking(Dispatchers.IO) {
        val syncer = WorkspaceActionSyncer(container)
        syncer.enqueue(kind, payload)
        syncer.processQueue()
    }

    @Test
    fun uploadBrowseDownloadShareTrashAndRestore() {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        TestBackend.signUpAndIn(compose.activity, "dana")
        val container = TestBackend.signUpAndIn(compose.activity, "drew")
        online()

        // Two files uploaded; the list refreshed after each holds both.
        upload(container, "notes.txt", "hello drive")
        assertEquals("Uploaded notes.txt to K-Mail Drive", log.last())
        upload(container, "budget.csv", "rent,900")
        assertEquals(listOf("budget.csv", "notes.txt"), items.value.map { it.name })
        assertTrue(refreshedAt.value > 0)
        // An empty file: the server refuses it, the user is told, nothing is added and no outbox copy is left.
        upload(container, "empty.txt", "")
        assertEquals("The uploaded file is empty.", log.last())
        assertEquals(listOf("budget.csv", "notes.txt"), listed(container).map { it.name })
        assertEquals(0, File(compose.activity.filesDir, "drive-outbox").list()!!.size)

        // A folder made; the list shows it first, then a file uploaded into it is all that folder lists.
        val folderName = mutableStateOf("Reports")
        val creating = mutableStateOf(true)
        val sync = CommunityDriveSync(compose.activity, container, onLog, folderName, parent, items, creating, loading,
            mutableStateOf(emptyList()), mutableStateOf(null), offline)
        compose.runOnUiThread { scope.launch { sync.invoke() } }
        waitUntil { !creating.value && items.value.size == 3 && !loading.value }
        assertEquals("Reports", items.value.first().name)
        assertTrue(items.value.first().is_folder)
        assertEquals("", folderName.value)
        parent.value = items.value.first().id
        upload(container, "q1.txt", "first quarter")
        assertEquals(listOf("q1.txt"), items.value.map { it.name })
        assertEquals(parent.value, items.value.single().parent_id)

        // Downloaded for offline use and opened: the copy holds the bytes, the cache row points at it, a viewer is asked.
        val q1 = items.value.single()
        val downloading = mutableStateOf(false)
        compose.runOnUiThread { scope.launch { DriveItemDownloader(container, q1, compose.activity, onLog, true, downloading).download() } }
        waitUntil { log.last() == "Saved q1.txt for offline access" && !downloading.value }
        val copy = File(File(compose.activity.filesDir, "drive-cache"), "${q1.id}-q1.txt")
        assertEquals("first quarter", copy.readText())
        assertEquals(copy.absolutePath, runBlocking { container.database.driveItemDao().findById(q1.id)!!.localPath })
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content", opened.data!!.scheme)
        assertEquals(q1.mime_type, opened.type)

        // Shared with dana, trashed, restored (through the outbox, as the first commit sends them).
        val notes = listed(container).single { it.name == "notes.txt" }
        assertFalse(notes.shared)
        outbox(container, "drive.share", """{"id":"${notes.id}","emails":["dana@x.example"]}""")
        assertTrue(listed(container).single { it.name == "notes.txt" }.shared)
        val budget = listed(container).single { it.name == "budget.csv" }
        outbox(container, "drive.action", """{"id":"${budget.id}","action":"trash"}""")
        assertEquals(listOf("Reports", "notes.txt"), listed(container).map { it.name })
        assertEquals(listOf("budget.csv"), listed(container, trash = true).map { it.name })
        outbox(container, "drive.action", """{"id":"${budget.id}","action":"restore"}""")
        assertEquals(listOf("Reports", "budget.csv", "notes.txt"), listed(container).map { it.name })
        assertTrue(listed(container, trash = true).isEmpty())
    }
}

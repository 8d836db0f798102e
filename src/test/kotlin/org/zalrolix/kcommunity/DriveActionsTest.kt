package org.zalrolix.kcommunity

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Drive and Photos from the app's start, through the screens' own buttons: K-Mail Drive uploads the files its picker
 * answers with (an empty one refused by the server), opens a file downloaded from its row (ACTION_VIEW), shares one
 * from the row's menu (an empty address list refused; the role chosen) and keeps one offline from it; K-Mail Photos uploads the
 * photos its picker answers with (an empty one refused).
 * The drive runs on the default screen: a size qualifier freezes a dialog holding a text field (robolectric#8460).
 */
@RunWith(RobolectricTestRunner::class)
class DriveActionsTest : AppScreenTest() {
    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
    /** Waits until the drive list holds a row for [name], scrolled into view (the default screen is small). */
    private fun waitListed(name: String) = compose.waitUntil(15_000) {
        runCatching { compose.onNode(hasScrollAction() and !inDrawer).performScrollToNode(hasText(name)) }.isSuccess && shown(name)
    }

    private fun open(section: String) {
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText(section))
        compose.onNodeWithText(section).performClick()
    }

    /**
     * Presses Upload ([button]: the photos' text button, the drive top bar's icon), answers the picker ([action]) with
     * [files] and waits until the upload is over (Upload enabled again).
     */
    private fun upload(vararg files: Pair<String, ByteArray>, button: SemanticsMatcher = hasText("Upload"), action: String = Intent.ACTION_GET_CONTENT) {
        val uris = files.map { (name, bytes) -> Uri.fromFile(File(compose.activity.cacheDir, name).apply { writeBytes(bytes) }) }
        compose.onNode(button).performClick()
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(action, picker.intent.action)
        val answer = Intent().setData(uris.first())
        if (uris.size > 1) answer.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        activity.receiveResult(picker.intent, Activity.RESULT_OK, answer)
        compose.waitForIdle()
        compose.waitUntil(15_000) { compose.onAllNodes(button and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun driveUploadsPickedFilesOpensADownloadAndShares() {
        waitFor("Sign in")
        TestBackend.signUpAndIn(compose.activity, "gwen")
        val container = TestBackend.signUpAndIn(compose.activity, "hugo")
        open("K-Mail Drive")
        waitFor("Your Zephyr Drive is empty. Upload a file or create a folder.")
        val icon = hasContentDescription("Upload")
        upload("plan.txt" to "Q3 plan".toByteArray(), button = icon, action = Intent.ACTION_OPEN_DOCUMENT)
        upload("empty.txt" to ByteArray(0), button = icon, action = Intent.ACTION_OPEN_DOCUMENT)
        upload("memo.txt" to "Lunch at noon".toByteArray(), button = icon, action = Intent.ACTION_OPEN_DOCUMENT)
        waitListed("memo.txt")
        val listed = { runBlocking { container.api.mailDrive().body()!!.data!!.items } }
        assertEquals(listOf("memo.txt", "plan.txt"), listed().map { it.name })

        // A row's click downloads the file into the drive cache and asks a viewer to open it.
        val activity = shadowOf(compose.activity)
        while (activity.nextStartedActivity != null) Unit
        waitListed("plan.txt")
        compose.onNodeWithText("plan.txt").performClick()
        compose.waitUntil(15_000) { activity.peekNextStartedActivity() != null }
        val opened = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content", opened.data!!.scheme)
        val plan = listed().single { it.name == "plan.txt" }
        assertEquals("Q3 plan", File(File(compose.activity.filesDir, "drive-cache"), "${plan.id}-plan.txt").readText())

        // Shared from the row's menu: without an address the server refuses it; then with gwen's.
        for (emails in listOf("", "gwen@x.example")) {
            waitListed("memo.txt")
            compose.onNode(hasContentDescription("Drive actions") and hasAnyAncestor(hasText("memo.txt"))).performClick()
            waitFor("Share")
            compose.onNodeWithText("Share").performClick()
            waitFor("People")
            if (emails.isNotEmpty()) {
                compose.onNode(hasSetTextAction() and hasText("People")).performTextInput(emails)
                compose.onNodeWithText("Edit").performClick()
                waitFor("\u2713 Edit")
            }
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Share").fetchSemanticsNodes().size == 1 }
            compose.onNodeWithText("Share").performClick()
            compose.waitUntil(15_000) { !shown("People") }
            if (emails.isEmpty()) {
                compose.waitForIdle()
                assertFalse(listed().single { it.name == "memo.txt" }.shared)
            }
        }
        compose.waitUntil(15_000) { listed().single { it.name == "memo.txt" }.shared }
        assertFalse(listed().single { it.name == "plan.txt" }.shared)

        // The menu's Save offline keeps memo.txt in the drive cache without opening it.
        compose.onNode(hasContentDescription("Drive actions") and hasAnyAncestor(hasText("memo.txt"))).performClick()
        waitFor("Save offline")
        compose.onNodeWithText("Save offline").performClick()
        val memo = listed().single { it.name == "memo.txt" }
        compose.waitUntil(15_000) { runBlocking { container.database.driveItemDao().findById(memo.id)?.localPath } != null }
        assertEquals("Lunch at noon", File(File(compose.activity.filesDir, "drive-cache"), "${memo.id}-memo.txt").readText())
        assertNull(activity.nextStartedActivity)

        // The drive top bar's Refresh (LaunchTask kind 0 -> StartupWorker) lists a file uploaded elsewhere.
        runBlocking { container.api.mailDriveUpload(null, MultipartBody.Part.createFormData("file", "late.txt", "added".toRequestBody("text/plain".toMediaType()))) }
        assertFalse(shown("late.txt"))
        compose.onNodeWithContentDescription("Refresh").performClick()
        waitListed("late.txt")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun photosUploadsPickedPhotos() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "ines")
        open("K-Mail Photos")
        waitFor("No K-Mail Photos in this section yet.")
        upload("dune.jpg" to byteArrayOf(1, 3, 5, 7), "blank.jpg" to ByteArray(0), "pier.jpg" to byteArrayOf(2, 4, 6, 8))
        waitFor("dune.jpg")
        waitFor("pier.jpg")
        assertFalse(shown("blank.jpg"))
        val served = runBlocking { container.api.mailPhotos("photos").body()!!.data!!.items.map { it.original_name } }
        assertEquals(setOf("dune.jpg", "pier.jpg"), served.toSet())

        // A photo opens in its preview, which closes again.
        compose.onNodeWithText("pier.jpg").performClick()
        waitFor("Close")
        compose.onNodeWithText("Close").performClick()
        compose.waitUntil(15_000) { !shown("Close") }
    }
}

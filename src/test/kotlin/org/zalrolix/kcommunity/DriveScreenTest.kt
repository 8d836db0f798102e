package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Drive from the app's start: the drawer's K-Mail Drive opens DriveScreen. Two files uploaded (KcpApi.mailDriveUpload)
 * are listed; the top bar's (ScreenContentLambda5) New folder opens the folder dialog, whose Create (FeedScreenContent
 * mode 0) stays disabled while the name is empty, "Reports" is made and opened (its empty-folder message, the top bar's
 * Back returns); notes.txt is moved to the
 * trash from its row's Drive actions menu, listed there, restored, and back in My Drive.
 */
@RunWith(RobolectricTestRunner::class)
class DriveScreenTest : AppScreenTest() {
    private fun waitGone(text: String) = compose.waitUntil(15_000) { !shown(text) }
    private fun tab(label: String) =
        compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
    /** Runs an entry of the row's "Drive actions" menu. */
    private fun rowAction(item: String, label: String) {
        compose.onNode(hasContentDescription("Drive actions") and hasAnyAncestor(hasText(item))).performClick()
        waitFor(label)
        compose.onNodeWithText(label).performClick()
    }
    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))

    /** Waits until the drive list holds a row for [name], scrolling the list to it (the screen is small). */
    private fun waitListed(name: String) = compose.waitUntil(15_000) {
        runCatching { compose.onNode(hasScrollAction() and !inDrawer).performScrollToNode(hasText(name)) }.isSuccess && shown(name)
    }

    @Test
    fun driveListsUploadsMakesAndOpensAFolderTrashesAndRestores() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "dorian")
        runBlocking {
            for ((name, text) in listOf("notes.txt" to "hello drive", "budget.csv" to "rent,900")) {
                container.api.mailDriveUpload(null, MultipartBody.Part.createFormData("file", name, text.toRequestBody("text/plain".toMediaType())))
            }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and inDrawer)
        drawer.performScrollToNode(hasText("K-Mail Drive"))
        compose.onNodeWithText("K-Mail Drive").performClick()
        waitListed("budget.csv")
        waitListed("notes.txt")

        // A folder without a name: Create is disabled, the dialog stays and nothing is listed.
        compose.onNodeWithContentDescription("New folder").performClick()
        waitFor("Folder name")
        compose.onNodeWithText("Create").assertIsNotEnabled().performClick()
        compose.waitForIdle()
        assertTrue(shown("Folder name"))
        assertTrue(runBlocking { container.api.mailDrive().body()!!.data!!.items.none { it.is_folder } })
        compose.onNode(hasSetTextAction() and hasText("Folder name")).performTextInput("Reports")
        compose.onNodeWithText("Create").performClick()
        waitGone("Folder name")
        waitListed("Reports")

        // Opened: its title, its empty message; Back returns to the top folder.
        compose.onNodeWithText("Reports").performClick()
        waitFor("Your Zephyr Drive is empty. Upload a file or create a folder.")
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Back").performClick()
        waitListed("notes.txt")

        // notes.txt to the trash, listed there, restored, back in My Drive.
        rowAction("notes.txt", "Move to trash")
        waitGone("notes.txt")
        assertTrue(runBlocking { container.api.mailDrive().body()!!.data!!.items.none { it.name == "notes.txt" } })
        tab("Trash").performClick()
        waitFor("notes.txt")
        rowAction("notes.txt", "Restore")
        waitFor("Trash is empty.")
        tab("My Drive").performClick()
        waitListed("Reports")
        waitListed("budget.csv")
        waitListed("notes.txt")
    }
}

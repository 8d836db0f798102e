package org.zalrolix.kcommunity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Posts and stories from the app's start: HOME's Create a post opens the create sheet (CreateContentSheet -> SaveNoteHandler
 * -> CoroutineAction's create), HOME's Upload a photo and post it posts the picked image (WorkspaceSaveContinuation),
 * HOME's Attach posts the picked photo as an image, and STORIES' Create a story followed by HOME's Attach shares the picked image as a story (PageActionHandler ->
 * ImageUploadJob -> publishMedia).
 */
// No screen size qualifier: with it, a dialog holding a text field never gets idle under Robolectric (as in
// JobsScreenTest).
@RunWith(RobolectricTestRunner::class)
class CreatePostTest : AppScreenTest() {
    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))

    // HOME's post list (its header holds Create a post and the upload buttons): the vertical list that is neither the
    // sync panel nor the drawer's.
    private val posts = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
        !hasAnyDescendant(hasText("Sync status")) and !inDrawer

    private fun listed(text: String) =
        compose.waitUntil(15_000) { runCatching { compose.onNode(posts).performScrollToNode(hasText(text)) }.isSuccess }

    private fun open(entry: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText(entry))
        compose.onNode(hasText(entry) and inDrawer).performClick()
    }

    // A surefire rerun in the same JVM meets the first run's members on the shared server: each run signs up its own.
    private val run = System.nanoTime() % 100_000

    private fun start(username: String): app.community.ui.AppContainer {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "$username$run")
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        return container
    }

    // Presses a HOME button that opens the system picker and answers it with a file of [bytes].
    private fun pick(button: String, name: String, bytes: ByteArray) {
        val file = File(compose.activity.cacheDir, name).apply { writeBytes(bytes) }
        if (button != "Attach") listed(button)
        compose.onNode(hasText(button) and hasClickAction() and !inDrawer).performClick()
        compose.waitForIdle()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(compose.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun mine(container: app.community.ui.AppContainer) =
        runBlocking { container.api.communityBootstrap().body()!!.data!!.posts.filter { it.is_mine } }

    @Test
    fun textPostsAreCreatedFromTheSheet() {
        val container = start("tilda")
        for (body in listOf("", "Tilda's first note", "Tilda's second note")) {
            listed("Create a post")
            compose.onNode(hasText("Create a post") and hasClickAction() and !inDrawer).performClick()
            waitFor("Body")
            if (body.isNotEmpty()) compose.onNode(hasSetTextAction() and hasText("Body")).performTextInput(body)
            compose.onNodeWithText("Create").performClick()
            // The sheet closes; the server refuses the empty body and nothing is posted.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Body").fetchSemanticsNodes().isEmpty() }
            if (body.isNotEmpty()) listed(body)
        }
        assertEquals(setOf("Tilda's first note", "Tilda's second note"), mine(container).map { it.body }.toSet())
    }

    @Test
    fun aPickedPhotoIsPostedAndAnEmptyOneRefused() {
        val container = start("pia")
        pick("Upload a photo and post it", "empty.jpg", ByteArray(0))
        listed("The uploaded file is empty.")
        assertTrue(mine(container).isEmpty())
        pick("Upload a photo and post it", "harbour.jpg", ByteArray(48) { it.toByte() })
        listed("Posted successfully.")
        listed("Shared a photo")
        val post = mine(container).single()
        assertTrue(post.post_type == "image" && post.media_json.single().url.orEmpty().isNotBlank())
    }

    @Test
    fun homesAttachPostsAPickedPhotoAsAnImage() {
        val container = start("ines")
        pick("Attach", "pier.jpg", ByteArray(32) { it.toByte() })
        compose.waitUntil(15_000) { mine(container).isNotEmpty() }
        assertEquals("image", mine(container).single().post_type)
    }

    @Test
    fun aStoryIsSharedFromHomesAttach() {
        val container = start("sunniva")
        open("Stories")
        waitFor("No active stories from approved friends yet.")
        compose.onNode(hasText("Create a story") and hasClickAction() and !inDrawer).performClick()
        open("Home feed")
        waitFor("Sync status")
        pick("Attach", "dune.jpg", ByteArray(64) { it.toByte() })
        compose.waitUntil(15_000) { runBlocking { container.api.communityBootstrap().body()!!.data!!.stories }.isNotEmpty() }
        open("Stories")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Test sunniva$run") and !inDrawer).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Story").fetchSemanticsNodes().isNotEmpty() }
        // The story is not a post.
        assertTrue(mine(container).isEmpty())
    }
}

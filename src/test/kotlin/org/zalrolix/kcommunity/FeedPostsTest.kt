package org.zalrolix.kcommunity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreatePostRequest

/**
 * Posting, reactions and comments from the app's start, against the stand-in server: HOME lists the feed's posts (CommunityPostsList,
 * one NewsScreenContent card each); on another member's post the card's Like, Share, Comments (an empty comment can't be
 * sent) and Report; on one's own post Reply (edit) and Delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedPostsTest : AppScreenTest() {
    // The post list: the vertical list that is neither the sync panel nor the drawer's.
    private val posts = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
        !hasAnyDescendant(hasText("Sync status")) and
        !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))

    // A card's action row sits beside the post's body.
    private fun actions(body: String) = hasScrollAction() and hasAnySibling(hasText(body))

    private fun tap(body: String, label: String) {
        compose.onNode(posts).performScrollToNode(hasText(body))
        compose.onNode(actions(body)).performScrollToNode(hasText(label))
        compose.onNode(hasText(label) and hasAnyAncestor(actions(body))).performClick()
    }

    private fun field(body: String) = compose.onNode(hasSetTextAction() and hasAnySibling(hasText(body)))
    private fun send(body: String) = compose.onNode(hasText("Send") and hasAnySibling(hasText(body)))

    @Test
    fun postsAreListedReactedCommentedEditedAndDeleted() {
        waitFor("Sign in")
        val garden = "Greta's garden in bloom"
        val draft = "Gideon's first draft"
        val greta = TestBackend.signUpAndIn(compose.activity, "greta")
        runBlocking { assertTrue(greta.api.createPost(CreatePostRequest(garden)).isSuccessful) }
        val gideon = TestBackend.signUpAndIn(compose.activity, "gideon")
        runBlocking { assertTrue(gideon.api.createPost(CreatePostRequest(draft)).isSuccessful) }
        compose.activityRule.scenario.recreate()
        waitFor("Sync status")
        compose.onNodeWithText("Refresh").performClick()
        compose.onNode(posts).performScrollToNode(hasText(garden))
        compose.onNode(posts).performScrollToNode(hasText(draft))

        // Another member's post: like it, share it (the share sheet gets its body), comment on it (Send stays disabled while the field is empty), report it.
        tap(garden, "Like")
        tap(garden, "Share")
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(garden, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(garden, "Comments")
        send(garden).assertIsNotEnabled()
        field(garden).performTextInput("Lovely colours")
        send(garden).assertIsEnabled().performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction() and hasAnySibling(hasText(garden))).fetchSemanticsNodes().isEmpty() }
        tap(garden, "Report")
        waitFor("Under safety review")

        // One's own post: Reply puts its body in the field, Send edits it; Delete removes it.
        tap(draft, "Reply")
        field(draft).performTextClearance()
        field(draft).performTextInput("Gideon's final draft")
        send(draft).performClick()
        waitFor("Gideon's final draft")
        tap("Gideon's final draft", "Delete")
        waitFor("Post deleted.")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Gideon's final draft").fetchSemanticsNodes().isEmpty() }
        val mine = runBlocking { gideon.api.communityBootstrap().body()!!.data!!.posts.filter { it.is_mine } }
        assertEquals(emptyList<Any>(), mine)

        // Greta is told of the reaction and the comment.
        val author = TestBackend.signUpAndIn(compose.activity, "greta")
        val notices = runBlocking { author.api.communityBootstrap().body()!!.data!!.notifications.map { it.body } }
        assertTrue(notices.contains("Test gideon reacted to your post."))
        assertTrue(notices.contains("Test gideon commented on your post."))
    }
}

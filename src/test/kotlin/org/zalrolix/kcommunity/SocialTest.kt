package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.zalrolix.kcommunity.network.CreatePageRequest
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.network.LoginRequest

/** Groups, pages, people, notifications and my profile, from the app's start against the stand-in server. */
// No screen-size qualifier: with one, Robolectric never settles a dialog holding text fields (robolectric#8460).
@RunWith(RobolectricTestRunner::class)
class SocialTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun count(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    /** Clicks [text]'s button through its click action (a dialog's buttons can lie outside the small test screen). */
    private fun tap(text: String) {
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Robolectric reports no network by default; the shell loads the community only when online. */
    /** Opens [label]'s section from the drawer. */
    /** Another member's friend request and follow reach the list; each Delete removes its card, the last leaves the empty message. */
    @Test
    fun notificationsListAndDelete() {
        waitFor("Sign in")
        val target = TestBackend.signUpAndIn(compose.activity, "nora")
        val noraId = runBlocking { target.api.login(LoginRequest("nora", "secret-8", "device-nora")).body()!!.data!!.user_id.toLong() }
        val actor = TestBackend.signUpAndIn(compose.activity, "nils")
        runBlocking {
            assertTrue(actor.api.friendAction(FriendActionRequest(noraId, "send")).isSuccessful)
            assertTrue(actor.api.friendAction(FriendActionRequest(noraId, "follow")).isSuccessful)
        }
        TestBackend.signUpAndIn(compose.activity, "nora")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Notifications")
        waitFor("sent you a friend request")
        waitFor("started following you")
        compose.onAllNodesWithText("Delete")[0].performClick()
        compose.waitUntil(15_000) { count("Delete") == 1 }
        compose.onAllNodesWithText("Delete")[0].performClick()
        waitFor("You have no notifications.")
        assertTrue(count("sent you a friend request") + count("started following you") == 0)
    }

    /** My Profile loads the member's profile; a new name is saved (trimmed) and shows when the section opens again. */
    @Test
    fun myProfileViewAndEdit() {
        val container = signedIn("pia")
        openFromDrawer("My Profile")
        waitFor("Save name")
        waitFor("personal")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement(" Ada ")
        fields[1].performTextReplacement("Lovelace")
        compose.onNodeWithText("Save name").performClick()
        waitFor("Profile saved.")
        val saved = runBlocking { container.socialRepository.myProfileDetail().getOrThrow().profile }
        assertEquals("Ada", saved["first_name"])
        assertEquals("Lovelace", saved["last_name"])
        openFromDrawer("Home feed")
        waitFor("Sync status")
        openFromDrawer("My Profile")
        waitFor("Save name")
        val body = compose.onNode(hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        body.performScrollToNode(hasText("First name: Ada"))
        body.performScrollToNode(hasText("Last name: Lovelace"))
        // Change photo: the picker's answer is uploaded and becomes the profile photo; an empty file is refused.
        for ((name, bytes) in listOf("empty.jpg" to ByteArray(0), "face.jpg" to ByteArray(64) { it.toByte() })) {
            val file = java.io.File(compose.activity.cacheDir, name).apply { writeBytes(bytes) }
            body.performScrollToNode(hasText("Change photo"))
            compose.onNodeWithText("Change photo").performClick()
            compose.waitForIdle()
            val picker = shadowOf(compose.activity).peekNextStartedActivityForResult().intent
            shadowOf(compose.activity).receiveResult(picker, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            waitFor(if (bytes.isEmpty()) "The uploaded file is empty." else "Profile photo updated.")
        }
        val photo = runBlocking { container.api.myProfile() }.body()!!.data!!.profile!!.profile_photo_url
        assertTrue(photo.orEmpty().isNotBlank())
    }

    /** The member's pages are listed; Manage opens one, Edit renames it, and Delete (confirmed) removes it from the list. */
    @Test
    fun pagesListEditAndDelete() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "paco")
        runBlocking {
            assertTrue(container.api.createPage(CreatePageRequest("Garden Club", "Seeds and soil", "Hobbies")).isSuccessful)
            assertTrue(container.api.createPage(CreatePageRequest("Chess Corner", "Openings", "Games")).isSuccessful)
        }
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Pages")
        waitFor("Garden Club")
        waitFor("Chess Corner")
        compose.onAllNodesWithText("Manage")[0].performClick()
        waitFor("Seeds and soil")
        compose.onNodeWithText("Edit").performClick()
        waitFor("Edit page")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Garden Society")
        tap("Save")
        // The saved name shows on the detail card once the dialog (whose field also holds it) has closed.
        compose.waitUntil(15_000) { count("Edit page") == 0 && count("Garden Society") == 1 }
        compose.onNodeWithText("Edit").performClick()
        waitFor("Edit page")
        tap("Delete")
        waitFor("This page will be removed.")
        tap("Delete")
        // Back on the list, which the refresh after the deletion reloads.
        compose.waitUntil(15_000) { count("Chess Corner") == 1 && count("Garden") == 0 }
        assertEquals(listOf("Chess Corner"), runBlocking { container.api.communityBootstrap().body()!!.data!!.pages.map { it.name } })
    }
}

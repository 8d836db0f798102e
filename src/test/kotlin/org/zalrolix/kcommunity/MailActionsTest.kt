package org.zalrolix.kcommunity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.community.ui.AppContainer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.MailAccount
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailSendRequest

/**
 * Mail from the app's start: an opened mail's Reply and Forward (MailActionLauncher -> MailReplyComposer ->
 * mailComposeFromMessage) seed the compose form (Forward leaves To empty and Send off), Mark unread, Delete moves the
 * mail to Trash, and the Trash folder's button lists it, the drawer's Sent entry the sent ones; Sync now reloads the list (MailFolderSetup.sync); Save draft
 * (DraftSaver) lists the draft under Drafts; Attach uploads a picked file (AttachmentUploader) and the sent mail shows
 * it, Signature adds the signature after the body; the drawer's Compose email opens the form once the mailbox is linked (MailboxLinkCheck); New folder creates a
 * folder (MailFolderSetup.createFolder), Create staying off while the name is empty.
 */
@RunWith(RobolectricTestRunner::class)
class MailActionsTest : AppScreenTest() {
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))

    /** Signs [user] up, sends each (subject, body) to the user's own mailbox, and opens the drawer's [entry]. */
    private fun openMail(user: String, entry: String, vararg mails: Pair<String, String>): Pair<AppContainer, MailAccount> {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, user)
        val account = runBlocking { container.api.mailBootstrap().body()!!.data!!.accounts.first() }
        runBlocking {
            for ((subject, body) in mails) {
                val draft = container.api.mailDraft(MailDraftRequest(account_id = account.id, to = account.email, subject = subject, body_text = body))
                assertTrue(container.api.mailSend(MailSendRequest((draft.body()!!.data!!["id"] as Number).toLong())).body()!!.success)
            }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText(entry))
        compose.onNode(hasText(entry) and inDrawer).performClick()
        return container to account
    }

    private fun subjects(container: AppContainer, account: MailAccount, folder: String) =
        runBlocking { container.api.mailMessages(account.id, folder).body()!!.data!!.messages.map { it.subject } }

    /** The folder's button in the mailbox list ("Trash\n0 unread"). */
    private fun openFolder(name: String) {
        val button = hasText("$name\n", substring = true) and hasClickAction()
        compose.onAllNodes(hasScrollAction() and !inDrawer)[0].performScrollToNode(button)
        compose.onNode(button).performScrollTo().performClick()
    }

    private fun sendAndWaitClosed() {
        compose.onNodeWithText("Send").performScrollTo().assertIsEnabled().performClick()
        // Send shows "Sending…" while busy; the form closes once the server reports the mail sent.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Subject").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun replyForwardMarkUnreadAndMoveToTrash() {
        val (container, account) = openMail("rosalind", "K-Mail Inbox", "Harbour walk" to "Meet at the pier at six.",
            "Garden plans" to "Tulips along the fence.")
        waitFor("Harbour walk")

        // Reply: the form is seeded with the sender and "Re:"; sent, Sync now lists it in the inbox.
        compose.onNodeWithText("Harbour walk").performClick()
        waitFor("Meet at the pier at six.")
        compose.onNodeWithText("Reply").performClick()
        waitFor("Re: Harbour walk")
        field(account.email).assertExists()
        sendAndWaitClosed()
        compose.onNodeWithText("Sync now").performScrollTo().performClick()
        waitFor("Re: Harbour walk")

        // Forward: "Fwd:" with no recipient, so Send stays off until To is filled.
        compose.onNodeWithText("Garden plans").performClick()
        waitFor("Tulips along the fence.")
        compose.onNodeWithText("Forward").performClick()
        waitFor("Fwd: Garden plans")
        compose.onNodeWithText("Send").performScrollTo().assertIsNotEnabled()
        field("To").performTextInput(account.email)
        sendAndWaitClosed()
        compose.waitUntil(15_000) { "Fwd: Garden plans" in subjects(container, account, "INBOX") }

        // Mark unread on the opened (so read) mail; the detail closes.
        compose.onNodeWithText("Garden plans").performClick()
        waitFor("Mark unread")
        compose.onNodeWithText("Mark unread").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Mark unread").fetchSemanticsNodes().isEmpty() }
        val garden = runBlocking { container.api.mailMessages(account.id, "INBOX").body()!!.data!!.messages.first { it.subject == "Garden plans" } }
        assertFalse(garden.seen)

        // Delete moves the mail to Trash; the Trash folder lists it, and the inbox no longer holds it.
        compose.onNodeWithText("Harbour walk").performClick()
        waitFor("Delete")
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isEmpty() }
        openFolder("Trash")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Garden plans").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Harbour walk").assertExists()
        assertFalse("Harbour walk" in subjects(container, account, "INBOX"))

        // The drawer's Sent entry opens that folder (its request's folder).
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText("Sent"))
        compose.onNode(hasText("Sent") and inDrawer).performClick()
        waitFor("Fwd: Garden plans")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun draftListedAndAttachmentSent() {
        val (container, account) = openMail("leopold", "K-Mail Inbox")
        // Compose opens once the mailbox is loaded (its account shows).
        waitFor(account.email)

        // Save draft keeps the mail in Drafts; the Drafts folder's button lists it.
        compose.onNodeWithContentDescription("Compose").performClick()
        waitFor("Subject")
        field("To").performTextInput(account.email)
        field("Subject").performTextInput("Packing list")
        field("HTML message").performTextInput("Boots, tent, stove.")
        compose.onNodeWithText("Save draft").performScrollTo().performClick()
        compose.waitUntil(15_000) { "Packing list" in subjects(container, account, "Drafts") }
        compose.onNodeWithContentDescription("Back").performClick()
        openFolder("Drafts")
        waitFor("Packing list")

        // Attach: the picked file is uploaded to the draft and its name shown; the sent mail lists it when opened.
        compose.onNodeWithContentDescription("Compose").performClick()
        waitFor("Subject")
        field("To").performTextInput(account.email)
        field("Subject").performTextInput("Trip notes")
        field("HTML message").performTextInput("The notes are attached.")
        val file = File(compose.activity.cacheDir, "trip-notes.txt").apply { writeText("Day one: the coast.") }
        compose.onNodeWithText("Attach").performScrollTo().performClick()
        compose.waitForIdle()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("trip-notes.txt")
        // Signature adds the mailbox's signature after the body.
        compose.onNodeWithText("Signature").performScrollTo().performClick()
        sendAndWaitClosed()
        openFolder("INBOX")
        waitFor("Trip notes")
        compose.onNodeWithText("Trip notes").performClick()
        waitFor("Attachments")
        waitFor("trip-notes.txt · ${file.length()} bytes")
        val sent = runBlocking {
            val uid = container.api.mailMessages(account.id, "INBOX").body()!!.data!!.messages.first { it.subject == "Trip notes" }.uid
            container.api.mailMessage(account.id, "INBOX", uid).body()!!.data!!
        }
        assertEquals("<div>The notes are attached.</div><br>--<br>Test leopold", sent.html)
    }

    // No screen size qualifier: with it, a dialog holding a text field never gets idle under Robolectric.
    @Test
    fun composeEntryAndNewFolder() {
        openMail("marguerite", "Compose email")
        // The drawer's Compose email opens the form once the mailbox is linked.
        waitFor("Subject")
        compose.onNodeWithContentDescription("Back").performClick()

        // New folder: Create stays off while the name is empty; a named folder gets its button.
        compose.onAllNodes(hasScrollAction() and !inDrawer)[0].performScrollToNode(hasText("+ Folder"))
        compose.onNodeWithText("+ Folder").performScrollTo().performClick()
        waitFor("Folder name")
        compose.onNodeWithText("Create").assertIsNotEnabled()
        field("Folder name").performTextInput("Receipts")
        compose.onNodeWithText("Create").assertIsEnabled().performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Receipts\n", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}

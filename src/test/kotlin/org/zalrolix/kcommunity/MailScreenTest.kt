package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailSendRequest

/**
 * Mail from the app's start, against the stand-in server: the drawer's "K-Mail Inbox" opens
 * MiscUtils.MailboxScreen (route MAIL); two mails sent to oneself are listed, one opens with its body shown,
 * and a mail written in the compose form (Send stays off while To is empty) is sent and arrives in the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MailScreenTest : AppScreenTest() {
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun inboxListsOpensAndComposeSends() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "ottilie")
        val account = runBlocking { container.api.mailBootstrap().body()!!.data!!.accounts.first() }
        runBlocking {
            for ((subject, body) in listOf("Lunch on Friday" to "See you at noon by the river.", "Quarterly figures" to "The sheet is attached.")) {
                val draft = container.api.mailDraft(MailDraftRequest(account_id = account.id, to = account.email, subject = subject, body_text = body))
                val id = (draft.body()!!.data!!["id"] as Number).toLong()
                assertTrue(container.api.mailSend(MailSendRequest(id)).body()!!.success)
            }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("K-Mail Inbox"))
        compose.onNodeWithText("K-Mail Inbox").performClick()

        // Both mails are listed; one opens with its body.
        waitFor("Lunch on Friday")
        waitFor("Quarterly figures")
        compose.onNodeWithText("Lunch on Friday").performClick()
        waitFor("See you at noon by the river.")
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("Quarterly figures")

        // Compose: Send stays off while the recipient is empty; with it, the mail is sent and arrives.
        compose.onNodeWithContentDescription("Compose").performClick()
        waitFor("Subject")
        field("Subject").performTextInput("Minutes of Monday")
        field("HTML message").performTextInput("Three points were agreed.")
        // The form scrolls: Send sits below the screen's edge.
        compose.onNodeWithText("Send").performScrollTo().assertIsNotEnabled()
        field("To").performTextInput(account.email)
        compose.onNodeWithText("Send").performScrollTo().assertIsEnabled().performClick()
        // The form closes only once the server reports the mail sent; the inbox list is back.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isEmpty() }
        waitFor("Quarterly figures")
        val inbox = runBlocking { container.api.mailMessages(account.id, "INBOX").body()!!.data!!.messages }
        assertTrue(inbox.any { it.subject == "Minutes of Monday" })
    }
}

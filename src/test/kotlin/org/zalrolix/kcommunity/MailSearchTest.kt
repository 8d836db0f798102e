package org.zalrolix.kcommunity

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailSendRequest

/**
 * The mailbox's search field (PageItemsContent kind 0, labelled by the first commit's PlaceholderText search text):
 * a word of one mail's body lists only that mail, a word in none shows the empty list's notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MailSearchTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun searchListsTheMatchingMail() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "searchwren")
        val account = runBlocking { container.api.mailBootstrap().body()!!.data!!.accounts.first() }
        runBlocking {
            for ((subject, body) in listOf("Lunch on Friday" to "See you by the river.", "Quarterly figures" to "The sheet is attached.")) {
                val draft = container.api.mailDraft(MailDraftRequest(account_id = account.id, to = account.email, subject = subject, body_text = body))
                assertTrue(container.api.mailSend(MailSendRequest((draft.body()!!.data!!["id"] as Number).toLong())).body()!!.success)
            }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("K-Mail Inbox")
        waitFor("Lunch on Friday")
        waitFor("Quarterly figures")

        val search = compose.onNode(hasSetTextAction() and hasText("Search sender, subject and message text"))
        search.performTextReplacement("river")
        compose.waitUntil(15_000) { !shown("Quarterly figures") }
        assertTrue(shown("Lunch on Friday"))

        // A word in no mail: the empty list's notice.
        search.performTextReplacement("zeppelin")
        waitFor("No messages in")
        assertTrue(!shown("Lunch on Friday"))
    }
}

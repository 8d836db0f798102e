package org.zalrolix.kcommunity

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.community.ui.AppContainer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailMessageSummary
import org.zalrolix.kcommunity.network.MailSendRequest
import ui.MailCoroutine

/**
 * Mail from the app's start, against the stand-in server. The mail screen (MiscUtils) is not in the
 * build yet (see the report), so the test drives the coroutine bodies its compose form and message actions
 * launch (ui.MailCoroutine over MailComposeCoroutine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MailTest : AppScreenTest() {
    /** The screen's scope; a failure in a launched body is rethrown by the next wait. */
    private val failures = mutableListOf<Throwable>()
    private val scope = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e -> failures += e })

    // The scope runs on the main looper, which Robolectric holds until it is idled.
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        failures.firstOrNull()?.let { throw AssertionError("a launched mail body failed", it) }
        condition()
    }

    /** What the shell's status line is told. */
    private val statuses = mutableListOf<Any?>()
    private val onStatus: (Any?) -> Any? = { statuses += it }

    @Suppress("UNCHECKED_CAST")
    private fun launch(body: MailCoroutine) = compose.runOnUiThread {
        scope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    private fun folder(container: AppContainer, accountId: Long, name: String): List<MailMessageSummary> = runBlocking {
        container.api.mailMessages(accountId, name).body()!!.data!!.messages
    }

    @Test
    fun composeOptionsLoadAndMessageActionsRun() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "marta")
        val account = runBlocking { container.api.mailBootstrap().body()!!.data!!.accounts.first() }

        // The compose form's options: with no mailbox linked (account 0) nothing loads and the user is told why.
        val loading = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(null)
        val signatures = mutableStateOf<Any?>(emptyList<String>())
        val templates = mutableStateOf<Any?>(emptyList<String>())
        launch(MailCoroutine(0L, onStatus, compose.activity, loading, error, container, signatures, templates, null))
        waitUntil { statuses.isNotEmpty() }
        assertEquals("No K-Mail mailbox is linked to this KCP account yet.", statuses.last())
        assertEquals(emptyList<String>(), signatures.value)
        launch(MailCoroutine(account.id, onStatus, compose.activity, loading, error, container, signatures, templates, null))
        waitUntil { (signatures.value as List<*>).isNotEmpty() && loading.value == false }
        assertTrue((signatures.value as List<*>).single().toString().contains("Test marta"))
        assertNull(error.value)

        // Two messages to herself, so the inbox has something to act on.
        runBlocking {
            for (subject in listOf("Lunch on Friday", "Quarterly figures")) {
                val draft = container.api.mailDraft(MailDraftRequest(account_id = account.id, to = account.email, subject = subject, body_text = "Hi"))
                val id = (draft.body()!!.data!!["id"] as Number).toLong()
                assertTrue(container.api.mailSend(MailSendRequest(id)).body()!!.success)
            }
        }
        val inbox = folder(container, account.id, "INBOX")
        val lunch = inbox.first { it.subject == "Lunch on Friday" }
        val figures = inbox.first { it.subject == "Quarterly figures" }
        assertFalse(figures.seen)

        // Archive one, mark the other read.
        var done = 0
        val onDone: () -> Any? = { done++ }
        launch(MailCoroutine(account.id, "INBOX", lunch.uid, "archive", onStatus, onDone, compose.activity, container, null))
        waitUntil { done == 1 }
        assertEquals("Done.", statuses.last())
        assertTrue(folder(container, account.id, "Archive").any { it.uid == lunch.uid })
        assertTrue(folder(container, account.id, "INBOX").none { it.uid == lunch.uid })
        launch(MailCoroutine(account.id, "INBOX", figures.uid, "read", onStatus, onDone, compose.activity, container, null))
        waitUntil { done == 2 }
        assertTrue(folder(container, account.id, "INBOX").first { it.uid == figures.uid }.seen)

        // The archived message is no longer in the inbox: the server refuses, the user is told, onDone is not run.
        val before = statuses.size
        launch(MailCoroutine(account.id, "INBOX", lunch.uid, "flag", onStatus, onDone, compose.activity, container, null))
        waitUntil { statuses.size > before }
        assertEquals("Message was not found.", statuses.last())
        assertEquals(2, done)
    }
}

/*
 * Signs in one user, registers two more straight through the API, then runs StartConversationTask
 * once per person against the same set of mutable states, as a list row would. A refused start
 * must leave those states alone. Each accepted start must set the title, clear the messages and
 * add one matching entry to the messenger's conversations. The server's own list is checked at the
 * end.
 */
package org.zalrolix.kcommunity

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import app.community.ui.NativeData
import app.mail.StartConversationTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.ChatPerson
import org.zalrolix.kcommunity.network.SignupRequest

/**
 * The start of a conversation, from the app's start against the stand-in server. The messenger list whose person
 * rows launch it (ConversationListContent with MessengerItemContent) waits for the hub, so the test drives the body
 * they launch, StartConversationTask, over the messenger's states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConversationStartTest : AppScreenTest() {
    @Test
    fun startsAConversationWithAPerson() {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        val container = TestBackend.signUpAndIn(compose.activity, "ines")
        // Signing up jude and kyle through the API gives people() the two targets without any
        // screen steps.
        val people = runBlocking {
            for (name in listOf("jude", "kyle")) {
                container.api.signup(SignupRequest("Test $name", "$name@x.example", "India", "+91", "1", "", "", name, "secret-8"))
            }
            container.api.people().body()!!.data!!
        }
        val starting = mutableStateOf(false)
        val errorText = mutableStateOf<String?>(null)
        val conversationId = mutableStateOf<String?>(null)
        val title = mutableStateOf<String?>(null)
        // A single leftover message lets the checks see whether a start cleared it: it is still
        // there after the refusal and gone after a success.
        val messages = mutableStateOf<List<*>>(listOf("a message of the conversation open before"))
        val messenger = mutableStateOf(NativeData(null, emptyList(), false, null))
        // Every call shares the same eight states, so each set of checks reads whatever the most
        // recent start left behind.
        fun start(person: ChatPerson) = runBlocking {
            StartConversationTask(person, starting, errorText, container, conversationId, title, messages, messenger).invoke()
        }

        // With oneself: the server refuses it, and nothing else changes.
        start(ChatPerson(container.tokenStore.userId()!!.toLong(), "Test ines", null, "ines", "offline", null, null, false))
        assertEquals("You cannot start a conversation with yourself.", errorText.value)
        assertNull(conversationId.value)
        assertEquals(1, messages.value.size)

        for (name in listOf("jude", "kyle")) {
            start(people.single { it.username == name })
            // The refusal left errorText set, so a null here means the accepted start cleared it.
            assertNull(errorText.value)
            assertFalse(starting.value)
            assertEquals("Test $name", title.value)
            assertEquals(emptyList<Any>(), messages.value)
            // The messenger's conversation for this participant must carry the same id the task
            // stored.
            assertEquals(conversationId.value, messenger.value.conversations.single { it.participant_name == "Test $name" }.conversation_id)
        }
        // Two entries: one for each person and none for the refused start with oneself.
        assertEquals(2, messenger.value.conversations.size)
        val onServer = runBlocking { container.api.conversations().body()!!.data!! }
        assertEquals(setOf("Test jude", "Test kyle"), onServer.map { it.participant_name }.toSet())
    }
}

/*
 * Drives the messenger screens against TestBackend's server, from sign-in onward. Each test signs
 * up a user and seeds peers and conversations through the API. It then reports the device online,
 * recreates the activity so the shell restarts with the stored session, and opens the messenger
 * from the drawer. Finally it acts through the UI and checks the result on the server, either
 * through the app's API or through raw HTTP calls made as a peer. goOnline must come before the
 * recreate, and openThread bundles that order.
 */
package org.zalrolix.kcommunity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SendMessageRequest
import org.zalrolix.kcommunity.network.SignupRequest
import org.zalrolix.kcommunity.network.StartConversationRequest

/** The messenger from the app's start, against the stand-in server: the conversation list, a thread, and sending a text. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessengerTest : AppScreenTest() {
    /** The host's network, as the device reports it: the active network reaches the internet. */
    private fun goOnline() {
        // The capabilities are attached to whichever network is active at this moment, and the
        // only capability added is INTERNET.
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The drawer is the scrollable node inside the pane-titled drawer, which keeps it apart from
     * the screen's own scrolling list. The Messenger entry may sit below the fold, so it is
     * scrolled into view before the click.
     */
    private fun openMessenger() {
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Messenger"))
        compose.onNodeWithText("Messenger").performClick()
    }

    /** Online, the shell started again with the session, the messenger opened and [title]'s thread (its peer offline) opened. */
    private fun openThread(title: String) {
        // Going online comes before the recreate, so the restarted shell already sees a network
        // that reaches the internet. Waiting for "Offline" confirms that the thread header, with
        // its peer's presence, is shown.
        goOnline()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor(title)
        compose.onNodeWithText(title).performClick()
        waitFor("Offline")
    }

    @Test
    fun listsConversationsOpensAThreadAndSendsText() {
        // TestBackend returns the signed-in user's container, and its api is used to seed data and
        // to check results.
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "mira")
        // Both peers share one password and each gets a conversation, but only otto's gets a
        // seeded message. The block returns otto's conversation id, started[0], which is checked
        // at the end.
        val conversationId = runBlocking {
            for (name in listOf("otto", "pia")) {
                container.api.signup(SignupRequest("Test $name", "$name@x.example", "India", "+91", "1", "", "", name, "secret-8"))
            }
            val people = container.api.people().body()!!.data!!
            val ids = listOf("otto", "pia").map { name -> people.single { it.username == name }.id }
            val started = ids.map { container.api.startConversation(StartConversationRequest(it)).body()!!.data!!.conversation_id }
            container.api.sendMessage(SendMessageRequest("seed-1", started[0], "Hello from the seed"))
            started[0]
        }
        goOnline()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        // The placeholder shows that no thread is open yet; waiting for "Test pia" confirms that
        // both conversations are listed.
        waitFor("Select a conversation")
        waitFor("Test pia")
        compose.onNodeWithText("Test otto").performClick()
        waitFor("Hello from the seed")

        // An empty message: the server refuses it and the screen says why.
        compose.onNodeWithText("↑").performClick()
        waitFor("Type a message or attach a file.")

        // The input carries leading and trailing spaces. The thread assertion below expects the
        // stored body without them.
        compose.onNode(hasSetTextAction()).performTextInput("  Hi Otto, it's Mira  ")
        compose.onNodeWithText("↑").performClick()
        waitFor("Hi Otto, it's Mira")
        // The earlier refusal notice must disappear once a send succeeds. Until then, the new
        // bubble alone does not prove the notice was cleared.
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText("Type a message or attach a file.").fetchSemanticsNodes().isEmpty()
        }
        val thread = runBlocking { container.api.conversationThread(conversationId).body()!!.data!! }
        // The thread lists messages in the order they were sent: the seeded one, then the typed
        // one.
        assertEquals(listOf("Hello from the seed", "Hi Otto, it's Mira"), thread.map { it.body })
    }

    @Test
    fun typingInTheOpenThreadReachesThePeer() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "tina")
        // The pair holds the conversation id and ugo's access token. The token comes from logging
        // in as ugo on his own device id, so his event feed can be read.
        val (conversationId, ugoToken) = runBlocking {
            container.api.signup(SignupRequest("Test ugo", "ugo@x.example", "India", "+91", "1", "", "", "ugo", "secret-8"))
            val ugo = container.api.people("ugo").body()!!.data!!.single { it.username == "ugo" }
            container.api.startConversation(StartConversationRequest(ugo.id)).body()!!.data!!.conversation_id to
                container.api.login(LoginRequest("ugo", "secret-8", "device-ugo")).body()!!.data!!.access_token
        }
        // Ugo's messenger events on the server: each typing event's conversation and flag.
        fun ugoTyping(): List<Pair<String, Boolean>> = OkHttpClient().newCall(Request.Builder()
            .url(TestBackend.server.baseUrl() + "/api/mobile/v1/messenger/events").header("Authorization", "Bearer $ugoToken").build())
            .execute().use { JsonParser.parseString(it.body!!.string()) }.asJsonObject["data"].asJsonObject["items"].asJsonArray
            .map { it.asJsonObject }.filter { it["type"].asString == "typing" }
            .map { it["data"].asJsonObject.let { data -> data["conversation_id"].asString to data["typing"].asBoolean } }
        // ugo stays offline, which is what openThread waits for.
        openThread("Test ugo")

        // A partial text is enough to count as typing. The wait polls ugo's event feed and expects
        // exactly one typing event, for this conversation, with the flag set.
        compose.onNode(hasSetTextAction()).performTextInput("Are you th")
        compose.waitUntil(15_000) { ugoTyping() == listOf(conversationId to true) }
        // Clearing the field must add a second event, with the flag off, after the first one.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.waitUntil(15_000) { ugoTyping() == listOf(conversationId to true, conversationId to false) }
    }

    @Test
    fun sendsAFilePickedForTheOpenConversation() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "lena")
        val conversationId = runBlocking {
            container.api.signup(SignupRequest("Test remy", "remy@x.example", "India", "+91", "1", "", "", "remy", "secret-8"))
            val remy = container.api.people("remy").body()!!.data!!.single { it.username == "remy" }
            container.api.startConversation(StartConversationRequest(remy.id)).body()!!.data!!.conversation_id
        }
        openThread("Test remy")

        // The picker answers with a file on the device.
        val file = File(compose.activity.cacheDir, "agenda.txt").apply { writeText("Agenda for Monday") }
        // The paperclip-free document button starts the system picker. The idle wait lets that
        // start happen before the shadow is asked for the started activity.
        compose.onNodeWithText("📄").performClick()
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        // The picker must be a GET_CONTENT request. Its result is answered with a file Uri
        // pointing at the cache file written above.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The bubble shows the attachment's file name after the upload. The thread must then hold
        // exactly one message, with that one attachment.
        waitFor("📎 agenda.txt")
        val thread = runBlocking { container.api.conversationThread(conversationId).body()!!.data!! }
        assertEquals(listOf("agenda.txt"), thread.single().attachments.map { it.name })
    }

    @Test
    fun recordsVoiceNotesForTheOpenConversation() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "vera")
        val conversationId = runBlocking {
            container.api.signup(SignupRequest("Test walt", "walt@x.example", "India", "+91", "1", "", "", "walt", "secret-8"))
            val walt = container.api.people("walt").body()!!.data!!.single { it.username == "walt" }
            container.api.startConversation(StartConversationRequest(walt.id)).body()!!.data!!.conversation_id
        }
        openThread("Test walt")

        // The record toggle starts the recorder (the host's microphone stand-in), a second tap stops it and sends the
        // note; twice, for two notes.
        repeat(2) { note ->
            compose.onNodeWithText("○").performClick()
            // "●" marks a running recording, and tapping it again stops and sends the note.
            waitFor("●")
            compose.onNodeWithText("●").performClick()
            // On pass `note` the count of voice attachment bubbles must reach note + 1: one after
            // the first stop, two after the second.
            compose.waitUntil(15_000) {
                compose.onAllNodes(hasText("📎 kcommunity-voice-", substring = true)).fetchSemanticsNodes().size == note + 1
            }
        }
        // The toggle returns to "○" once the second note is sent.
        waitFor("○")
        val thread = runBlocking { container.api.conversationThread(conversationId).body()!!.data!! }
        assertEquals(2, thread.size)
        // Every message carries exactly one attachment, named with the voice prefix and the .m4a
        // ending.
        assertTrue(thread.all { message -> message.attachments.single().name.orEmpty().let { it.startsWith("kcommunity-voice-") && it.endsWith(".m4a") } })
    }

    @Test
    fun showsEachPeersPresenceInTheirThread() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "yara")
        // zeno and xavi each get a conversation with yara, but only zeno reports a presence.
        runBlocking {
            for (name in listOf("zeno", "xavi")) {
                container.api.signup(SignupRequest("Test $name", "$name@x.example", "India", "+91", "1", "", "", name, "secret-8"))
                val person = container.api.people(name).body()!!.data!!.single { it.username == name }
                container.api.startConversation(StartConversationRequest(person.id))
            }
            // Zeno's own device reports him available (the app's word for online); Xavi stays offline.
            val token = container.api.login(LoginRequest("zeno", "secret-8", "device-zeno")).body()!!.data!!.access_token
            // The request is built outside the app's API, authenticated with zeno's own token.
            val request = Request.Builder()
                .url(TestBackend.server.baseUrl() + "/api/mobile/v1/messenger/presence")
                .header("Authorization", "Bearer $token")
                .post("""{"status":"available"}""".toRequestBody("application/json".toMediaType()))
                .build()
            OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
        }
        goOnline()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor("Test xavi")
        compose.onNodeWithText("Test zeno").performClick()
        // zeno's header shows both the "Online" label and the "● " marker.
        waitFor("Online")
        waitFor("● ")

        // The activity is recreated so xavi's thread is opened from a fresh start rather than on
        // top of zeno's.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor("Test xavi")
        compose.onNodeWithText("Test xavi").performClick()
        waitFor("Offline")
        // No "Online" text may remain anywhere on screen, which rules out zeno's state leaking
        // into xavi's header.
        assertTrue(compose.onAllNodesWithText("Online").fetchSemanticsNodes().isEmpty())
    }
}

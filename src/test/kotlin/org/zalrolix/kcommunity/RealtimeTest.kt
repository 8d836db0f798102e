/*
 * Drives the messenger from a fresh start and checks that a peer's messages reach the open thread.
 * Rhys is signed in through the UI backend. Tara is created, a conversation with her is started,
 * and her access token is taken for direct calls. Until the shadow ConnectivityManager reports an
 * internet-capable network, no event socket is open. After the activity is recreated online,
 * exactly one socket for rhys must appear. The test then opens tara's thread from the drawer and
 * sends messages as tara with a separate OkHttp client. Each message must show on screen, and the
 * socket count must still be one at the end.
 */
package org.zalrolix.kcommunity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SignupRequest
import org.zalrolix.kcommunity.network.StartConversationRequest

/** The messenger's realtime part from the app's start: the shell's event socket brings a peer's messages into the open thread. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RealtimeTest : AppScreenTest() {
    /**
     * Only the active network's capabilities change: it gains NET_CAPABILITY_INTERNET, which is
     * what makes the device count as online.
     */
    private fun goOnline() {
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The peer's own device sends [body] to the conversation; returns whether the server accepted it. */
    private fun peerSends(token: String, conversationId: String, body: String): Boolean {
        // client_id is derived from the body's hashCode, so two sends of the same body share an
        // id. The body goes into the JSON unescaped, so it must hold no quote or backslash.
        val json = """{"client_id":"peer-${body.hashCode()}","conversation_id":"$conversationId","body":"$body"}"""
        // The request goes straight to the test server with the peer's bearer token, bypassing the
        // app's container, so the server treats it as tara's own device.
        val request = Request.Builder()
            .url(TestBackend.server.baseUrl() + "/api/mobile/v1/messenger/send")
            .header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        // A fresh client is used, not the app's. use closes the response, and a missing body or
        // success field throws rather than returning false.
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("success").asBoolean
        }
    }

    @Test
    fun aPeersMessagesReachTheOpenThreadThroughTheSocket() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "rhys")
        val (conversationId, peerToken) = runBlocking {
            container.api.signup(SignupRequest("Test tara", "tara@x.example", "India", "+91", "1", "", "", "tara", "secret-8"))
            // single fails unless the search returns exactly one user named tara.
            val tara = container.api.people("tara").body()!!.data!!.single { it.username == "tara" }
            val id = container.api.startConversation(StartConversationRequest(tara.id)).body()!!.data!!.conversation_id
            // Tara's token stays in this local; nothing saves it, so the app's own token store is
            // not touched by this login.
            id to container.api.login(LoginRequest("tara", "secret-8", "device-tara")).body()!!.data!!.access_token
        }
        assertEquals(0, TestBackend.server.openEventSockets("rhys"))
        goOnline()
        // Recreating the activity restarts the shell with the network now reported online.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        // The shell opened the event socket with rhys's token.
        compose.waitUntil(15_000) { TestBackend.server.openEventSockets("rhys") == 1 }
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer's list is the scrollable node under the pane that carries a pane title.
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Messenger"))
        compose.onNodeWithText("Messenger").performClick()
        waitFor("Test tara")
        compose.onNodeWithText("Test tara").performClick()
        // The thread's "Offline" text is the sign that the thread screen is open before the peer
        // starts sending.
        waitFor("Offline")

        // An empty message is refused by the server and nothing arrives.
        assertFalse(peerSends(peerToken, conversationId, ""))
        assertEquals(true, peerSends(peerToken, conversationId, "Are you around?"))
        waitFor("Are you around?")
        assertEquals(true, peerSends(peerToken, conversationId, "Lunch at one"))
        waitFor("Lunch at one")
        // After both deliveries rhys still has a single socket, so they came over the one opened
        // at start.
        assertEquals(1, TestBackend.server.openEventSockets("rhys"))
    }
}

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SignupRequest
import org.zalrolix.kcommunity.network.StartConversationRequest

/**
 * The messenger's presence from the app's start: the own status row of the messenger list sets the status on the server
 * (ScreenActionCoroutine case 11), and a peer's change reaches the open thread's header (the event poll reloads the
 * conversations).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessengerPresenceTest : AppScreenTest() {
    private fun openMessenger() {
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Messenger"))
        compose.onNodeWithText("Messenger").performClick()
    }

    /** The peer's own device sets its status; returns whether the server took it. */
    private fun peerSets(token: String, status: String): Boolean {
        val request = Request.Builder()
            .url(TestBackend.server.baseUrl() + "/api/mobile/v1/messenger/presence")
            .header("Authorization", "Bearer $token")
            .post("""{"status":"$status"}""".toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("success").asBoolean
        }
    }

    @Test
    fun setsTheOwnStatusAndShowsAPeersChange() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "sana")
        val peerToken = runBlocking {
            container.api.signup(SignupRequest("Test teodor", "teodor@x.example", "India", "+91", "1", "", "", "teodor", "secret-8"))
            val teodor = container.api.people("teodor").body()!!.data!!.single { it.username == "teodor" }
            container.api.startConversation(StartConversationRequest(teodor.id))
            container.api.login(LoginRequest("teodor", "secret-8", "device-teodor")).body()!!.data!!.access_token
        }
        // The host reaches the internet (the event poll runs only online).
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor("Test teodor")

        // A new member starts offline; the row cycles the status: available, then busy, each stored by the server.
        compose.onNodeWithText("Start new conversation").performClick()
        waitFor("Your status: offline · tap to change")
        compose.onNodeWithText("Your status: offline · tap to change").performClick()
        waitFor("Your status: available · tap to change")
        compose.onNodeWithText("Your status: available · tap to change").performClick()
        waitFor("Your status: busy · tap to change")
        assertEquals("busy", runBlocking { container.api.presence().body()!!.data!!["status"] })

        // Teodor's thread shows him offline; a status the server does not know is refused and changes nothing, then
        // his available reaches the open thread.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor("Test teodor")
        compose.onNodeWithText("Test teodor").performClick()
        waitFor("Offline")
        assertFalse(peerSets(peerToken, "sleeping"))
        assertTrue(peerSets(peerToken, "available"))
        waitFor("Online")
    }
}

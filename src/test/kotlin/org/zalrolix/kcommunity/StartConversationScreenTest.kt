package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SignupRequest

/**
 * The start of a conversation on screen: the messenger's Start new conversation opens its list
 * (ConversationListContent), whose header loads the chat members (LoadChatMembersCoroutine) and whose person rows start
 * a conversation (StartConversationTask), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartConversationScreenTest : AppScreenTest() {
    private fun openMessenger() {
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Messenger"))
        compose.onNodeWithText("Messenger").performClick()
    }

    /** Opens the messenger's list and loads the chat members into it. */
    private fun openListWithMembers() {
        openMessenger()
        waitFor("Start new conversation")
        compose.onNodeWithText("Start new conversation").performClick()
        waitFor("Start a new chat")
        compose.onNodeWithText("Start a new chat").performClick()
        waitFor("Test omar · @omar")
    }

    @Test
    fun startsConversationsFromThePeopleRows() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "noor")
        runBlocking {
            for (name in listOf("omar", "pablo", "quentin")) {
                container.api.signup(SignupRequest("Test $name", "$name@x.example", "India", "+91", "1", "", "", name, "secret-8"))
            }
            // Quentin accepts messages from nobody.
            val token = container.api.login(LoginRequest("quentin", "secret-8", "device-quentin")).body()!!.data!!.access_token
            val request = Request.Builder()
                .url(TestBackend.server.baseUrl() + "/api/mobile/v1/settings/preferences")
                .header("Authorization", "Bearer $token")
                .post("""{"message_privacy":"nobody"}""".toRequestBody("application/json".toMediaType()))
                .build()
            OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor("Start a conversation")
        compose.onNodeWithText("Start new conversation").performClick()
        // Before the members are loaded the list has no rows: its empty state.
        waitFor("No conversations available.")
        compose.onNodeWithText("Start a new chat").performClick()
        waitFor("Test omar · @omar")
        waitFor("Test pablo · @pablo")
        assertTrue(compose.onAllNodesWithText("Test noor · @noor").fetchSemanticsNodes().isEmpty())

        // A member who accepts no messages: the server refuses, the list stays and says why.
        compose.onNodeWithText("Test quentin · @quentin").performClick()
        waitFor("This member does not accept messages.")

        // Omar's row starts the conversation and opens its thread.
        compose.onNodeWithText("Test omar · @omar").performClick()
        waitFor("Test omar")
        waitFor("↑")

        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openListWithMembers()
        compose.onNodeWithText("Test pablo · @pablo").performClick()
        waitFor("↑")

        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openMessenger()
        waitFor("Test omar")
        waitFor("Test pablo")
        val onServer = runBlocking { container.api.conversations().body()!!.data!! }
        assertEquals(setOf("Test omar", "Test pablo"), onServer.map { it.participant_name }.toSet())
    }
}

package org.zalrolix.kcommunity

import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.community.ui.AppContainer
import app.community.ui.CommunityUiState
import app.community.ui.NotificationCardLambda
import app.community.ui.deleteAndRefresh
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.standin.StandInServer

/**
 * Job 19: a friend request and a follow from another account become notifications; a card's Delete removes one.
 * The shell's NOTIFICATIONS section has no route yet (its list, CommunityScreenContent, does not build), so after
 * opening the section the cards are composed in a LazyColumn the way that list composes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NotificationsTest {
    companion object {
        private val server: StandInServer = StandInServer.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also {
        System.setProperty("kcommunity.backend", server.baseUrl() + "/community")
        AppContainer.instance = null
    }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun createAccount(username: String, password: String) {
        waitFor("New here? Create an account")
        compose.onNodeWithText("New here? Create an account").performClick()
        // The form keeps what the previous sign-up typed.
        for ((field, value) in listOf("Display name" to "Test $username", "Username" to username)) {
            compose.onNodeWithText(field).performTextClearance()
            compose.onNodeWithText(field).performTextInput(value)
        }
        waitFor("Username available")
        for (field in listOf("Password", "Confirm password")) {
            compose.onNodeWithText(field).performTextClearance()
            compose.onNodeWithText(field).performTextInput(password)
        }
        compose.onNodeWithText("Create account").performClick()
        waitFor("Account created. You can sign in now.")
        compose.onNodeWithText("Already have an account? Sign in").performClick()
    }

    private fun signIn(identifier: String, password: String) {
        compose.onNodeWithText("Username or email").performTextClearance()
        compose.onNodeWithText("Username or email").performTextInput(identifier)
        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onAllNodesWithText("Sign in")[0].performClick()
        waitFor("Home")
    }

    private fun openSection(title: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
    }

    @Test
    fun notificationsAreListedAndOneIsDeleted() {
        createAccount("hana", "secret-8")
        createAccount("ivan", "secret-9")
        signIn("ivan", "secret-9")
        val ivanApi = AppContainer.getInstance(compose.activity).api
        runBlocking {
            val hana = ivanApi.communityPeople("hana").body()!!.data!!.first { it.handle == "hana" }
            ivanApi.friendAction(FriendActionRequest(hana.id, "send"))
            ivanApi.friendAction(FriendActionRequest(hana.id, "follow"))
        }
        openSection("Sign out")
        waitFor("New here? Create an account")
        signIn("hana", "secret-8")
        openSection("Notifications")

        val container = AppContainer.getInstance(compose.activity)
        val bootstrap = runBlocking { container.api.communityBootstrap().body()!!.data!! }
        assertEquals(listOf("follow", "friend_request"), bootstrap.notifications.map { it.type })
        val state = mutableStateOf(CommunityUiState(bootstrap, emptyList(), false, null))
        val shellView = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        compose.runOnUiThread {
            shellView.setContent {
                val scope = rememberCoroutineScope()
                val onDelete: (Any?) -> Any? = { id -> scope.launch { deleteAndRefresh(container, id as Long, state) } }
                LazyColumn {
                    for (notification in state.value.bootstrap!!.notifications) {
                        @Suppress("UNCHECKED_CAST")
                        item(content = NotificationCardLambda(onDelete, notification, 1) as @Composable LazyItemScope.() -> Unit)
                    }
                }
            }
        }
        waitFor("Test ivan sent you a friend request.")
        waitFor("Test ivan started following you.")
        compose.onAllNodesWithText("Delete")[0].performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Test ivan started following you.").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Test ivan sent you a friend request.").assertExists()
        assertEquals(1, compose.onAllNodesWithText("Delete").fetchSemanticsNodes().size)
    }
}

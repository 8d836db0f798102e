package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.network.LoginRequest

/** Groups, pages, people, notifications and my profile, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SocialTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun waitFor(text: String) = try {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println(compose.onAllNodes(isRoot()).printToString())
        throw e
    }

    private fun count(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    /** Robolectric reports no network by default; the shell loads the community only when online. */
    private fun online() {
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** Opens [label]'s section from the drawer. */
    private fun open(label: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        val paneTitle = SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)
        compose.onNode(hasScrollAction() and hasAnyAncestor(paneTitle)).performScrollToNode(hasText(label))
        compose.onNode(hasText(label) and hasAnyAncestor(paneTitle)).performClick()
    }

    /** Job 19: another member's friend request and follow reach the list; each Delete removes its card, the last leaves the empty message. */
    @Test
    fun notificationsListAndDelete() {
        waitFor("Sign in")
        val target = TestBackend.signUpAndIn(compose.activity, "nora")
        val noraId = runBlocking { target.api.login(LoginRequest("nora", "secret-8", "device-nora")).body()!!.data!!.user_id.toLong() }
        val actor = TestBackend.signUpAndIn(compose.activity, "nils")
        runBlocking {
            assertTrue(actor.api.friendAction(FriendActionRequest(noraId, "send")).isSuccessful)
            assertTrue(actor.api.friendAction(FriendActionRequest(noraId, "follow")).isSuccessful)
        }
        TestBackend.signUpAndIn(compose.activity, "nora")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        open("Notifications")
        waitFor("sent you a friend request")
        waitFor("started following you")
        compose.onAllNodesWithText("Delete")[0].performClick()
        compose.waitUntil(15_000) { count("Delete") == 1 }
        compose.onAllNodesWithText("Delete")[0].performClick()
        waitFor("You have no notifications.")
        assertTrue(count("sent you a friend request") + count("started following you") == 0)
    }

    /** Job 20: My Profile loads the member's profile; a new name is saved (trimmed) and shows when the section opens again. */
    @Test
    fun myProfileViewAndEdit() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "pia")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        open("My Profile")
        waitFor("Save name")
        waitFor("personal")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement(" Ada ")
        fields[1].performTextReplacement("Lovelace")
        compose.onNodeWithText("Save name").performClick()
        waitFor("Profile saved.")
        val saved = runBlocking { container.socialRepository.myProfileDetail().getOrThrow().profile }
        assertEquals("Ada", saved["first_name"])
        assertEquals("Lovelace", saved["last_name"])
        open("Home feed")
        waitFor("Sync status")
        open("My Profile")
        waitFor("First name: Ada")
        waitFor("Last name: Lovelace")
    }
}

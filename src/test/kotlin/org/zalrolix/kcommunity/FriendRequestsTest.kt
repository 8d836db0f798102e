package org.zalrolix.kcommunity

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.network.LoginRequest

/** Friend requests: the People screen's network card, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestsTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * rosita and tomas each send samir a friend request; samir opens Friend requests: both show on the network card;
     * he accepts rosita's (her profile opens; back on the list she counts as his friend) and declines tomas's, which
     * leaves no request and one friend, on screen and on the server.
     */
    @Test
    fun acceptAndDeclineFriendRequests() {
        waitFor("Sign in")
        val samir = TestBackend.signUpAndIn(compose.activity, "samir")
        val samirId = runBlocking { samir.api.login(LoginRequest("samir", "secret-8", "device-samir")).body()!!.data!!.user_id.toLong() }
        for (sender in listOf("rosita", "tomas")) {
            val container = TestBackend.signUpAndIn(compose.activity, sender)
            assertTrue(runBlocking { container.api.friendAction(FriendActionRequest(samirId, "send")).isSuccessful })
        }
        TestBackend.signUpAndIn(compose.activity, "samir")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Friend requests")
        // Each line is scrolled to (the search results above the card may load later and move it off the screen).
        scrollTo("Test rosita wants to connect")
        scrollTo("Test tomas wants to connect")
        scrollTo("0 friends \u00b7 2 requests")

        // The network card's own buttons (the person cards below carry Accept and Decline too).
        compose.onAllNodes(hasText("Accept") and hasAnySibling(hasText("Test rosita wants to connect")))[0].performClick()
        // The person's profile opens; a list reload answering after it can close it again: Back only while it is open.
        compose.waitUntil(15_000) { shown("Back") || shown("1 friends \u00b7 1 requests") }
        if (shown("Back")) compose.onNodeWithText("Back").performClick()
        scrollTo("1 friends \u00b7 1 requests")
        scrollTo("Test tomas wants to connect")

        compose.onAllNodes(hasText("Decline") and hasAnySibling(hasText("Test tomas wants to connect")))[0].performClick()
        // The person's profile opens; a list reload answering after it can close it again: Back only while it is open.
        compose.waitUntil(15_000) { shown("Back") || shown("1 friends \u00b7 0 requests") }
        if (shown("Back")) compose.onNodeWithText("Back").performClick()
        scrollTo("1 friends \u00b7 0 requests")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("wants to connect", substring = true).fetchSemanticsNodes().isEmpty() }
        val lists = runBlocking { samir.api.socialLists().body()!!.data!! }
        assertEquals(listOf("Test rosita"), lists.friends.map { it.display_name })
        assertTrue(lists.incoming_requests.isEmpty())
    }
}

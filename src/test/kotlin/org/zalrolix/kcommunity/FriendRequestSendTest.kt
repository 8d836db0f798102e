package org.zalrolix.kcommunity

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sending a friend request: the People screen's people list (ChatListBuilder), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestSendTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The people list's search (its header: the last text field and Search on the screen). */
    private fun searchPeople(text: String) {
        scrollTo("Search profiles and friends")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(text)
        compose.onAllNodesWithText("Search").onLast().performScrollTo().performClick()
    }

    /**
     * fenna searches the people list: nobody matches a made-up name; "gu" lists gustav and gunnar; "gustav" lists him
     * alone, and his card's Add friend sends the request: his profile opens, his card then shows the request pending,
     * and on the server gustav has fenna's incoming request.
     */
    @Test
    fun sendFriendRequestFromPersonCard() {
        waitFor("Sign in")
        TestBackend.signUpAndIn(compose.activity, "gustav")
        TestBackend.signUpAndIn(compose.activity, "gunnar")
        TestBackend.signUpAndIn(compose.activity, "fenna")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("People and friends")
        waitFor("Search profiles and friends")

        searchPeople("nobody-like-this")
        scrollTo("No matching members found.")

        searchPeople("gu")
        scrollTo("@gustav")
        scrollTo("@gunnar")
        searchPeople("gustav")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("@gunnar", substring = true).fetchSemanticsNodes().isEmpty() }
        scrollTo("Add friend")
        compose.onNodeWithText("Add friend").performClick()
        // His profile opens; a list reload that answers after it can close it again, so it is left through Back only
        // while it is open.
        fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(15_000) { shown("Back") || shown("Request pending") }
        if (shown("Back")) compose.onNodeWithText("Back").performClick()
        scrollTo("Request pending")

        val gustav = TestBackend.signUpAndIn(compose.activity, "gustav")
        val lists = runBlocking { gustav.api.socialLists().body()!!.data!! }
        assertEquals(listOf("Test fenna"), lists.incoming_requests.map { it.display_name })
    }
}

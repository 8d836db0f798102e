package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.CreatePostRequest

/** People, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * The profile search (the first field and Search), then the people list's own Search further down (ChatListBuilder's
     * header, over the same query), so that neither list keeps other names; back at the top.
     */
    private fun search(text: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(text)
        compose.onAllNodesWithText("Search")[0].performClick()
        val list = compose.onNode(hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        list.performScrollToNode(hasText("Search profiles and friends"))
        compose.onAllNodesWithText("Search").onLast().performScrollTo().performClick()
        list.performScrollToIndex(0)
    }

    /**
     * quinn searches "ru": rupert and ruthie are found; a search nobody matches lists neither; she opens rupert's
     * profile (his handle and his post show), goes back and opens ruthie's (no posts).
     */
    @Test
    fun searchProfilesAndOpenOne() {
        waitFor("Sign in")
        val rupert = TestBackend.signUpAndIn(compose.activity, "rupert")
        runBlocking { assertTrue(rupert.api.createPost(CreatePostRequest("Rupert rides at dawn")).isSuccessful) }
        TestBackend.signUpAndIn(compose.activity, "ruthie")
        TestBackend.signUpAndIn(compose.activity, "quinn")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("People and friends")
        waitFor("Search profiles")

        search("ru")
        waitFor("Test rupert")
        waitFor("Test ruthie")

        search("nobody-like-this")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Test ru", substring = true).fetchSemanticsNodes().isEmpty() }

        search("ru")
        waitFor("Test rupert")
        compose.onAllNodesWithText("Test rupert")[0].performClick()
        waitFor("@rupert")
        waitFor("Rupert rides at dawn")
        compose.onNodeWithText("Back").performClick()
        waitFor("Test ruthie")
        compose.onAllNodesWithText("Test ruthie")[0].performClick()
        waitFor("@ruthie")
        waitFor("No published posts yet.")
    }
}

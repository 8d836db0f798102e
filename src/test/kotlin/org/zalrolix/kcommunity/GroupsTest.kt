package org.zalrolix.kcommunity

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.CreateGroupRequest
import org.zalrolix.kcommunity.network.GroupActionRequest
import org.zalrolix.kcommunity.network.LoginRequest

/** Groups, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Robolectric reports no network by default; the shell loads the community only when online. */
    /**
     * gus owns three groups; gina lists them, joins one (Leave shows), leaves it (Join shows again); she asks to
     * join a group that gus deletes while she looks at it, and the server's refusal shows; gus deletes another
     * group with the owner's button.
     */
    @Test
    fun groupsListJoinLeaveAndDelete() {
        waitFor("Sign in")
        val tag = System.currentTimeMillis() % 100_000
        val chess = "Chess Club $tag"
        val books = "Book Circle $tag"
        val old = "Old Group $tag"
        val owner = TestBackend.signUpAndIn(compose.activity, "gus")
        val oldId = runBlocking {
            owner.api.createGroup(CreateGroupRequest(chess, "Openings and endgames"))
            owner.api.createGroup(CreateGroupRequest(books, "One novel a month"))
            (owner.api.createGroup(CreateGroupRequest(old)).body()!!.data!!["id"] as Number).toLong()
        }
        val app = TestBackend.signUpAndIn(compose.activity, "gina")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Groups")
        waitFor(chess)
        waitFor(books)

        compose.onNodeWithText(chess).performClick()
        waitFor("visitor")
        compose.onNodeWithText("Join group").performClick()
        waitFor("You joined the group.")
        compose.onNodeWithText("Leave group").performClick()
        waitFor("You left the group.")
        waitFor("Join group")
        compose.onNodeWithText("\u2190 Back to groups").performClick()

        // gus deletes the group while gina looks at it: her Join gets the server's refusal.
        compose.onNodeWithText(old).performClick()
        waitFor("visitor")
        val sessions = runBlocking {
            listOf("gus", "gina").map { app.api.login(LoginRequest(it, "secret-8", "device-$it")).body()!!.data!! }
        }
        app.tokenStore.save(sessions[0])
        runBlocking { assertTrue(app.api.groupAction(GroupActionRequest(group_id = oldId, action = "delete")).body()!!.success) }
        app.tokenStore.save(sessions[1])
        compose.onNodeWithText("Join group").performClick()
        waitFor("Group was not found.")
        compose.onNodeWithText("\u2190 Back to groups").performClick()

        TestBackend.signUpAndIn(compose.activity, "gus")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Groups")
        waitFor(books)
        compose.onNodeWithText(books).performClick()
        waitFor("owner")
        compose.onNodeWithText("Delete").performClick()
        waitFor("Group updated.")
        runBlocking { assertTrue(owner.api.groups().body()!!.data!!.none { it.name == books }) }
    }
}

package org.zalrolix.kcommunity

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
import org.zalrolix.kcommunity.network.CreateGroupRequest

/** Groups: a group's members listed with the manager's member actions, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GroupMembersTest : AppScreenTest() {
    // Its texts are matched in part.
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * greta owns the private "Knitting Circle"; gil and hugo ask to join. On the group's page greta sees the three
     * members, approves gil, makes him a moderator (the server's admin role) and removes hugo's request.
     */
    @Test
    fun membersListedWithMemberActions() {
        waitFor("Sign in")
        val greta = TestBackend.signUpAndIn(compose.activity, "greta")
        val groupId = runBlocking {
            (greta.api.createGroup(CreateGroupRequest("Knitting Circle", "Wool and needles", "private")).body()!!.data!!["id"] as Number).toLong()
        }
        for (member in listOf("gil", "hugo")) {
            val container = TestBackend.signUpAndIn(compose.activity, member)
            assertTrue(runBlocking { container.api.joinGroup(groupId).isSuccessful })
        }
        TestBackend.signUpAndIn(compose.activity, "greta")
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Groups")
        waitFor("Knitting Circle")
        compose.onNodeWithText("Knitting Circle").performClick()
        waitFor("owner")
        scrollTo("Members")
        scrollTo("Test hugo")
        waitFor("Test gil")
        assertEquals(2, compose.onAllNodesWithText("member \u00b7 pending").fetchSemanticsNodes().size)

        compose.onAllNodesWithText("Approve")[0].performClick()
        waitFor("member \u00b7 active")
        scrollTo("Make mod")
        compose.onAllNodesWithText("Make mod")[0].performClick()
        waitFor("admin \u00b7 active")
        scrollTo("Test hugo")
        compose.onAllNodesWithText("Remove")[1].performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Test hugo").fetchSemanticsNodes().isEmpty() }

        val members = runBlocking { greta.api.groupDetail(groupId).body()!!.data!!.members }
        assertEquals(listOf("Test greta", "Test gil"), members.map { it.display_name })
        assertEquals("admin", members[1].role)
    }
}

package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.network.LoginRequest

/** What the create-form tests share: texts matched in part, and a form filled and created. */
abstract class SocialCreateSteps : AppScreenTest() {
    override fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    protected fun gone(text: String) = compose.waitUntil(15_000) { !shown(text) }

    /** Fills the open form's text fields in order ([values] from the first) and presses Create; the form (shown by
     *  its field label [marker]) then closes. */
    protected fun fillAndCreate(marker: String, vararg values: String) {
        waitFor(marker)
        values.forEachIndexed { i, value -> if (value.isNotEmpty()) compose.onAllNodes(hasSetTextAction())[i].performTextInput(value) }
        compose.onNodeWithText("Create").performClick()
        gone(marker)
    }
}

/** Creating a group and a page through the create sheet (CreateContentSheet -> SaveNoteHandler). */
@RunWith(RobolectricTestRunner::class)
class SocialCreateTest : SocialCreateSteps() {
    /** greer: an empty name is refused by the server (the sheet closes, no group); two groups from the Groups header are listed. */
    @Test
    fun groupsCreatedFromTheGroupsHeader() {
        val app = signedIn("greer", withInternet = true)
        val tag = System.currentTimeMillis() % 100_000
        openFromDrawer("Groups")
        waitFor("Create group")
        compose.onNodeWithText("Create group").performClick()
        fillAndCreate("Tags", "", "No name")
        for (name in listOf("Walkers $tag", "Bakers $tag")) {
            compose.onNodeWithText("Create group").performClick()
            fillAndCreate("Tags", name, "Weekly meetings")
            waitFor(name)
        }
        val groups = runBlocking { app.api.groups().body()!!.data!! }
        assertTrue(groups.none { it.name.isBlank() })
        assertEquals(2, groups.count { it.name.endsWith(" $tag") })
    }

    /** pablo: the drawer's Create a page opens the sheet on PAGES; an empty name is refused; two pages are listed. */
    @Test
    fun pagesCreatedFromTheDrawer() {
        val app = signedIn("pablo", withInternet = true)
        val tag = System.currentTimeMillis() % 100_000
        openFromDrawer("Create a page")
        fillAndCreate("Tags", "", "No name")
        for (name in listOf("Bakery $tag", "Library $tag")) {
            openFromDrawer("Create a page")
            fillAndCreate("Tags", name, "Opening hours")
            waitFor(name)
        }
        val pages = runBlocking { app.api.communityBootstrap().body()!!.data!!.pages }
        assertTrue(pages.none { it.name.isBlank() })
        assertEquals(2, pages.count { it.name.endsWith(" $tag") })
    }
}

/** Creating an event: the EVENTS screen's Events header opens the event form (EventCreateAction -> CreateEventCoroutine). */
@RunWith(RobolectricTestRunner::class)
class EventCreateScreenTest : SocialCreateSteps() {
    /** elsa: no events listed; an empty title is refused by the server (the form closes, no event); two events are created (header, drawer) and listed. */
    @Test
    fun eventsCreatedFromTheEventsHeader() {
        val app = signedIn("elsa", withInternet = true)
        fun events() = runBlocking { app.api.communityBootstrap().body()!!.data!!.events }
        val before = events().size
        openFromDrawer("Events")
        waitFor("No published events are available.")
        compose.onNodeWithText("Create event").performClick()
        fillAndCreate("Starts (YYYY-MM-DD HH:MM)", "", "No title")
        assertEquals(before, events().size)
        // The second through the drawer's Create an event, which opens the same form.
        for ((title, place) in listOf("Harvest supper" to "Barn", "Night walk" to "Old bridge")) {
            if (title == "Harvest supper") compose.onNodeWithText("Create event").performClick() else openFromDrawer("Create an event")
            fillAndCreate("Starts (YYYY-MM-DD HH:MM)", title, "", "2027-05-01 18:00", "", place, "45", "weekly")
        }
        val created = events().filter { it.title in listOf("Harvest supper", "Night walk") }
        assertEquals(listOf("Barn", "Old bridge"), created.sortedBy { it.title }.map { it.location })
        assertTrue(created.all { it.reminder_minutes == 45 && it.recurrence_rule == "weekly" })
        // The list shows them in place of the no-events entry.
        waitFor("Night walk")
        waitFor("Harvest supper")
        gone("No published events are available.")
    }
}

/** Followers and following, profile detail: a profile opened from PEOPLE shows its counts (ProfileDetailContent). */
@RunWith(RobolectricTestRunner::class)
class ProfileFollowersTest : SocialCreateSteps() {
    /**
     * hanna follows ivo, and ivo hanna; olga opens ivo's profile (1 follower, 1 following) and hanna's, then follows
     * ivo from his card: his profile opens with two followers.
     */
    @Test
    fun profileShowsFollowersAndFollowing() {
        waitFor("Sign in")
        fun idOf(name: String) = runBlocking {
            TestBackend.signUpAndIn(compose.activity, name).api.login(LoginRequest(name, "secret-8", "device-$name")).body()!!.data!!.user_id.toLong()
        }
        val ivo = idOf("ivo")
        val hanna = idOf("hanna")
        runBlocking { assertTrue(TestBackend.signUpAndIn(compose.activity, "hanna").api.friendAction(FriendActionRequest(ivo, "follow")).isSuccessful) }
        runBlocking { assertTrue(TestBackend.signUpAndIn(compose.activity, "ivo").api.friendAction(FriendActionRequest(hanna, "follow")).isSuccessful) }
        signedIn("olga", withInternet = true)
        openFromDrawer("People and friends")
        waitFor("Search profiles")
        for (name in listOf("hanna", "ivo")) {
            compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(name)
            compose.onAllNodesWithText("Search")[0].performClick()
            waitFor("Test $name")
            // The other member's row goes once the search has answered (its answer would close a profile opened before).
            compose.waitUntil(15_000) { compose.onAllNodesWithText(if (name == "hanna") "Test ivo" else "Test hanna").fetchSemanticsNodes().isEmpty() }
            compose.onAllNodesWithText("Test $name")[0].performClick()
            waitFor("@$name")
            waitFor("1 followers \u00b7 1 following")
            compose.onNodeWithText("Back").performClick()
            waitFor("Search profiles")
        }
        // The people list below, searched for ivo (its own Search, on the same query): his card's Follow.
        val list = compose.onNode(hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        list.performScrollToNode(hasText("Search profiles and friends"))
        compose.onAllNodesWithText("Search").onLast().performScrollTo().performClick()
        compose.waitUntil(15_000) { runCatching { list.performScrollToNode(hasText("Follow")) }.isSuccess }
        compose.onNodeWithText("Follow").performClick()
        waitFor("2 followers \u00b7 1 following")
    }

}

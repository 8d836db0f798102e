package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import app.community.ui.AppContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.network.LoginRequest

private typealias ComposeRule = AndroidComposeTestRule<*, out ComponentActivity>

private fun ComposeRule.waitFor(text: String) = try {
    waitUntil(15_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
} catch (e: Throwable) {
    println(onAllNodes(isRoot()).printToString())
    throw e
}

private fun ComposeRule.gone(text: String) = waitUntil(15_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }

/** Signs [username] up and in, online (the shell loads the community only then), and opens the shell. */
private fun ComposeRule.start(username: String, recreate: () -> Unit): AppContainer {
    waitFor("Sign in")
    val container = TestBackend.signUpAndIn(activity, username)
    val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    recreate()
    waitFor("Home")
    return container
}

private fun ComposeRule.open(label: String) {
    onNodeWithContentDescription("Menu").performClick()
    val paneTitle = SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)
    onNode(hasScrollAction() and hasAnyAncestor(paneTitle)).performScrollToNode(hasText(label))
    onNode(hasText(label) and hasAnyAncestor(paneTitle)).performClick()
}

/** Fills the open form's text fields in order ([values] from the first) and presses Create; the form (shown by
 *  its field label [marker]) then closes. */
private fun ComposeRule.fillAndCreate(marker: String, vararg values: String) {
    waitFor(marker)
    values.forEachIndexed { i, value -> if (value.isNotEmpty()) onAllNodes(hasSetTextAction())[i].performTextInput(value) }
    onNodeWithText("Create").performClick()
    gone(marker)
}

/** Jobs 12 and 13 (create a group, create a page) through the create sheet (CreateContentSheet -> SaveNoteHandler). */
@RunWith(RobolectricTestRunner::class)
class SocialCreateTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    /** greer: an empty name is refused by the server (the sheet closes, no group); two groups from the Groups header are listed. */
    @Test
    fun groupsCreatedFromTheGroupsHeader() {
        val app = compose.start("greer") { compose.activityRule.scenario.recreate() }
        val tag = System.currentTimeMillis() % 100_000
        compose.open("Groups")
        compose.waitFor("Create group")
        compose.onNodeWithText("Create group").performClick()
        compose.fillAndCreate("Tags", "", "No name")
        for (name in listOf("Walkers $tag", "Bakers $tag")) {
            compose.onNodeWithText("Create group").performClick()
            compose.fillAndCreate("Tags", name, "Weekly meetings")
            compose.waitFor(name)
        }
        val groups = runBlocking { app.api.groups().body()!!.data!! }
        assertTrue(groups.none { it.name.isBlank() })
        assertEquals(2, groups.count { it.name.endsWith(" $tag") })
    }

    /** pablo: the drawer's Create a page opens the sheet on PAGES; an empty name is refused; two pages are listed. */
    @Test
    fun pagesCreatedFromTheDrawer() {
        val app = compose.start("pablo") { compose.activityRule.scenario.recreate() }
        val tag = System.currentTimeMillis() % 100_000
        compose.open("Create a page")
        compose.fillAndCreate("Tags", "", "No name")
        for (name in listOf("Bakery $tag", "Library $tag")) {
            compose.open("Create a page")
            compose.fillAndCreate("Tags", name, "Opening hours")
            compose.waitFor(name)
        }
        val pages = runBlocking { app.api.communityBootstrap().body()!!.data!!.pages }
        assertTrue(pages.none { it.name.isBlank() })
        assertEquals(2, pages.count { it.name.endsWith(" $tag") })
    }
}

/** Job 14 (create an event): the EVENTS screen's Events header opens the event form (EventCreateAction -> CreateEventCoroutine). */
@RunWith(RobolectricTestRunner::class)
class EventCreateScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    /** elsa: no events listed; an empty title is refused by the server (the form closes, no event); two events are created (header, drawer) and listed. */
    @Test
    fun eventsCreatedFromTheEventsHeader() {
        val app = compose.start("elsa") { compose.activityRule.scenario.recreate() }
        fun events() = runBlocking { app.api.communityBootstrap().body()!!.data!!.events }
        val before = events().size
        compose.open("Events")
        compose.waitFor("No published events are available.")
        compose.onNodeWithText("Create event").performClick()
        compose.fillAndCreate("Starts (YYYY-MM-DD HH:MM)", "", "No title")
        assertEquals(before, events().size)
        // The second through the drawer's Create an event, which opens the same form.
        for ((title, place) in listOf("Harvest supper" to "Barn", "Night walk" to "Old bridge")) {
            if (title == "Harvest supper") compose.onNodeWithText("Create event").performClick() else compose.open("Create an event")
            compose.fillAndCreate("Starts (YYYY-MM-DD HH:MM)", title, "", "2027-05-01 18:00", "", place, "45", "weekly")
        }
        val created = events().filter { it.title in listOf("Harvest supper", "Night walk") }
        assertEquals(listOf("Barn", "Old bridge"), created.sortedBy { it.title }.map { it.location })
        assertTrue(created.all { it.reminder_minutes == 45 && it.recurrence_rule == "weekly" })
        // The list shows them in place of the no-events entry.
        compose.waitFor("Night walk")
        compose.waitFor("Harvest supper")
        compose.gone("No published events are available.")
    }
}

/** Job 18 (followers and following, profile detail): a profile opened from PEOPLE shows its counts (ProfileDetailContent). */
@RunWith(RobolectricTestRunner::class)
class ProfileFollowersTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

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
        compose.start("olga") { compose.activityRule.scenario.recreate() }
        compose.open("People and friends")
        compose.waitFor("Search profiles")
        for (name in listOf("hanna", "ivo")) {
            compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(name)
            compose.onAllNodesWithText("Search")[0].performClick()
            compose.waitFor("Test $name")
            // The other member's row goes once the search has answered (its answer would close a profile opened before).
            compose.waitUntil(15_000) { compose.onAllNodesWithText(if (name == "hanna") "Test ivo" else "Test hanna").fetchSemanticsNodes().isEmpty() }
            compose.onAllNodesWithText("Test $name")[0].performClick()
            compose.waitFor("@$name")
            compose.waitFor("1 followers \u00b7 1 following")
            compose.onNodeWithText("Back").performClick()
            compose.waitFor("Search profiles")
        }
        // The people list below, searched for ivo (its own Search, on the same query): his card's Follow.
        val list = compose.onNode(hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        list.performScrollToNode(hasText("Search profiles and friends"))
        compose.onAllNodesWithText("Search").onLast().performScrollTo().performClick()
        compose.waitUntil(15_000) { runCatching { list.performScrollToNode(hasText("Follow")) }.isSuccess }
        compose.onNodeWithText("Follow").performClick()
        compose.waitFor("2 followers \u00b7 1 following")
    }

    private fun waitFor(text: String) = compose.waitFor(text)
}

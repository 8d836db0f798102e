/*
 * Signs in a member, creates two events at one place straight through the API, then restarts the
 * activity so the shell starts signed in with them. The test opens Events from the drawer, checks
 * both events and their place, then runs the panel's Continue action and checks that no refresh
 * failure is shown.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreateEventRequest

/**
 * Events from the app's start: the drawer's Events entry lists the events above the events panel (BootstrapActions), whose action
 * refreshes the community state (creating an event from the panel's header: EventCreateScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EventsTest : AppScreenTest() {
    @Test
    fun eventsEntryOpensThePanelAndItsActionRefreshes() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "evelyn")
        for (title in listOf("Street fair", "Book club")) {
            runBlocking { assertTrue(container.api.createEvent(CreateEventRequest(title, location = "Town hall")).isSuccessful) }
        }
        // Recreating the activity makes the shell start signed in as evelyn, so its first load
        // already holds both events.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer's list is the scrollable node under a pane-titled ancestor, which keeps it
        // apart from the home screen's list.
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Create an event"))
        compose.onNodeWithText("Events").performClick()
        // The list shows both, with their place.
        waitFor("Street fair")
        waitFor("Book club")
        // Each event card shows its place once, so exactly two nodes must match; an extra or
        // missing card fails here.
        assertEquals(2, compose.onAllNodesWithText("Town hall").fetchSemanticsNodes().size)
        waitFor("Continue")
        compose.onNodeWithText("Continue").performClick()
        // Waiting for idle lets the refresh finish first, so a failure notice would already be on
        // screen when checked.
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("refresh failed", substring = true).fetchSemanticsNodes().isEmpty())
    }
}

package org.zalrolix.kcommunity

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.community.ui.EventCreateAction
import app.community.ui.NativeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreateEventRequest

/**
 * Job 14 from the app's start: the drawer's Events entry opens the events panel (BootstrapActions), whose action
 * refreshes the community state; and the create-event action (EventCreateAction -> CreateEventCoroutine), which no
 * first-commit screen calls yet, posts the event and puts the refreshed bootstrap into the state it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EventsTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun eventsEntryOpensThePanelAndItsActionRefreshes() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "evelyn")
        for (title in listOf("Street fair", "Book club")) {
            runBlocking { assertTrue(container.api.createEvent(CreateEventRequest(title, location = "Town hall")).isSuccessful) }
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText("Create an event"))
        compose.onNodeWithText("Events").performClick()
        waitFor("Continue")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("refresh failed", substring = true).fetchSemanticsNodes().isEmpty())
    }
}

/** The create-event action, in a class (and so a JVM) of its own: after the panel test, its start never got idle. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EventCreateTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun createEventActionPostsTheEventAndRefreshesTheState() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "ezra")
        val error = mutableStateOf<String?>("stale")
        val state = mutableStateOf(NativeData(null, emptyList(), false, null))
        // The action's scope parameter is the coroutine library's ContextScope, which CoroutineScope() builds.
        @Suppress("UNCHECKED_CAST")
        val create = EventCreateAction::class.java.constructors.single()
            .newInstance(error, state, container, CoroutineScope(Dispatchers.Default)) as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
        create("Picnic", "Bring food", "2027-01-10T10:00", "2027-01-10T14:00", "Park", 30, "")
        compose.waitUntil(15_000) { state.value.bootstrap != null }
        assertNull(error.value)
        val picnic = state.value.bootstrap!!.events.single { it.title == "Picnic" }
        assertEquals("Park", picnic.location)
        assertEquals(30, picnic.reminder_minutes)
        // An empty title: the server refuses it, so the error is cleared and the state is left as it was.
        val before = state.value
        error.value = "stale"
        create("", "", "", "", "", 0, "")
        compose.waitUntil(15_000) { error.value == null }
        assertSame(before, state.value)
        assertEquals(1, runBlocking { container.api.communityBootstrap() }.body()!!.data!!.events.count { it.title == "Picnic" })
    }
}

package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import app.talrezo.TalreZoCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The whole settings list saves its appearance and notification switches (PreferenceUpdater) and the friend-request choice (PreferenceSaver); the next start shows them (the own presence: MessengerPresenceTest). The offline storage card saves the cache limit within its bounds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsGroupsTest : AppScreenTest() {
    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))

    private fun openSettings(entry: String = "Settings") {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText(entry))
        // The app's entry comes last (K-Mail has a "Settings" entry too).
        val entries = compose.onAllNodes(hasText(entry) and inDrawer)
        entries[entries.fetchSemanticsNodes().size - 1].performClick()
        if (entry == "Settings") waitFor("Appearance")
    }

    override fun scrollTo(text: String) {
        val list = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Appearance"))).fetchSemanticsNode().id
        compose.onNode(SemanticsMatcher("settings list") { it.id == list }).performScrollToNode(hasText(text))
    }

    private fun toggle(label: String) {
        scrollTo(label)
        // A card's rows are not nodes of their own: its switches are siblings of every label in it, in their order.
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText(label)) and !inDrawer)[0].performClick()
    }

    @Test
    fun switchesAndTheFriendRequestChoiceAreSaved() {
        val container = signedIn("selma")
        openSettings()
        toggle("Dark mode")
        toggle("In-app notifications")
        scrollTo("Nobody")
        compose.onNodeWithText("Nobody").performClick()
        waitFor("Friend requests: nobody")
        compose.waitUntil(10_000) {
            val saved = runBlocking { container.api.preferences().body()?.data }
            saved?.theme == "dark" && saved.notify_in_app == false && saved.request_privacy == "nobody"
        }
        // The next start loads them back (loadPreferences).
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openSettings()
        scrollTo("Friend requests: nobody")
    }

    @Test
    fun theOfflineCacheLimitIsSavedWithinItsBounds() {
        signedIn("otto")
        // The offline storage card (SettingsSectionLambda mode 2): its Save cache limit stores the typed limit.
        openSettings("Offline storage and sync")
        waitFor("Current limit: 1024 MB")
        val field = compose.onNode(hasSetTextAction() and !inDrawer)
        field.performTextReplacement("512")
        compose.onNodeWithText("Save cache limit").performClick()
        assertEquals(512, TalreZoCache.getCacheLimitMb(compose.activity))
        // Letters are dropped as they are typed, and a limit under 128 MB is raised to it.
        field.performTextReplacement("5O")
        waitFor("Current limit: 512 MB")
        compose.onNodeWithText("Save cache limit").performClick()
        assertEquals(128, TalreZoCache.getCacheLimitMb(compose.activity))
        // No digits at all keep the default.
        field.performTextReplacement("abc")
        compose.onNodeWithText("Save cache limit").performClick()
        assertEquals(1024, TalreZoCache.getCacheLimitMb(compose.activity))
    }
}

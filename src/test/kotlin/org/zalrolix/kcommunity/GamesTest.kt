package org.zalrolix.kcommunity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.community.ui.DeferredAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.GameSummary

/**
 * Games from the app's start: the drawer's Games entry opens the games list (BootstrapButton ->
 * CommunityScreenContent's games mode -> GameCardContent), a card per game of the stand-in server's catalogue with
 * its category and description; Play opens the game's link (a VIEW intent), and Play on a link that no app on the
 * device opens starts nothing: DeferredAction catches the failure and reports "Could not open <name>: ...".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GamesTest : AppScreenTest() {
    @Test
    fun gamesEntryListsTheGamesAndPlayOpensTheirLinks() {
        signedIn("ludmila")
        compose.onNodeWithContentDescription("Menu").performClick()
        val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText("Games"))
        compose.onNode(hasText("Games") and inDrawer).performClick()
        waitFor("K-Community games")
        listOf("Word Ladder" to "Puzzle", "Quick Sums" to "Math", "Memory Tiles" to "Memory").forEach { (name, category) ->
            waitFor(name)
            waitFor(category)
            waitFor("$name - a small browser game.")
        }
        assertTrue(compose.onAllNodesWithText("No published games are available.").fetchSemanticsNodes().isEmpty())

        // Play on the first card opens its link on the stand-in server.
        compose.onAllNodesWithText("Play")[0].performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!, started.dataString!!.startsWith(TestBackend.server.baseUrl() + "/games/"))

        // A link no app on the device handles: the failure is caught, nothing starts, and the list stays.
        shadowOf(compose.activity.application).checkActivities(true)
        compose.onAllNodesWithText("Play")[1].performClick()
        compose.waitForIdle()
        assertNull(shadowOf(compose.activity).nextStartedActivity)
        waitFor("Memory Tiles")

        // The card's Play action (DeferredAction's game variant) reports through MailPane's onSync, the shell's notice,
        // which no screen of this build shows yet: given the same kind of link, the action reports the code's error.
        val reported = mutableListOf<Any?>()
        val link = "no-such-app:quick-sums"
        val play = DeferredAction(compose.activity, link, { message: Any? -> reported.add(message) },
            GameSummary(2L, "Quick Sums", null, null, "Math", link, null), 2)
        @Suppress("UNCHECKED_CAST")
        (play as Any as () -> Any?)()
        assertEquals(1, reported.size)
        assertTrue(reported[0].toString(), reported[0].toString().startsWith("Could not open Quick Sums: "))
    }
}

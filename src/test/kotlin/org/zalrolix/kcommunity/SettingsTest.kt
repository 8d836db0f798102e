package org.zalrolix.kcommunity

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings section opens on its drawer entry, a changed preference is shown and saved, and its last item signs out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest : AppScreenTest() {
    @Test
    fun privacyChangeIsSavedAndTheListSignsOut() {
        val container = signedIn("sally")
        openFromDrawer("Privacy")
        waitFor("Post audience: public")
        compose.onNodeWithText("Only me").performClick()
        waitFor("Post audience: private")
        compose.waitUntil(10_000) {
            runBlocking { container.api.preferences().body()?.data?.post_audience } == "private"
        }
        openFromDrawer("Settings")
        waitFor("Appearance")
        // The settings list, picked by its first section and followed by its node id while it scrolls.
        val list = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Appearance"))).fetchSemanticsNode().id
        compose.onNode(SemanticsMatcher("settings list") { it.id == list }).performScrollToNode(hasText("Log out"))
        compose.onNodeWithText("Log out").performClick()
        waitFor("New here? Create an account")
        assertEquals(null, container.tokenStore.fetchToken())
    }
}

/*
 * Signs in, then checks the drawer and dark mode through screenshots and scrolling. It captures
 * the window as a bitmap with native graphics, so the pixels are actually drawn. Every group title
 * and destination label from CommunityScreens.sections is scrolled to in the drawer, and
 * performScrollToNode fails the test if one is missing. After the Dark mode switch, a second
 * capture is taken. Opening Messenger must close the drawer. One background pixel must differ
 * between the two captures, and the dark capture is written out as a PNG.
 */
package org.zalrolix.kcommunity

import android.graphics.Bitmap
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
import androidx.core.view.drawToBitmap
import app.community.ui.CommunityScreens
import java.io.File
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signed in, the drawer lists every entry of CommunityScreens.sections, an entry opens its section, and dark mode recolours the shell. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ShellTest : AppScreenTest() {
    /**
     * runOnIdle lets composition and layout settle before the decor view is drawn into a bitmap.
     */
    private fun screen(): Bitmap = compose.runOnIdle { compose.activity.window.decorView.drawToBitmap() }

    @Test
    fun drawerListsEverySectionAndDarkModeRecolours() {
        signedIn("hana")
        // Captured before the drawer opens; the dark capture below is taken with the drawer open,
        // and the sampled pixel lies to the right of it.
        val light = screen()
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        CommunityScreens.sections.forEach { group ->
            drawer.performScrollToNode(hasText(group.title))
            group.destinations.forEach { drawer.performScrollToNode(hasText(it.label)) }
        }
        drawer.performScrollToNode(hasText("Dark mode"))
        compose.onNodeWithText("Dark mode").performClick()
        val dark = screen()
        // An entry opens its section: the drawer closes on it and the top bar names it.
        drawer.performScrollToNode(hasText("Messenger"))
        compose.onNodeWithText("Messenger").performClick()
        // A node counts as shown only when its left edge is not left of the root's, so text that
        // has slid off to the left is not counted.
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().any { it.boundsInRoot.left >= 0f }
        compose.waitUntil(5_000) { !shown("Dark mode") && shown("Messenger") }
        // The shell's background, right of the open drawer.
        assertNotEquals(light.getPixel(light.width - 4, light.height / 2), dark.getPixel(dark.width - 4, dark.height / 2))
        // The path comes from the system property, with a relative default resolved against the
        // working directory. An existing file there is overwritten, and PNG ignores the quality
        // value 100.
        File(System.getProperty("kcommunity.screenshot.shell", "target/shell-dark.png")).outputStream().use {
            dark.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}

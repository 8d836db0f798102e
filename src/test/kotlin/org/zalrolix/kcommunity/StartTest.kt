package org.zalrolix.kcommunity

import android.graphics.Bitmap
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.core.view.drawToBitmap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as a phone starts it: NativeActivity against the stand-in server. With no session stored
 * it ends on the sign-in form, which is saved as a PNG (the system property kcommunity.screenshot names the
 * file; the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTest : AppScreenTest() {
    @Test
    fun startsOnTheSignInForm() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("New here? Create an account").assertExists()
        val file = File(System.getProperty("kcommunity.screenshot", "target/start.png"))
        file.absoluteFile.parentFile.mkdirs()
        val screen = compose.runOnIdle { compose.activity.window.decorView.drawToBitmap() }
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.community.ui.AppContainer
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the screen tests share: the app started from NativeActivity against the stand-in server, and the steps they all take. */
abstract class AppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    protected open fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    protected fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }

    /** Robolectric reports no network by default; this gives the active one internet. */
    protected fun online() {
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** Signs [username] up and in (with internet if [withInternet]: the shell loads the community only then) and opens the shell. */
    protected fun signedIn(username: String, withInternet: Boolean = false): AppContainer {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, username)
        if (withInternet) online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        return container
    }

    /** Scrolls the section's list (not the drawer's) to [text], once the list holds it. */
    protected open fun scrollTo(text: String) = compose.waitUntil(15_000) {
        runCatching {
            compose.onNode(hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
                .performScrollToNode(hasText(text, substring = true))
        }.isSuccess
    }

    /** Opens the drawer's [entry]; the app's own entries come last (the mail section has a "Settings" entry too). */
    protected fun openFromDrawer(entry: String) {
        val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText(entry))
        val entries = compose.onAllNodes(hasText(entry) and inDrawer)
        entries[entries.fetchSemanticsNodes().size - 1].performClick()
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 21's article actions from the app's start, against the stand-in server: an article opened from NEWS is reported.
 * No screen qualifier: with one, a dialog with a text field never gets idle under Robolectric (as WorkspaceScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class NewsArticleTest {
    @get:Rule
    val compose = createAndroidComposeRule<NativeActivity>().also { TestBackend.pointAppAtIt() }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }

    @Test
    fun reportAnArticle() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "nadia")
        val served = runBlocking { container.api.newsBootstrap("", "", 1, 50).body()!!.data!!.articles }
        val route = served.single { it.title == "City opens riverside cycling route" }
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
            .performScrollToNode(hasText("News home"))
        compose.onNodeWithText("News home").performClick()

        // The served stories listed (this one first, as a featured top story); it is opened.
        waitFor(route.title)
        compose.onAllNodesWithText(route.title).onFirst().performClick()
        waitFor("Back")

        // The report dialog: its Send submits the reason (the default "other") and the details typed.
        compose.onNodeWithText("Report").performClick()
        waitFor("Send")
        compose.onNode(hasSetTextAction()).performTextInput("The map shows the old bridge")
        compose.onNodeWithText("Send").performClick()
        val report = "${route.id}: other: The map shows the old bridge"
        compose.waitUntil(15_000) { TestBackend.server.newsReports().contains(report) && !shown("Send") }
    }
}

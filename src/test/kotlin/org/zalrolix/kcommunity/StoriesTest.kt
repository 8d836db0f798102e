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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreatePostRequest
import org.zalrolix.kcommunity.network.CreateStoryRequest

/**
 * Viewing stories from the app's start: the drawer's Stories entry opens the stories list
 * (renderBootstrapButton -> CommunityListBuilder -> StoryCardContent), empty at first, then each story of the
 * refreshed bootstrap as a card; a story whose media entry has a blank URL is shown without an image. The Reels
 * entry lists the video and reel posts (BootstrapScreen -> CommunityListBuilder -> ReelCardLambda), not the text ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StoriesTest : AppScreenTest() {
    private fun open(entry: String, button: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        val drawer = compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
        drawer.performScrollToNode(hasText(entry))
        compose.onNodeWithText(entry).performClick()
        waitFor(button)
    }

    @Test
    fun storiesEntryListsTheBootstrapStories() {
        val container = signedIn("stella")
        open("Stories", "Create a story")
        waitFor("No active stories from approved friends yet.")
        val captions = listOf("Sunrise over the bay", "Coffee before work")
        runBlocking {
            assertTrue(container.api.createStory(CreateStoryRequest(captions[0])).isSuccessful)
            // A media entry with a blank URL: the card skips it and shows the caption alone.
            assertTrue(container.api.createStory(CreateStoryRequest(captions[1], listOf(mapOf("url" to "", "type" to "image")))).isSuccessful)
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        open("Stories", "Create a story")
        captions.forEach { waitFor(it) }
        assertTrue(compose.onAllNodesWithText("No active stories", substring = true).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("Create a story").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun reelsEntryListsTheVideoPosts() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "rhea")
        runBlocking {
            assertTrue(container.api.createPost(CreatePostRequest("Skate park clip", "reel")).isSuccessful)
            // A reel whose media entry has a blank URL: the card skips it and shows the text alone.
            assertTrue(container.api.createPost(CreatePostRequest("Trail run clip", "video", media_json = listOf(mapOf("url" to "", "type" to "video")))).isSuccessful)
            assertTrue(container.api.createPost(CreatePostRequest("Just words")).isSuccessful)
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        open("Reels", "Create a reel")
        waitFor("Skate park clip")
        waitFor("Trail run clip")
        assertTrue(compose.onAllNodesWithText("Just words").fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("No reels", substring = true).fetchSemanticsNodes().isEmpty())
    }
}

/*
 * These tests sign up a fresh user, seed two workspace items with blocking API calls, then
 * recreate the activity, wait for Home and open one drawer section. They then drive its list and
 * editor dialog through Compose semantics. After each UI action they poll the server's workspace
 * bootstrap until the change appears, so a passing test proves the server stored it and not just
 * that the UI showed it. inList, field and bootstrap are the shared lookups: the list scroller,
 * the text-input finder and the server read.
 */
package org.zalrolix.kcommunity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.community.ui.AppContainer
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calendar, tasks and notes through the workspace screen (drawer: Calendar, Tasks, Notes) against the stand-in server. */
// No screen-size qualifier: with one, a dialog holding a text field never lets Compose go idle under Robolectric
// (robolectric/robolectric#8460), and every workspace editor is such a dialog.
@RunWith(RobolectricTestRunner::class)
class WorkspaceScreenTest : AppScreenTest() {
    /** Scrolls the section's list (not the drawer's) to the node with this text and waits for it. */
    private fun inList(text: String) {
        // Leaving out nodes under a pane title keeps the drawer's scrollable list from matching.
        // onNode then finds exactly one list, because it fails when two nodes match.
        val list = hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
        // The list shows its placeholder until the workspace bootstrap arrives: retry until the item is there.
        compose.waitUntil(15_000) { runCatching { compose.onNode(list).performScrollToNode(hasText(text)) }.isSuccess }
        waitFor(text)
    }

    /**
     * Pairing the label with the set-text action matches only the input itself, not other nodes
     * that show the same words.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * A missing body or data throws here. Inside a waitUntil poll that fails the test at once
     * instead of being retried.
     */
    private fun bootstrap(container: AppContainer) = runBlocking { container.api.workspaceBootstrap().body()!!.data!! }

    private fun calendarTitles(container: AppContainer) = bootstrap(container).calendar.map { it.title }
    /**
     * event("Dentist", "2027-03-02T15:30") gives a create action with an empty end, location Hall
     * B and a 15-minute reminder, stamped with the current time.
     */
    private fun event(title: String, startsAt: String) = mapOf("action" to "create", "title" to title, "description" to "",
        "starts_at" to startsAt, "ends_at" to "", "location" to "Hall B", "category" to "", "reminder_minutes" to 15,
        "recurrence_rule" to "", "client_updated_at" to Instant.now().toString())

    @Test
    fun calendarListsSeededItemsCreatesOneAndEditsOne() {
        waitFor("Sign in")
        // Each test signs up its own username, so the seeded items and counts belong to that
        // account alone.
        val container = TestBackend.signUpAndIn(compose.activity, "wscarla")
        runBlocking {
            container.api.calendarAction(event("Team offsite", "2027-03-01T09:00"))
            container.api.calendarAction(event("Dentist", "2027-03-02T15:30"))
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Calendar")
        inList("Team offsite")
        inList("Dentist")
        inList("Create calendar event")
        // Requiring a click action picks the button and not any other node with the same text.
        compose.onNode(hasText("Create calendar event") and hasClickAction()).performClick()
        // A start time without a title: Save stays disabled.
        field("Starts (YYYY-MM-DD HH:MM)").performTextInput("2027-03-05 10:00")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()
        field("Title").performTextInput("Board review")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsEnabled().performClick()
        // Polls the server rather than the screen, so the save is known to have reached it before
        // the list is checked.
        compose.waitUntil(15_000) { "Board review" in calendarTitles(container) }
        inList("Board review")
        // Edit: the top card's Edit opens the editor on that item; a new title is saved under the same id.
        inList("Create calendar event")
        compose.onAllNodes(hasText("Edit") and hasClickAction())[0].performClick()
        waitFor("Edit calendar event")
        // Which item sits on top depends on the list's order, so the title is read from the open
        // editor instead of assumed.
        val oldTitle = field("Title").fetchSemanticsNode().config[SemanticsProperties.EditableText].text
        // single throws if no item or more than one has this title; the three titles here are
        // distinct.
        val id = bootstrap(container).calendar.single { it.title == oldTitle }.id
        field("Title").performTextClearance()
        field("Title").performTextInput("Moved: $oldTitle")
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        // Matching the same id with the new title proves the save edited the item rather than
        // adding one.
        compose.waitUntil(15_000) { bootstrap(container).calendar.any { it.id == id && it.title == "Moved: $oldTitle" } }
        // Two seeded items plus Board review make 3; an edit saved as a new item would make 4.
        assertEquals(3, bootstrap(container).calendar.size)
    }

    private fun task(title: String) = mapOf("action" to "create", "title" to title, "description" to "", "due_at" to "",
        "reminder_at" to "", "priority" to "normal", "category" to "Work", "recurrence_rule" to "", "client_updated_at" to Instant.now().toString())

    @Test
    fun tasksAreListedCompletedAndDeleted() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "wstomas")
        runBlocking {
            container.api.taskAction(task("Write the quarterly report"))
            container.api.taskAction(task("Book the venue"))
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Tasks")
        inList("Book the venue")
        inList("Write the quarterly report")
        // The top card's Delete removes its task; then the remaining card's Done completes it.
        compose.onAllNodes(hasText("Delete") and hasClickAction())[0].performClick()
        compose.waitUntil(15_000) { bootstrap(container).tasks.size == 1 }
        val left = bootstrap(container).tasks.single()
        // Waiting until one Delete button is left makes the Done lookup below match a single node.
        // onNode fails while the removed card still shows its own Done.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Delete") and hasClickAction()).fetchSemanticsNodes().size == 1 }
        waitFor(left.title)
        compose.onNode(hasText("Done") and hasClickAction()).performClick()
        // single also checks that the count stays at one after completing.
        compose.waitUntil(15_000) { bootstrap(container).tasks.single().status == "done" }
        // Checks the screen too: the completed card offers Undo.
        waitFor("Undo")
    }

    private fun note(title: String, content: String) = mapOf("action" to "create", "title" to title, "content" to content,
        "category" to "", "color" to "#fef3c7", "is_pinned" to false, "is_starred" to false, "client_updated_at" to Instant.now().toString())

    @Test
    fun notesListSeededItemsAndCreateOneFromTheForm() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "wsnadia")
        runBlocking {
            container.api.noteAction(note("Groceries", "Milk, eggs"))
            container.api.noteAction(note("Call back", "Before noon"))
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Notes")
        inList("Groceries")
        inList("Call back")
        inList("New note")
        compose.onNode(hasText("New note") and hasClickAction()).performClick()
        // A body without a title: Save stays disabled.
        field("Note").performTextInput("Pick up the parcel")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()
        field("Title").performTextInput("Post office")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsEnabled().performClick()
        // Matching title and content together shows both fields reached the server in one item.
        compose.waitUntil(15_000) { bootstrap(container).notes.any { it.title == "Post office" && it.content == "Pick up the parcel" } }
        inList("Post office")
    }
}

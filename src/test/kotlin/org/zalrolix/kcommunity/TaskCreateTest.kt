/*
 * Runs the Tasks section end to end: one task is seeded through the API, the activity is recreated
 * so the stored session opens the shell, then the editor is filled and the server's workspace
 * bootstrap is checked for the new task. inList scrolls the main list until a text shows, field
 * finds an editable field by its shown label, and tasks reads the server's current task list.
 * Submit must stay disabled while only a due time is set and become enabled once a title is typed.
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
import androidx.compose.ui.test.performScrollTo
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

/** Creating a task: the Tasks section's Add task opens the task editor (CommunityScreens.TaskCard) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TaskCreateTest : AppScreenTest() {
    private fun inList(text: String) {
        // The list is the scrollable node with no pane-titled ancestor, so a drawer's or dialog's
        // own scroller is never picked.
        val list = hasScrollToNodeAction() and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
        // performScrollToNode throws while the list or its row is not there yet; runCatching turns
        // that into a retry until it succeeds or 15 s pass.
        compose.waitUntil(15_000) { runCatching { compose.onNode(list).performScrollToNode(hasText(text)) }.isSuccess }
        waitFor(text)
    }

    /**
     * The label is matched as the field's text; performScrollTo brings the field into view before
     * typing.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    private fun tasks(container: AppContainer) = runBlocking { container.api.workspaceBootstrap().body()!!.data!!.tasks }

    @Test
    fun aTaskIsCreatedFromTheEditorAndAnEmptyTitleIsRefused() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "tcfelix")
        runBlocking {
            // Seeds a title-only task so the list already holds a row before the editor adds one.
            container.api.taskAction(mapOf("action" to "create", "title" to "Book the venue", "description" to "", "due_at" to "",
                "reminder_at" to "", "priority" to "normal", "category" to "", "recurrence_rule" to "",
                "client_updated_at" to Instant.now().toString()))
        }
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Tasks")
        inList("Book the venue")
        inList("Add task")
        compose.onNode(hasText("Add task") and hasClickAction()).performClick()
        // A due time without a title: Submit stays disabled.
        field("Due (YYYY-MM-DD HH:MM)").performTextInput("2027-04-01 09:00")
        compose.onNode(hasText("Submit") and hasClickAction()).assertIsNotEnabled()
        field("Task").performTextInput("Renew the lease")
        // performTextInput appends, so the field is cleared first and ends as exactly high.
        field("Priority: low, normal, high").performTextClearance()
        field("Priority: low, normal, high").performTextInput("high")
        compose.onNode(hasText("Submit") and hasClickAction()).assertIsEnabled().performClick()
        // Polls the server until the new task is listed; single then fails if it was saved twice.
        compose.waitUntil(15_000) { tasks(container).any { it.title == "Renew the lease" } }
        val created = tasks(container).single { it.title == "Renew the lease" }
        assertEquals("2027-04-01 09:00", created.due_at)
        assertEquals("high", created.priority)
        inList("Renew the lease")
        inList("Book the venue")
        // Two in all, the seeded task and the new one, so the disabled Submit saved nothing.
        assertEquals(2, tasks(container).size)
    }
}

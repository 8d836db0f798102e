package org.zalrolix.kcommunity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.actions.CoroutineAction
import app.community.ui.NativeData
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.zalrolix.kcommunity.network.CreateJobRequest

/**
 * The jobs board from the app's start: hester posts two jobs through the API; the composer's create action
 * (CoroutineAction's createContent with the kind "job") refuses an empty title: the composer closes and no job is
 * added. ingrid opens Jobs from the drawer (JobPanel -> JobListContent -> JobCardContent), posts a third through Post
 * a job's create sheet, and the three jobs are listed; Save on one marks it saved; Apply on another opens the application dialog, where Submit stays disabled
 * until a resume file is chosen, an empty resume is refused by the server, and a real one is submitted.
 */
// No screen size qualifier: with it, a dialog holding a text field never gets idle under Robolectric (as in
// WorkspaceScreenTest).
@RunWith(RobolectricTestRunner::class)
class JobsScreenTest : AppScreenTest() {
    @Test
    fun jobsEntryListsSavesAppliesAndCreates() {
        waitFor("Sign in")
        val employer = TestBackend.signUpAndIn(compose.activity, "hester")
        // Titles of this run (a rerun in the same JVM finds the first run's jobs on the shared server).
        val run = System.nanoTime() % 100_000
        val potter = "Potter $run"
        val weaver = "Weaver $run"
        val glazier = "Glazier $run"
        for (title in listOf(potter, weaver)) {
            runBlocking { assertTrue(employer.api.createJob(CreateJobRequest(title, company = "Clay & Loom")).isSuccessful) }
        }
        // The composer's create action: title, body and detail (the company) with the composer's kind "job".
        val kind = mutableStateOf<String?>("job")
        val state = mutableStateOf(NativeData(null, emptyList(), false, null))
        fun create(title: String) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            val action = CoroutineAction::class.java.getConstructor(Any::class.java, Any::class.java, Any::class.java,
                Any::class.java, Any::class.java, Any::class.java, MutableState::class.java, Continuation::class.java,
                Int::class.javaPrimitiveType).newInstance("Glass Works", employer, "Blows glass.", title, kind,
                mutableStateOf(null), state, null, 9) as suspend (Any?) -> Any?
            action(null)
        }
        // The server refuses the empty title (in its envelope): the composer closes and no job is added.
        create("")
        assertNull(kind.value)
        assertTrue(state.value.bootstrap!!.jobs.none { it.title.isBlank() })

        val applicant = TestBackend.signUpAndIn(compose.activity, "ingrid")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
        compose.onNode(hasScrollAction() and inDrawer).performScrollToNode(hasText("Jobs"))
        compose.onNode(hasText("Jobs") and inDrawer).performClick()
        waitFor("Post a job")
        val list = compose.onNode(hasScrollAction() and !inDrawer)
        // Post a job opens the shell's create sheet for the kind "job"; Create posts it and the board lists it.
        compose.onNodeWithText("Post a job").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Post a job").fetchSemanticsNodes().size > 1 }
        compose.onNode(hasSetTextAction() and hasText("Title")).performTextInput(glazier)
        compose.onNodeWithText("Create").performClick()
        for (title in listOf(potter, weaver, glazier)) {
            list.performScrollToNode(hasText(title))
            waitFor(title)
        }

        // Save on Potter's card.
        list.performScrollToNode(hasText(potter))
        compose.onNode(hasText("Save") and hasAnySibling(hasText(potter))).performClick()
        list.performScrollToIndex(0)
        waitFor("Job saved.")
        list.performScrollToNode(hasText(potter))
        compose.onNode(hasText("Saved") and hasAnySibling(hasText(potter))).assertExists()

        // Apply to Weaver: Submit waits for a resume; an empty file is refused, a real one is submitted.
        list.performScrollToNode(hasText(weaver))
        compose.onNode(hasText("Apply now") and hasAnySibling(hasText(weaver))).performClick()
        waitFor("Apply for $weaver")
        compose.onNodeWithText("Submit application").assertIsNotEnabled()
        // The resume button shows the chosen file's name, or its prompt before one is chosen.
        fun chooseResume(file: File, shown: String) {
            compose.onNodeWithText(shown).performClick()
            compose.waitForIdle()
            val picker = shadowOf(compose.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitFor(file.name)
        }
        val dir = compose.activity.cacheDir
        chooseResume(File(dir, "blank.pdf").apply { writeBytes(ByteArray(0)) }, "Choose resume (PDF, DOC or DOCX)")
        compose.onNode(hasText("Cover letter") and hasSetTextAction()).performTextInput("I weave wool.")
        compose.onNodeWithText("Submit application").assertIsEnabled().performClick()
        // The board's message shows in its header, the list's first item.
        list.performScrollToIndex(0)
        waitFor("The CV file is empty.")
        waitFor("Apply for $weaver")
        chooseResume(File(dir, "ingrid-cv.pdf").apply { writeText("%PDF-1.4 Ingrid, weaver") }, "blank.pdf")
        compose.onNodeWithText("Submit application").performClick()
        list.performScrollToIndex(0)
        waitFor("Application submitted.")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Apply for $weaver").fetchSemanticsNodes().isEmpty() }
        list.performScrollToNode(hasText(weaver))
        compose.onNode(hasText("Update application") and hasAnySibling(hasText(weaver))).assertExists()
        waitFor("Application: submitted")
        val weaverId = state.value.bootstrap!!.jobs.single { it.title == weaver }.id
        assertEquals(listOf(weaverId), runBlocking { applicant.api.myJobApplications() }.body()!!.data!!.map { it.job_id }.filter { it == weaverId })
    }

    private fun hasSetTextAction() = SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.SetText)
}

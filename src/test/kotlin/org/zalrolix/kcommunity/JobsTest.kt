package org.zalrolix.kcommunity

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import app.community.ui.ApplyJobLambda
import app.community.ui.JobActionTask
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CommunityJob
import org.zalrolix.kcommunity.network.CreateJobRequest

/**
 * Applying for a job with a resume file in the signed-in app (the job card, JobCard/JobPanel, is missing, so the test
 * runs the card's apply callback): ApplyJobLambda launches the application coroutine (app.mail.SuspendTask ->
 * SubmitApplicationTask), which uploads the resume with the cover letter and shows the server's answer; the card's
 * Save runs JobActionTask -> JobSaveToggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JobsTest : AppScreenTest() {
    @Test
    fun applyWithResumeFile() {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        val employer = TestBackend.signUpAndIn(compose.activity, "erin")
        // The ids of the two jobs posted (the server is shared by every test run).
        val posted = listOf("Baker", "Gardener").map { title ->
            runBlocking { employer.api.createJob(CreateJobRequest(title, company = "Mill & Co")) }.body()!!.data!!["id"] as Number
        }.map { it.toLong() }
        val applicant = TestBackend.signUpAndIn(compose.activity, "jonas")
        val jobs = runBlocking { applicant.api.jobs(per = 100) }.body()!!.data!!.items.filter { it.id in posted }
        val submitting = mutableStateOf(false)
        val status = mutableStateOf<String?>(null)
        val applied = mutableStateOf<Set<Long>>(emptySet())
        val selected = mutableStateOf<CommunityJob?>(null)
        val scope = CoroutineScope(Dispatchers.Default)
        fun apply(title: String, resume: File, coverLetter: String): String {
            val job = jobs.single { it.title == title }
            status.value = null
            selected.value = job
            @Suppress("UNCHECKED_CAST")
            val onApply = ApplyJobLambda::class.java.constructors.single().newInstance(
                scope, compose.activity, applicant, job, submitting, status, applied, selected,
            ) as (Any?, Any?) -> Any?
            onApply(Uri.fromFile(resume), coverLetter)
            compose.waitUntil(15_000) { status.value?.startsWith("Uploading") == false && !submitting.value }
            return status.value!!
        }
        val empty = File(compose.activity.cacheDir, "empty.pdf").apply { writeBytes(ByteArray(0)) }
        val resume = File(compose.activity.cacheDir, "resume.pdf").apply { writeText("%PDF-1.4 Jonas, baker for ten years") }
        // An empty resume is refused by the server: its message is shown and the dialog's job stays selected.
        assertEquals("The CV file is empty.", apply("Baker", empty, "I bake daily."))
        assertTrue(applied.value.isEmpty())
        assertEquals("Application submitted.", apply("Baker", resume, "I bake daily."))
        assertEquals("Application submitted.", apply("Gardener", resume, "I also garden."))
        assertEquals(posted.toSet(), applied.value)
        assertEquals(null, selected.value)
        val mine = runBlocking { applicant.api.myJobApplications() }.body()!!.data!!
        assertTrue(mine.map { it.job_id }.containsAll(posted))
        // Save: the card's saved ids and message, and the server's saved list.
        val saved = mutableStateOf<Set<Long>>(emptySet())
        val saveStatus = mutableStateOf<String?>(null)
        val gardener = jobs.single { it.title == "Gardener" }
        /** The card's Save on [job] with the card's toggled ids [ids]; the message shown. */
        fun save(job: CommunityJob, ids: Any): String? {
            saveStatus.value = null
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = JobActionTask::class.java.constructors.single()
                .newInstance(job, applicant, ids, saveStatus, null) as suspend CoroutineScope.() -> Unit)
            compose.waitUntil(15_000) { saveStatus.value != null }
            return saveStatus.value
        }
        assertEquals("Job saved.", save(gardener, saved))
        assertEquals(setOf(gardener.id), saved.value)
        val savedOnServer = runBlocking { applicant.api.jobs(saved = true, per = 100) }.body()!!.data!!.items
        assertTrue(savedOnServer.any { it.id == gardener.id && it.is_saved })
        // Save again on a saved job takes it off the list.
        assertEquals("Job removed from saved jobs.", save(gardener, saved))
        assertEquals(emptySet<Long>(), saved.value)
        // A job the server lists as saved, on a card with no toggles yet: unsaved, then saved again.
        val listedSaved = savedOnServer.single { it.id == gardener.id }
        val toggled = mutableStateOf<Set<Long>>(emptySet())
        assertEquals("Job removed from saved jobs.", save(listedSaved, toggled))
        assertEquals("Job saved.", save(listedSaved, toggled))
        assertTrue(runBlocking { applicant.api.jobs(saved = true, per = 100) }.body()!!.data!!.items.any { it.id == gardener.id })
    }
}

package org.zalrolix.kcommunity

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.community.ui.AppContainer
import app.community.ui.CommunityScreens
import app.community.ui.ScreensKt
import app.community.ui.ToggleTask
import app.sync.PendingOperation
import java.net.ServerSocket
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import ui.WorkspaceActionSyncer

/**
 * Calendar items, tasks, notes and the offline outbox from the app's start, against the stand-in server. The workspace screen
 * itself is not in the build yet (see the report), so the tests drive the code the screen's buttons run: the
 * editor's save (launchWorkspaceEffect), the task card's complete and delete (ScreensKt), the offline queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WorkspaceTest : AppScreenTest() {
    /** The workspace screen's six states: open editor, selected calendar item, task, note, the bootstrap, the message. */
    private val states: List<MutableState<Any?>> = List(6) { mutableStateOf(null) }
    private val editor get() = states[0]
    private val bootstrap get() = states[4]
    private val message get() = states[5]

    /** The screen's scope; a failure in a launched save is rethrown by the next wait. */
    private val failures = mutableListOf<Throwable>()
    private val scope = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e -> failures += e })

    // The scope runs on the main looper, which Robolectric holds until it is idled.
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        failures.firstOrNull()?.let { throw AssertionError("a launched save failed", it) }
        condition()
    }

    private fun tasks() = (bootstrap.value as WorkspaceBootstrap?)?.tasks.orEmpty()

    private fun save(container: AppContainer, payload: Map<String, Any?>, kind: String = "task") = compose.runOnUiThread {
        CommunityScreens.launchWorkspaceEffect(scope, compose.activity, container, states[0], states[1], states[2], states[3], states[4], states[5], kind, payload)
    }

    private fun calendar() = (bootstrap.value as WorkspaceBootstrap?)?.calendar.orEmpty()

    private fun notes() = (bootstrap.value as WorkspaceBootstrap?)?.notes.orEmpty()

    private fun create(title: String) = mapOf("action" to "create", "title" to title, "description" to "", "due_at" to "",
        "reminder_at" to "", "priority" to "normal", "category" to "Work", "recurrence_rule" to "", "client_updated_at" to Instant.now().toString())

    @Test
    fun tasksAreListedCreatedCompletedAndDeleted() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "tomoko")
        // The editor is open on a new task; an empty title is refused and the editor stays open.
        editor.value = "tasks"
        save(container, create(""))
        waitUntil { message.value != null }
        assertEquals("tasks", editor.value)
        assertTrue(tasks().isEmpty())
        save(container, create("Write the quarterly report"))
        waitUntil { tasks().size == 1 }
        assertEquals(null, editor.value)
        save(container, create("Book the venue"))
        waitUntil { tasks().size == 2 }
        // Complete the first (the card's toggle), then delete the second (the card's delete).
        val report = tasks().first { it.title == "Write the quarterly report" }
        compose.runOnUiThread {
            ScreensKt.requestWithPayload(scope, compose.activity, container, states[0], states[1], states[2], states[3], states[4], states[5], "task",
                mapOf("action" to "toggle", "id" to report.id, "client_updated_at" to Instant.now().toString()))
        }
        waitUntil { tasks().any { it.id == report.id && it.status == "done" } }
        val venue = tasks().first { it.title == "Book the venue" }
        compose.runOnUiThread {
            ScreensKt.requestById(scope, compose.activity, container, states[0], states[1], states[2], states[3], states[4], states[5], "task", venue.id)
        }
        waitUntil { tasks().map { it.title } == listOf("Write the quarterly report") }
    }

    /** The calendar editor's payload (CalendarItemSaveAction): create without an id, edit with one. */
    private fun event(id: Long?, title: String, startsAt: String) = mapOf("action" to if (id == null) "create" else "edit", "id" to id,
        "title" to title, "description" to "", "starts_at" to startsAt, "ends_at" to "", "location" to "Hall B", "category" to "",
        "reminder_minutes" to 15, "recurrence_rule" to "", "client_updated_at" to Instant.now().toString()).filterValues { it != null }

    @Test
    fun calendarItemsAreCreatedAndEdited() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "carmen")
        editor.value = "calendar"
        // A missing start time is refused and the editor stays open.
        save(container, event(null, "Team offsite", ""), "calendar")
        waitUntil { message.value != null }
        assertEquals("calendar", editor.value)
        save(container, event(null, "Team offsite", "2027-03-01T09:00"), "calendar")
        save(container, event(null, "Dentist", "2027-03-02T15:30"), "calendar")
        waitUntil { calendar().size == 2 }
        val offsite = calendar().first { it.title == "Team offsite" }
        save(container, event(offsite.id, "Team offsite (moved)", "2027-03-08T09:00"), "calendar")
        waitUntil { calendar().any { it.id == offsite.id && it.title == "Team offsite (moved)" && it.starts_at == "2027-03-08T09:00" } }
    }

    /** The note editor's payload (NoteSaveAction). */
    private fun note(id: Long?, title: String, content: String) = mapOf("action" to if (id == null) "create" else "edit", "id" to id,
        "title" to title, "content" to content, "category" to "", "color" to "#fef3c7", "is_pinned" to false, "is_starred" to false,
        "client_updated_at" to Instant.now().toString()).filterValues { it != null }

    @Test
    fun notesAreCreatedAndEdited() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "nadia")
        editor.value = "notes"
        save(container, note(null, "Groceries", "Milk, eggs"), "note")
        // A note saved without a title gets the server's default one.
        save(container, note(null, "", "Call back before noon"), "note")
        waitUntil { notes().size == 2 }
        assertEquals(null, editor.value)
        assertTrue(notes().any { it.title == "Untitled note" && it.content == "Call back before noon" })
        val groceries = notes().first { it.title == "Groceries" }
        save(container, note(groceries.id, "Groceries", "Milk, eggs, bread"), "note")
        waitUntil { notes().any { it.id == groceries.id && it.content == "Milk, eggs, bread" } }
    }

    // The queue's runSync is processQueue on the IO dispatcher; the class carries no Kotlin metadata (it names
    // library declarations), so runSync's Result-mangled name can't be called from here.
    private fun sync(container: AppContainer) = runBlocking(Dispatchers.IO) { WorkspaceActionSyncer(container).processQueue() }

    private fun enqueue(container: AppContainer, kind: String, payload: String) =
        runBlocking(Dispatchers.IO) { WorkspaceActionSyncer(container).enqueue(kind, payload) }

    @Suppress("UNCHECKED_CAST")
    private fun queued(container: AppContainer): List<PendingOperation> =
        runBlocking { (container.database.pendingOperationDao().observeAll(50) as Flow<List<PendingOperation>>).first() }

    @Test
    fun offlineChangesAreQueuedSentWhenOnlineAndConflictsResolved() {
        waitFor("Sign in")
        val online = TestBackend.signUpAndIn(compose.activity, "otto")
        // Offline: the same app pointed at a port nothing listens on.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("kcommunity.backend", "http://127.0.0.1:$closedPort/community")
        AppContainer.instance = null
        val offline = AppContainer.getInstance(compose.activity)
        save(offline, create("Call the plumber"))
        waitUntil { message.value == "Offline Mode \u00b7 Task queued for sync" }
        save(offline, create(""))
        waitUntil { queued(offline).size == 2 }
        // Back online, the queue is sent: the task is created, the empty title fails and stays queued with its error.
        TestBackend.pointAppAtIt()
        sync(online)
        val afterSync = queued(online)
        assertEquals(listOf("FAILED"), afterSync.map { it.state })
        assertEquals("A title is required.", afterSync.single().lastError)
        val plumber = runBlocking { online.api.workspaceBootstrap().body()!!.data!!.tasks }.single { it.title == "Call the plumber" }
        // An edit made offline against an older version is a conflict; keeping the server's version drops it.
        enqueue(online, "workspace.task.action", online.retrofit.toJson(mapOf("action" to "edit", "id" to plumber.id,
            "title" to "Call the plumber today", "client_updated_at" to "2000-01-01T00:00:00Z")))
        sync(online)
        val conflicts = runBlocking { online.database.conflictDao().observeOpen(50).first() }
        assertEquals(1, conflicts.size)
        assertTrue(queued(online).any { it.state == "CONFLICT" })
        runBlocking { ToggleTask(online, conflicts.single(), 1)() }
        assertTrue(runBlocking { online.database.conflictDao().observeOpen(50).first() }.isEmpty())
        assertTrue(queued(online).none { it.state == "CONFLICT" })
        assertEquals("Call the plumber", runBlocking { online.api.workspaceBootstrap().body()!!.data!!.tasks }.single().title)
    }

    /** Waits for text that a change made off the main thread brings (the table's observers post to the main looper). */
    private fun waitForShown(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The outbox's screen: the drawer's "Offline storage and sync" shows the outbox as it is queued, sent and conflicts. */
    @Test
    fun offlineStorageScreenShowsTheOutboxAndItsConflicts() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "olga")
        // Two task saves made offline (the queue's kind and payload that runWorkspaceAction stores), one without a title.
        enqueue(container, "workspace.task.action", container.retrofit.toJson(create("Water the plants")))
        enqueue(container, "workspace.task.action", container.retrofit.toJson(create("")))
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Offline storage and sync")
        waitFor("Offline cache limit (MB): 1024")
        waitFor("Pending operations: 2")
        waitFor("Open conflicts: 0")
        // Back online: the task is sent, the empty title is refused by the server and stays queued.
        sync(container)
        waitForShown("Pending operations: 1")
        val plants = runBlocking { container.api.workspaceBootstrap().body()!!.data!!.tasks }.single { it.title == "Water the plants" }
        // An edit made offline against an older version comes back as a conflict.
        enqueue(container, "workspace.task.action", container.retrofit.toJson(mapOf("action" to "edit", "id" to plants.id,
            "title" to "Water the plants twice", "client_updated_at" to "2000-01-01T00:00:00Z")))
        sync(container)
        waitForShown("Open conflicts: 1")
        waitForShown("Pending operations: 2")
        // The screen's permission request: contacts and calendar, granted here.
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        compose.onNodeWithText("Grant permissions").performClick()
        waitFor("All permissions granted")
    }
}

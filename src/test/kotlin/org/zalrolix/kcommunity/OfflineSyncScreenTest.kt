/*
 * Drives the drawer's offline storage card against the test backend. Each test signs up a member
 * and seeds data: server rows through the API, and device rows through Robolectric content
 * providers or the outbox. Only then does it call openOfflineStorage, whose recreate starts the
 * screen over that data. The first test covers the permission request, the refusal message, and
 * syncing contacts and calendar both ways. The second queues stale task edits through
 * WorkspaceActionSyncer so the server answers with conflicts, then resolves them from the card and
 * checks which edit reached the server.
 */
package org.zalrolix.kcommunity

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_CONTACTS
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreateCalendarRequest
import org.zalrolix.kcommunity.network.CreateTaskRequest
import ui.WorkspaceActionSyncer

/**
 * Device calendar and contacts sync and the outbox's conflicts through the drawer's "Offline storage and sync":
 * the offline storage card (SettingsSectionLambda mode 2) asks for the permissions, syncs both ways with the device
 * providers of ContactsTest, and resolves conflicts with Keep local / Use server (its cache limit: SettingsGroupsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfflineSyncScreenTest : AppScreenTest() {
    /**
     * The requested permissions are compared with this array in this order, the denial answer
     * builds one result per entry, and the grant reuses the same four.
     */
    private val permissions = arrayOf(READ_CONTACTS, WRITE_CONTACTS, READ_CALENDAR, WRITE_CALENDAR)

    // The table observers and the card's syncs post to the main looper, which Robolectric holds until it is idled.
    private fun openOfflineStorage() {
        // Recreating moves the activity from the sign-in screen it was on to the signed-in shell,
        // with the seeded rows already in place.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        // Only the drawer's list has an ancestor with a pane title, so the scroll moves the menu
        // and not the screen behind it.
        compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
            .performScrollToNode(hasText("Offline storage and sync"))
        // The same ancestor matcher keeps the click on the menu entry even if that text is shown
        // elsewhere.
        compose.onNode(hasText("Offline storage and sync") and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))).performClick()
        // This heading appears only once the card has opened, so later presses act on the card.
        waitFor("K-Mail device sync")
    }

    /**
     * Takes the first match and scrolls it into view before clicking, since the card's buttons can
     * sit below the visible part of the screen.
     */
    private fun press(label: String) = compose.onAllNodesWithText(label).onFirst().performScrollTo().performClick()

    @Test
    fun contactsAndCalendarSyncFromTheOfflineScreen() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "dolores")
        // The same test provider class serves both device authorities, one instance for contacts
        // and one for the calendar.
        val phone = Robolectric.buildContentProvider(DeviceProvider::class.java).create("com.android.contacts").get()
        phone.contact("Ada Lovelace", "ada@example.com", "555-0101")
        val calendar = Robolectric.buildContentProvider(DeviceProvider::class.java).create("com.android.calendar").get()
        calendar.calendar(1, 700)
        calendar.event(1, "Dentist", 1_900_000_000_000L, 1_900_001_800_000L, "kmail-7")
        runBlocking {
            container.api.contactAction(mapOf("action" to "create", "display_name" to "Carol Shannon", "email" to "carol@example.com", "phone" to "555-0199"))
            container.api.createCalendarItem(CreateCalendarRequest(title = "Team review", starts_at = "2030-03-04 10:00:00", external_id = "kmail-42"))
        }
        openOfflineStorage()

        // Without the permissions Sync contacts asks for them; refused, the card says where to allow them.
        press("Sync contacts")
        // The first press finds no grant and asks for all four permissions at once; the test then
        // answers for the activity as the system dialog would.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        compose.runOnUiThread {
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(4) { PackageManager.PERMISSION_DENIED })
        }
        waitFor("Allow Contacts and Calendar access in Android settings to synchronize device data.")

        shadowOf(compose.activity.application).grantPermissions(*permissions)
        press("Sync contacts")
        // The message's counts are whatever the sync reports; the checks below confirm its effect:
        // the server's Carol is now on the device, and the device's Ada is on the server.
        waitFor("1 Android contacts exported; 4 contact changes imported from K-Mail.")
        assertEquals(listOf("Carol Shannon"), phone.data("vnd.android.cursor.item/name", "carol@example.com"))
        val onServer = runBlocking { container.api.workspaceContacts().body()!!.data!!["contacts"] as List<Map<String, Any?>> }
        assertEquals("Ada Lovelace", onServer.single { it["email"] == "ada@example.com" }["display_name"])

        press("Sync calendar")
        waitFor("1 Android events exported; 2 K-Mail events imported.")
        // The device calendar ends with the server's event listed before the one it already held.
        assertEquals(listOf("Team review", "Dentist"), calendar.titles())
    }

    @Test
    fun conflictsAreResolvedFromTheOfflineScreen() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "conrad")
        // Two tasks edited offline against an older version: both come back from the server as conflicts.
        val tasks = runBlocking {
            container.api.createTask(CreateTaskRequest(title = "Paint the fence"))
            container.api.createTask(CreateTaskRequest(title = "Fix the gate"))
            container.api.workspaceBootstrap().body()!!.data!!.tasks
        }
        runBlocking(Dispatchers.IO) {
            val queue = WorkspaceActionSyncer(container)
            // Each edit appends " today" to the title, which later shows which side won each
            // conflict.
            for (task in tasks) queue.enqueue("workspace.task.action", container.retrofit.toJson(mapOf("action" to "edit",
                "id" to task.id, "title" to task.title + " today", "client_updated_at" to "2000-01-01T00:00:00Z")))
            // Processing the queue once sends both edits; the server answers with the two
            // conflicts the card then lists.
            queue.processQueue()
        }
        openOfflineStorage()
        waitFor("Open conflicts: 2")
        assertEquals(2, compose.onAllNodesWithText("Offline edit conflict").fetchSemanticsNodes().size)

        // Keep local puts the first edit back in the queue, and its next send wins on the server; Use server drops the second.
        press("Keep local")
        waitFor("Open conflicts: 1")
        waitFor("workspace \u00b7 task.action \u00b7 PENDING")
        press("Use server")
        waitFor("Open conflicts: 0")
        waitFor("Sync queue: 1 pending operation(s)")
        // A second send pushes the kept edit; until then the queue shows it as pending.
        runBlocking(Dispatchers.IO) { WorkspaceActionSyncer(container).processQueue() }
        waitFor("Sync queue: 0 pending operation(s)")
        // Checks that the old count text is gone, not just that a zero count is shown alongside
        // it.
        assertTrue(shown("Open conflicts: 0") && !shown("Open conflicts: 1"))
        assertEquals(0, compose.onAllNodesWithText("Offline edit conflict").fetchSemanticsNodes().size)
        val titles = runBlocking { container.api.workspaceBootstrap().body()!!.data!!.tasks }.map { it.title }
        assertEquals(1, titles.count { it.endsWith(" today") })
        // Stripping the suffix and sorting makes the check independent of which task was kept and
        // of the server's order.
        assertEquals(listOf("Fix the gate", "Paint the fence"), titles.map { it.removeSuffix(" today") }.sorted())
    }
}

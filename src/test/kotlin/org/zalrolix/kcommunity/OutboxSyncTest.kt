package org.zalrolix.kcommunity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.community.ui.AppContainer
import app.sync.PendingOperation
import java.time.Instant
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import ui.WorkspaceActionSyncer

/**
 * Changes queued in the outbox while offline wait for the network; when it comes back, the shell's
 * reconnect refresh has KcpSyncWorker send them (the task saves reach the server, an empty title stays queued).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OutboxSyncTest : AppScreenTest() {
    /** Robolectric reports no network by default; this gives the active one internet (or takes it away) and tells the registered callbacks. */
    private fun network(online: Boolean) {
        val connectivity = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        compose.runOnUiThread {
            shadowOf(connectivity).networkCallbacks.forEach { if (online) it.onAvailable(connectivity.activeNetwork!!) else it.onLost(connectivity.activeNetwork!!) }
        }
    }

    private fun waitingSend() = outboxWork().firstOrNull { it.state == WorkInfo.State.ENQUEUED }

    // A task save made offline: the queue's kind and payload that runWorkspaceAction stores.
    private fun queueTask(container: AppContainer, title: String) = runBlocking(Dispatchers.IO) {
        WorkspaceActionSyncer(container).enqueue("workspace.task.action", container.retrofit.toJson(mapOf("action" to "create",
            "title" to title, "description" to "", "due_at" to "", "reminder_at" to "", "priority" to "normal", "category" to "Work",
            "recurrence_rule" to "", "client_updated_at" to Instant.now().toString())))
    }

    @Suppress("UNCHECKED_CAST")
    private fun queued(container: AppContainer): List<PendingOperation> =
        runBlocking { (container.database.pendingOperationDao().observeAll(50) as Flow<List<PendingOperation>>).first() }

    private fun outboxWork() = WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork("kcp_outbox_sync").get()

    private fun serverTasks(container: AppContainer) =
        runBlocking { container.api.workspaceBootstrap().body()!!.data!!.tasks }.map { it.title }.sorted()

    @Test
    fun queuedChangesAreSentWhenTheNetworkComesBack() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "oswin")
        queueTask(container, "Renew the passport")
        queueTask(container, "Order printer paper")
        queueTask(container, "")
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("Offline storage and sync")
        waitFor("Pending operations: 3")
        // Offline, the send waits for a network: nothing has reached the server.
        val waiting = outboxWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, waiting.state)
        assertTrue(serverTasks(container).isEmpty())

        network(online = true)
        // The reconnect refresh keeps the waiting send (let it schedule before the send runs, or it finds the send
        // finished and queues a new one); the network constraint is now met and it runs.
        compose.waitForIdle()
        val driver = WorkManagerTestInitHelper.getTestDriver(compose.activity)!!
        driver.setAllConstraintsMet(waiting.id)
        waitFor("Pending operations: 1")
        compose.waitUntil(15_000) { outboxWork().single().state == WorkInfo.State.SUCCEEDED }
        assertEquals(listOf("Order printer paper", "Renew the passport"), serverTasks(container))
        // The empty title is refused by the server and stays queued with its error.
        val left = queued(container).single()
        assertEquals("FAILED", left.state)
        assertEquals("A title is required.", left.lastError)

        // The network drops: the connectivity change schedules a new send, which waits; a change made now is queued.
        network(online = false)
        compose.waitUntil(15_000) { waitingSend() != null }
        val next = waitingSend()!!
        assertTrue(next.id != waiting.id)
        queueTask(container, "Call the landlord")
        waitFor("Pending operations: 2")
        network(online = true)
        driver.setAllConstraintsMet(next.id)
        waitFor("Pending operations: 1")
        assertEquals(listOf("Call the landlord", "Order printer paper", "Renew the passport"), serverTasks(container))
    }
}

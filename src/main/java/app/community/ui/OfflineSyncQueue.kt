// Minimal piece of the workspace area's outbox: WorkspaceActionSyncer.enqueue (ui/ActionSyncer.kt) under the name
// MessageSendCoroutine.kt calls; the two are one class, to be joined when ActionSyncer.kt comes in.
package app.community.ui

import app.sync.PendingOperation
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineSyncQueue(val graph: AppContainer) {
    /** Stores the operation in the pending_operations table for a later sync; returns its id. */
    suspend fun enqueue(kind: String, payloadJson: String): String {
        val operationId = UUID.randomUUID().toString()
        // The DAO's insert is a blocking Room call, so it runs off the main thread.
        withContext(Dispatchers.IO) {
            graph.database.pendingOperationDao().insert(PendingOperation(operationId, operationId, kind, payloadJson, System.currentTimeMillis()))
        }
        return operationId
    }
}

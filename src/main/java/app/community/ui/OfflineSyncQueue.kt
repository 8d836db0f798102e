<<<<<<< HEAD
// Minimal piece of the workspace area's outbox: WorkspaceActionSyncer.enqueue (ui/ActionSyncer.kt) under the name
// MessageSendCoroutine.kt calls; the two are one class, to be joined when ActionSyncer.kt comes in.
package app.community.ui

import app.sync.PendingOperation
import java.util.UUID

class OfflineSyncQueue(val graph: AppContainer) {
    /** Stores the operation in the pending_operations table for a later sync; returns its id. */
    suspend fun enqueue(kind: String, payloadJson: String): String {
        val operationId = UUID.randomUUID().toString()
        graph.database.pendingOperationDao().insert(PendingOperation(operationId, operationId, kind, payloadJson, System.currentTimeMillis()))
        return operationId
    }
}
=======
package app.community.ui

/** The offline queue under the name its callers here use; the class is ui.WorkspaceActionSyncer (ui/ActionSyncer.kt). */
typealias OfflineSyncQueue = ui.WorkspaceActionSyncer
>>>>>>> workspace

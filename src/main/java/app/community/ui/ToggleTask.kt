package app.community.ui

import app.sync.WorkspaceConflictEntity

class ToggleTask(private val container: AppContainer, private val conflict: WorkspaceConflictEntity, private val caseId: Int) {
    suspend operator fun invoke() {
        val queue = OfflineSyncQueue(container)
        // Only caseId 0 passes true. Every other value passes false.
        if (caseId == 0) queue.acknowledgeItem(conflict, true) else queue.acknowledgeItem(conflict, false)
    }
}

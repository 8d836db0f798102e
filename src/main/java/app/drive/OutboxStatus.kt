package app.drive

import app.sync.PendingRequestDao

/**
 * Records a queued operation's new state (SYNCING, FAILED, CONFLICT) with its retry count, the time it is due
 * again, its last error and its conflict; the name is the one ui/ActionSyncer.kt calls it by.
 */
suspend fun requestMailDrive(
    requests: PendingRequestDao,
    operationId: String,
    state: String,
    retryCount: Int,
    nextAttemptAt: Long,
    lastError: String? = null,
    conflictId: String? = null,
) = requests.updateStatus(operationId, state, retryCount, nextAttemptAt, lastError, conflictId, System.currentTimeMillis())

package org.zalrolix.kcommunity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.community.ui.AppContainer
import app.community.ui.OfflineSyncQueue

/** Sends the offline outbox: the queue's due operations, one at a time (OfflineSyncQueue.runSync; SyncWorkerContinuation's doWork). */
class KcpSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    // runSync fails only when the queue itself cannot be read; each operation's own failure is kept on its row.
    override suspend fun doWork(): Result =
        if (OfflineSyncQueue(AppContainer.getInstance(applicationContext)).runSync().isSuccess) Result.success() else Result.retry()

    companion object {
        /** One send of the outbox once a network is connected; a send already waiting is kept as it is. */
        @JvmStatic
        fun schedule(context: Context) {
            val request = OneTimeWorkRequestBuilder<KcpSyncWorker>()
                .setConstraints(NewsCacheWorker.CONSTRAINTS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("kcp_outbox_sync", ExistingWorkPolicy.KEEP, request)
        }
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.community.ui.PhotoBackupJob

/** Background gallery backup, named by PhotoBackupJob: each run is one PhotoBackupJob pass. */
class PhotoBackupWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = PhotoBackupJob(this).execute()
}

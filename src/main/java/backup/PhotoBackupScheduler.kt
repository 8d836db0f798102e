/*
 * Registers and removes one named periodic WorkManager job that runs PhotoBackupWorker. schedule
 * and cancel use the same WORK_NAME, so cancel stops exactly the job that schedule enqueued.
 */
package backup

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.zalrolix.kcommunity.PhotoBackupWorker

/** Own scheduler named by CommunityScreenContent and PhotoBackupSettingsAction: the gallery backup runs every 6 hours. */
object PhotoBackupScheduler {
    private const val WORK_NAME = "kmail-photo-backup"

    @JvmStatic
    fun schedule(context: Context) {
        val request = PeriodicWorkRequestBuilder<PhotoBackupWorker>(6, TimeUnit.HOURS).build()
        // KEEP leaves a job already enqueued under this name untouched, so repeated calls neither
        // duplicate it nor restart its six-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    @JvmStatic
    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }
}

package org.zalrolix.kcommunity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.community.ui.AppContainer
import app.community.ui.saveCatalog
import app.community.ui.withLocalPaths
import java.util.concurrent.TimeUnit

/** Keeps K-Music's catalog cached: fetches it, points downloaded tracks at their files and saves it (MusicCacheContinuation's doWork). */
class MusicCacheWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = AppContainer.getInstance(applicationContext)
        return try {
            val catalog = container.api.musicCatalog().body()?.data
                ?: return if (runAttemptCount < 3) Result.retry() else Result.failure()
            saveCatalog(container, withLocalPaths(applicationContext, catalog))
            Result.success()
        } catch (_: Throwable) {
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    companion object {
        /** Keeps one periodic refresh of the catalog; an already scheduled one is kept as it is. */
        @JvmStatic
        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<MusicCacheWorker>(6, TimeUnit.HOURS)
                .setConstraints(NewsCacheWorker.CONSTRAINTS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("music_catalog_cache", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}

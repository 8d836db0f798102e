/*
 * Downloads a paged offline news pack in the background whenever a token is stored. Each page's
 * articles are saved as cache records and as files, and a progress record is written after each
 * page. Once the pages run out, one merged catalog is stored. Failed requests or exceptions ask
 * WorkManager to retry until the fourth attempt, which fails. The companion's schedule runs this
 * worker every six hours, only when a network connection is available.
 */
package org.zalrolix.kcommunity

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.sync.CachedRecord
import app.community.ui.AppContainer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsCacheWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = AppContainer.getInstance(applicationContext)
        val token = container.tokenStore.fetchToken()
        // With no token there is nothing to fetch, so the run counts as a success rather than a
        // retry or failure, and the periodic schedule simply tries again later.
        if (token.isNullOrBlank()) return Result.success()

        return try {
            val api = container.api
            val gson = container.retrofit

            val localCacheDao = container.database.localCacheDao()

            var page = 1
            val limit = 50
            var processed = 0
            // Starts at Int.MAX_VALUE so the loop runs until the first page reports the real
            // total.
            var total = Int.MAX_VALUE
            val allArticles = mutableListOf<org.zalrolix.kcommunity.network.NewsArticle>()
            var latestCatalog: org.zalrolix.kcommunity.network.NewsCatalog? = null

            // Stops when processed reaches total or after page 100, which caps a run at 100 × 50 =
            // 5000 articles; an empty or short page also ends it.
            while (processed < total && page <= 100) {
                val response = api.newsOfflinePack(page, limit)
                val catalog = response.body()?.data
                if (!response.isSuccessful || response.body()?.success != true || catalog == null) {
                    // runAttemptCount starts at 0, so attempts 0, 1 and 2 retry and the fourth
                    // fails. Records from earlier pages in this run stay saved.
                    return if (runAttemptCount < 3) Result.retry() else Result.failure()
                }

                // Removes repeats within the page by id. An empty page breaks before latestCatalog
                // changes, so the merge uses the last page that had articles.
                val pageArticles = catalog.articles.distinctBy { it.id }
                if (pageArticles.isEmpty()) break

                latestCatalog = catalog
                allArticles.addAll(pageArticles)

                // Cache each article as its own record
                val records = pageArticles.map { article ->
                    CachedRecord(
                        "news_article_${article.id}",
                        "news_article",
                        gson.toJson(article),
                        System.currentTimeMillis(), 0L, false
                    )
                }
                localCacheDao.saveRecords(records)

                // Persist each article's JSON on the IO dispatcher
                pageArticles.forEach { article ->
                    val appContext = applicationContext
                    val articleJson = gson.toJson(article)
                    withContext(Dispatchers.IO) {
                        AppLocalFileStore.saveNewsArticle(appContext, articleJson)
                    }
                }

                processed += pageArticles.size
                // Keeps total at least processed: if the server says 120 but 150 were processed,
                // total becomes 150 and the loop ends.
                total = maxOf(catalog.total, processed)
                val statusPayload = mapOf(
                    "processed" to processed,
                    "total" to total,
                    "updated_at" to System.currentTimeMillis()
                )
                // Saved under the same key after every page, e.g. processed 100 of 230 after page
                // two.
                localCacheDao.saveRecords(
                    listOf(
                        CachedRecord(
                            "news_offline_pack_status",
                            "news_offline_pack",
                            gson.toJson(statusPayload),
                            System.currentTimeMillis(), 0L, false
                        )
                    )
                )

                // A short page is taken as the last: for 230 articles, pages of 50, 50, 50, 50 and
                // 30 end after page five.
                if (pageArticles.size < limit) break
                page += 1
            }

            if (allArticles.isNotEmpty() && latestCatalog != null) {
                // The same id can come back on different pages, so repeats are removed across the
                // whole run.
                val combinedArticles = allArticles.distinctBy { it.id }
                // Up to five top stories or editor picks, in page order.
                val topStories = combinedArticles.filter { it.is_top_story || it.is_editor_pick }.take(5)
                // Other fields come from the last non-empty page. Setting page 1 and per to the
                // full count presents everything as a single page.
                val mergedCatalog = latestCatalog.copy(
                    articles = combinedArticles,
                    featured = topStories,
                    page = 1,
                    per = combinedArticles.size,
                    total = allArticles.distinctBy { it.id }.size
                )

                localCacheDao.saveRecords(
                    listOf(
                        CachedRecord(
                            "news_catalog_offline",
                            "news_catalog",
                            gson.toJson(mergedCatalog),
                            System.currentTimeMillis(), 0L, false
                        )
                    )
                )
            }
            Result.success()
        } catch (_: Throwable) {
            // Exceptions from the API, DAO or file writes follow the same retry limit as a failed
            // response.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    companion object {
        @JvmField
        val CONSTRAINTS: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /** Keeps one periodic download of the pack; an already scheduled one is kept as it is. */
        @JvmStatic
        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<NewsCacheWorker>(6, TimeUnit.HOURS)
                .setConstraints(CONSTRAINTS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("news_offline_pack", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}

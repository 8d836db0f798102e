/*
 * Runs NewsCacheWorker directly, outside any WorkManager schedule, after a signup and login, then
 * checks that every article the server's offline pack returns has a record stored under that
 * article's key.
 */
package org.zalrolix.kcommunity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.community.ui.AppContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.SignupRequest

/** The worker downloads the news offline pack into the cached_records table. */
@RunWith(RobolectricTestRunner::class)
class NewsCacheWorkerTest {
    @Test
    fun workerCachesTheServedArticles() = runBlocking {
        TestBackend.pointAppAtIt()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val container = AppContainer.getInstance(context)
        val api = container.api
        assertTrue(api.signup(SignupRequest("Nina", "n@x.example", "India", "+91", "1", "", "", "nina", "secret-22")).body()!!.success)
        // Saves the login's data through the container's token store before the worker is built,
        // so the worker starts with a stored session.
        container.tokenStore.save(api.login(LoginRequest("nina", "secret-22", "device-22")).body()!!.data!!)

        // doWork is called directly and awaited inside runBlocking; the result must be success,
        // not retry or failure.
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<NewsCacheWorker>(context).build().doWork())

        val served = api.newsOfflinePack(1, 50).body()!!.data!!.articles
        assertTrue(served.isNotEmpty())
        val dao = container.database.localCacheDao()
        for (article in served) {
            // The !! fails the test for any served article without a cached record; the payload is
            // then parsed back into NewsArticle to compare titles.
            val record = dao.record("news_article_${article.id}")!!
            assertEquals("news_article", record.type)
            assertEquals(article.title, container.retrofit.fromJson(record.payload, NewsArticle::class.java).title)
        }
        // The catalog record sits under a fixed key with type news_catalog, unlike each article's
        // news_article records.
        assertEquals("news_catalog", dao.record("news_catalog_offline")!!.type)
    }
}

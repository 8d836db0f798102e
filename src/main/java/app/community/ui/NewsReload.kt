// Own function (news area; written by drive only because CommunityDriveSync.kt, which also holds CommunityNewsSync, names it).
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsCatalog
import util.NetworkUtils

/**
 * Reloads the news catalog's page newsPage (CommunityNewsSync, after the server reported a change): the catalog and
 * its articles replace what is shown; a failure is kept in newsError and told through callback.
 */
suspend fun reloadNews(
    articles: MutableState<List<NewsArticle>>,
    newsError: MutableState<String?>,
    newsPage: MutableState<Int>,
    repository: AppContainer,
    context: Context,
    catalog: MutableState<NewsCatalog?>,
    callback: (String) -> Unit,
    isRefreshing: MutableState<Boolean>,
    offline: MutableState<Boolean>,
) {
    isRefreshing.value = true
    try {
        val current = catalog.value
        val result = runCatching { repository.api.newsBootstrap(current?.query ?: "", current?.category ?: "", newsPage.value, 50) }
        val response = result.getOrNull()
        val loaded = response?.body()?.data
        if (response != null && response.isSuccessful && response.body()?.success == true && loaded != null) {
            catalog.value = loaded
            articles.value = loaded.articles
            newsError.value = null
            offline.value = false
        } else {
            offline.value = response == null && NetworkUtils.isNetworkFailure(context, result.exceptionOrNull())
            val message = response?.body()?.message ?: "K-News could not be refreshed."
            newsError.value = message
            callback(message)
        }
    } finally {
        isRefreshing.value = false
    }
}

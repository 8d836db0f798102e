package app.community.sync

import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsReadRequest

internal class NewsReadCoroutine(
    private val originPage: MutableState<NewsArticle?>,
    private val api: AppContainer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val article = originPage.value ?: return
        // The id is read before the delay, so the report names the article current at start even
        // if the page changes meanwhile.
        val articleId = article.id
        // Reports the article as read once it has been shown for eight seconds
        delay(8000)
        // Failures of the report are ignored
        try {
            // The 8 equals the delay in seconds.
            api.api.newsRead(NewsReadRequest(articleId, 8))
        } catch (th: Throwable) {
        }
    }
}

/*
 * Thin wrappers that hand their arguments to loadArticle and loadPhotos.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.KmailPhoto
import org.zalrolix.kcommunity.network.NewsArticle

/**
 * article.value must be non-null on entry, because the !! throws otherwise. Its id and its current
 * value are both passed along.
 */
suspend fun loadNewsArticle(
    repository: AppContainer,
    context: Context,
    article: MutableState<NewsArticle?>,
    loading: MutableState<Boolean>,
    onStatus: (String) -> Unit,
    error: MutableState<Boolean>,
) = loadArticle(repository, context, article, loading, onStatus, error, article.value!!.id, article.value)

/**
 * Passes every argument through unchanged and in the same order.
 */
suspend fun loadNewsPhotos(
    context: Context,
    repository: AppContainer,
    onStatus: (String?) -> Unit,
    article: MutableState<Boolean>,
    loading: MutableState<String>,
    error: MutableState<List<KmailPhoto>>,
) = loadPhotos(context, repository, onStatus, article, loading, error)

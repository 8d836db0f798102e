/*
 * Suspend helpers that run a network call through container.api, report the outcome through the
 * notify callback and write their results into Compose MutableState values. Sharing a drive item
 * queues a PendingOperation in the database when the call fails with an offline error. The music
 * catalog refresh waits 250 ms, shows the cached catalog first when the query is blank, then
 * replaces it with server data while keeping local_path values already known for the same track
 * ids. It saves the refreshed catalog and a snapshot without tracks, and always clears the loading
 * flag in finally. Successful comment and bookmark calls reload the article through loadArticle so
 * the screen shows server state.
 */
package app.community.ui

import android.content.Context
import app.sync.PendingOperation
import app.talrezo.TalreZoCache.resolveCachedPayload
import connectivity.isOfflineError
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.DriveItem
import org.zalrolix.kcommunity.network.DriveShareRequest
import org.zalrolix.kcommunity.network.MusicCatalog
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsBookmarkRequest
import org.zalrolix.kcommunity.network.NewsCommentRequest

// A share that fails while offline is queued as a pending operation for a later retry.
internal suspend fun shareDriveItem(notify: (String) -> Unit, appContext: Context, container: AppContainer, item: DriveItem, ids: List<String>, name: String, loadingState: MutableState<String?>) { val request = DriveShareRequest(item.id, ids, name); val fallback = runCatching { container.api.mailDriveShare(request) }; val result = fallback.getOrNull(); val body = result?.body(); val message = if (result != null && result.isSuccessful && body != null && body.success) "Drive item shared" else if (result != null || !isOfflineError(appContext, fallback.exceptionOrNull())) body?.message ?: "Drive item could not be shared." else { val id = UUID.randomUUID().toString(); val pending = PendingOperation(id, id, "drive.share", container.retrofit.toJson(request), System.currentTimeMillis()); container.database.pendingRequestDao().insert(pending); "Offline Mode · sharing queued for retry" }; notify(message); loadingState.value = null }
// Shows the cached catalog first when no query is set, then refreshes it from the server and keeps known local track paths.
internal suspend fun refreshMusicCatalog(notify: (String) -> Unit, appContext: Context, container: AppContainer, query: MutableState<String>, isLoadingState: MutableState<Boolean>, offlineState: MutableState<Boolean>, catalogState: MutableState<MusicCatalog?>) { delay(250); isLoadingState.value = catalogState.value == null; try { runCatching load@{ val catalogCache = runCatching { container.database.localCacheDao().findRecordByKey("music_catalog") }.getOrNull(); if (query.value.isBlank() && catalogCache != null) { runCatching { container.retrofit.fromJson(resolveCachedPayload(appContext, catalogCache.payload), MusicCatalog::class.java) }.getOrNull()?.let { cached -> catalogState.value = withLocalPaths(appContext, cached) } }; val response = runCatching { container.api.musicCatalog(query.value, 1, 100) }; val result = response.getOrNull(); val body = result?.body(); val loadedCatalog = body?.data; if (result == null || !result.isSuccessful || body == null || !body.success || loadedCatalog == null) { if (response.isFailure) { offlineState.value = isOfflineError(appContext, response.exceptionOrNull()); if (catalogState.value == null) notify(if (offlineState.value) "Offline Mode · no cached K-Music catalog yet." else "K-Music could not be refreshed: ${response.exceptionOrNull()?.message ?: "server error"}") } else if (catalogState.value == null) { offlineState.value = false; notify(body?.message ?: "K-Music could not be loaded.") }; return@load }; val previousTracks = catalogState.value?.tracks?.associateBy { it.id }.orEmpty(); val catalog = withLocalPaths(appContext, loadedCatalog.copy(tracks = loadedCatalog.tracks.map { track -> track.copy(local_path = previousTracks[track.id]?.local_path) })); catalogState.value = catalog; if (runCatching { saveCatalog(container, catalog) }.isFailure) notify("K-Music loaded; offline cache could not be updated."); val snapshotJson = container.retrofit.toJson(catalog.copy(tracks = emptyList())); withContext(Dispatchers.IO) { saveMusicCatalogSnapshot(appContext, snapshotJson) }; offlineState.value = false }
    .onFailure { failure -> offlineState.value = isOfflineError(appContext, failure); if (catalogState.value == null) notify(if (offlineState.value) "Offline Mode · no cached K-Music catalog yet." else "K-Music could not be rendered: ${failure.message ?: "unexpected data"}") } } finally { isLoadingState.value = false } }
/**
 * The server message is shown whether the call succeeds or fails, and the fallback text is used
 * only when there is no body or message. A null article.value throws inside runCatching, so the
 * result is null, the fallback text is shown and nothing reloads. Network exceptions are caught
 * the same way. Only a successful response with success true reloads the article, passing its id
 * and the current value as the previous article.
 */
internal suspend fun postComment(notify: (String) -> Unit, appContext: Context, container: AppContainer, article: MutableState<NewsArticle?>, commentText: String, errorState: MutableState<Boolean>, refreshState: MutableState<Boolean>) { val result = runCatching { container.api.newsComment(NewsCommentRequest(article.value!!.id, commentText)) }.getOrNull(); val body = result?.body(); notify(body?.message ?: "Comment could not be submitted."); if (result != null && result.isSuccessful && body != null && body.success) loadArticle(container, appContext, article, errorState, notify, refreshState, article.value!!.id, article.value) }
/**
 * The remove flag mirrors the state before the call, so an article with is_bookmarked true sends
 * remove=true. On success, when the server gives no message, the text follows that same state:
 * true gives "Removed from K-News bookmarks." and false gives "Saved to K-News bookmarks.", and
 * then the article is reloaded by id. On failure or an exception, no reload runs and the passed
 * article stays as it was.
 */
internal suspend fun toggleBookmark(notify: (String) -> Unit, appContext: Context, container: AppContainer, article: NewsArticle, articleState: MutableState<NewsArticle?>, errorState: MutableState<Boolean>, refreshState: MutableState<Boolean>) { val result = runCatching { container.api.newsBookmark(NewsBookmarkRequest(article.id, remove = article.is_bookmarked)) }.getOrNull(); val body = result?.body(); val message = body?.message; if (result != null && result.isSuccessful && body != null && body.success) { notify(message ?: if (article.is_bookmarked) "Removed from K-News bookmarks." else "Saved to K-News bookmarks."); loadArticle(container, appContext, articleState, errorState, notify, refreshState, article.id, article) } else notify(message ?: "K-News bookmark could not be updated.") }

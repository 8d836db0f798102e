/*
 * Creates a Drive folder and polls for news catalog changes, working through Compose state holders
 * the caller owns. CommunityDriveSync sends the trimmed folder name and parent id to the API. On
 * an accepted reply it merges the new item into the list, resets the form and reloads the folder.
 * When there is no reply because of a network failure, it stores the request as a pending
 * operation. Every outcome except success reports a message through the callback.
 * CommunityNewsSync checks every 30 seconds while the screen is idle and reloads from page 1 when
 * the server reports a change.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.drive.reloadDriveFolder
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import org.zalrolix.kcommunity.network.DriveFolderRequest
import org.zalrolix.kcommunity.network.DriveItem
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsCatalog
import app.sync.PendingOperation
import util.NetworkUtils

/**
 * Each MutableState is shared with the caller; invoke writes items, folderName and creating
 * directly and hands the others to reloadDriveFolder.
 */
class CommunityDriveSync(
    private val context: Context,
    private val repository: AppContainer,
    private val callback: (String) -> Unit,
    private val folderName: MutableState<String>,
    private val parentId: MutableState<String?>,
    private val items: MutableState<List<DriveItem>>,
    private val creating: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val folderPath: MutableState<List<DriveItem>>,
    private val driveError: MutableState<String?>,
    private val offline: MutableState<Boolean>,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form CoroutineLauncher (kind 0) builds: the same values and the coroutine's completion (unused). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        context: Context, repository: AppContainer, callback: jb.c_2<Any?, Any?>, folderName: o0.y0_2<Any?>,
        parentId: o0.y0_2<Any?>, items: o0.y0_2<Any?>, creating: o0.y0_2<Any?>, loading: o0.y0_2<Any?>,
        folderPath: o0.y0_2<Any?>, driveError: o0.y0_2<Any?>, offline: o0.y0_2<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(context, repository, { callback.b(it) }, folderName as MutableState<String>, parentId as MutableState<String?>,
        items as MutableState<List<DriveItem>>, creating as MutableState<Boolean>, loading as MutableState<Boolean>,
        folderPath as MutableState<List<DriveItem>>, driveError as MutableState<String?>, offline as MutableState<Boolean>)

    /** Runs as the coroutine CoroutineLauncher launches. */
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? {
        // Wrapping invoke in a suspend lambda lets it start on the given continuation; the return
        // is invoke's result or the suspension marker.
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend operator fun invoke() {
        val request = DriveFolderRequest(folderName.value.trim(), parentId.value)
        val result = runCatching { repository.api.mailDriveFolder(request) }
        val response = result.getOrNull()
        val item = response?.body()?.data
        // All four must hold: a response, an HTTP success code, success == true in the body and a
        // non-null data item, so a 200 reply with success false still fails.
        val accepted = response != null && response.isSuccessful && response.body()?.success == true && item != null
        if (accepted) {
            // distinctBy keeps the first occurrence, so if items holds ids 1 and 2 and the server
            // returns id 2, the existing id-2 entry stays and the new one is dropped.
            items.value = (items.value + item!!).distinctBy { it.id }.sortedWith(FileSortComparator.ALPHABETICAL)
            folderName.value = ""
            creating.value = false
            reloadDriveFolder(callback, context, loading, repository, folderPath, driveError, parentId, offline, items)
            // The success path returns here and never calls the callback.
            return
        }
        // Without any response and with a connectivity failure, the request is queued for later.
        val message = if (response == null && NetworkUtils.isNetworkFailure(context, result.exceptionOrNull())) {
            // One random UUID fills both leading PendingOperation fields, next to the type, the
            // JSON request and the creation time.
            val operationId = UUID.randomUUID().toString()
            repository.database.pendingRequestDao().insert(
                PendingOperation(
                    operationId,
                    operationId,
                    "drive.folder",
                    repository.gson.toJson(request),
                    System.currentTimeMillis(),
                ),
            )
            // Only creating is reset; folderName keeps the typed text, unlike on success.
            creating.value = false
            "Offline Mode · folder creation queued"
        } else {
            // This branch covers HTTP errors, rejected bodies and failures with no reply that are
            // not network failures; the server's message wins over the fixed text.
            response?.body()?.message ?: "Drive folder could not be created."
        }
        callback(message)
    }
}

class CommunityNewsSync(
    private val isLoading: MutableState<Boolean>,
    private val openArticle: MutableState<NewsArticle?>,
    private val isRefreshing: MutableState<Boolean>,
    private val catalog: MutableState<NewsCatalog?>,
    private val repository: AppContainer,
    private val newsPage: MutableState<Int>,
    private val articles: MutableState<List<NewsArticle>>,
    private val newsError: MutableState<String?>,
    private val context: Context,
    private val callback: (String) -> Unit,
    private val offline: MutableState<Boolean>,
) {
    // Every 30 seconds, asks the server whether the news catalog changed and reloads it if so.
    suspend operator fun invoke() {
        while (true) {
            delay(30_000)
            // The check runs only when no load, open article or refresh is active.
            if (isLoading.value || openArticle.value != null || isRefreshing.value) continue
            // A missing catalog sends a null revision.
            val revision = catalog.value?.revision
            val changed = runCatching {
                repository.api.newsSync(revision).body()?.data?.changed == true
            }.getOrDefault(false)
            if (changed) {
                // The page is reset before reloadNews so the reload starts from the first page.
                newsPage.value = 1
                reloadNews(articles, newsError, newsPage, repository, context, catalog, callback, isRefreshing, offline)
            }
        }
    }
}

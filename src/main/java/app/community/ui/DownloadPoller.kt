/*
 * Tracks one DownloadManager download by id and publishes its progress into a Compose state that
 * the UI reads. poll re-reads the id on every pass, asks queryProgress for a fresh
 * UpdateDownloadState, and stops on success, failure or an id of zero or below. queryProgress
 * builds that state from the status, byte counts and reason columns, with a message for the
 * status. loadList writes StorageCleanupTask output into the same listState, so it and poll
 * overwrite each other's value.
 */
package app.community.ui

import android.app.DownloadManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DownloadPoller(
    private val context: Context,
    private val downloadIdState: State<Any>,
    private val listState: MutableState<Any?>,
) {
    // Polls every 500 ms until the download succeeds, fails or no download id is set.
    suspend fun poll() {
        while (true) {
            // Reading the id inside the loop means that setting it to 0 elsewhere stops polling on
            // the next pass.
            val id = (downloadIdState.value as Number).toLong()
            if (id <= 0L) break
            listState.value = queryProgress(id)
            // A null result matches neither break, so polling continues every 500 ms.
            val progress = listState.value as UpdateDownloadState?
            if (progress?.status == DownloadManager.STATUS_SUCCESSFUL) break
            if (progress?.status == DownloadManager.STATUS_FAILED) break
            delay(500)
        }
    }

    suspend fun loadList() {
        // Loading runs on the IO dispatcher, and only the result is assigned on the caller's
        // context.
        listState.value = withContext(Dispatchers.IO) { StorageCleanupTask(context).load() }
    }

    private fun queryProgress(id: Long): UpdateDownloadState? {
        if (id <= 0L) return null
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(id)
        // Without a cursor, no progress is reported.
        val cursor = dm.query(query) ?: return null
        cursor.use {
            // No row for this id, such as for a removed download, also gives null.
            if (!it.moveToFirst()) return null
            val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val soFar = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val reason = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
            // STATUS_FAILED and any other code fall to the last branch, which shows the reason,
            // e.g. "Download failed (code 1006).".
            val msg = when (status) {
                DownloadManager.STATUS_PENDING -> "Waiting to start…"
                DownloadManager.STATUS_RUNNING -> "Downloading…"
                DownloadManager.STATUS_PAUSED -> "Download paused…"
                DownloadManager.STATUS_SUCCESSFUL -> "Download complete — opening installer…"
                else -> "Download failed (code $reason)."
            }
            return UpdateDownloadState(status, soFar, total, msg)
        }
    }
}

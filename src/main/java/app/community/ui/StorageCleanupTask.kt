// Own class written from its one caller (DownloadPoller.loadList, which nothing calls yet).
package app.community.ui

import android.content.Context
import java.io.File

/** Reads what the app keeps in its cache directory, for the storage list. */
internal class StorageCleanupTask(private val context: Context) {
    /** The files under the cache directory, largest first. */
    fun load(): List<File> =
        context.cacheDir.walkTopDown().filter { it.isFile }.sortedByDescending { it.length() }.toList()
}

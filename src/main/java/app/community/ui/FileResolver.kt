/*
 * Builds a media cache file for a path on the IO dispatcher and publishes it into Compose state,
 * with readyState serving as a busy flag.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private class FileResolver(
    private val path: String?,
    private val fileState: MutableState<File?>,
    private val readyState: MutableState<Boolean>,
    private val context: Context,
    private val apiHolder: AppContainer,
) {
    suspend fun resolve() {
        fileState.value = null
        // The flag is raised only for a non-blank path, so a null or blank path leaves the file
        // null and the flag false.
        readyState.value = !path.isNullOrBlank()
        if (!path.isNullOrBlank()) {
            fileState.value = withContext(Dispatchers.IO) { context.mediaCacheFile(path, apiHolder) }
        }
        readyState.value = false
    }

    // readyState acts as the busy flag while the file is being prepared.
    suspend fun prepare() {
        // Unlike resolve, this does not clear fileState first, so the earlier file stays set until
        // the new one arrives.
        readyState.value = true
        val prepared = withContext(Dispatchers.IO) { context.mediaCacheFile(path, apiHolder) }
        fileState.value = prepared
        readyState.value = false
    }
}

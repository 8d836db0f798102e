package app.community.ui

import android.content.Context
import android.net.Uri
import java.io.File

/** A device photo copied into the cache for upload; the caller deletes the file. */
class PendingUpload(val name: String, val file: File, val mime: String)

/** Own helper named by PhotoBackupJob: copies a gallery item into the app's cache before it is uploaded. */
object MediaFileHelper {
    fun copyToCache(context: Context, mode: String, mime: String, name: String, uri: Uri): PendingUpload {
        val dir = File(context.cacheDir, "photo-backup").apply { mkdirs() }
        val file = File.createTempFile("upload-", ".tmp", dir)
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Cannot read $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return PendingUpload(name, file, mime)
    }
}

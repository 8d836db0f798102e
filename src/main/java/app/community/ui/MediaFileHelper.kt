package app.community.ui

import android.content.Context
import android.net.Uri
import java.io.File

/** Own helper named by PhotoBackupJob: copies a gallery item into the app's cache before it is uploaded; the caller deletes the file. */
object MediaFileHelper {
    fun copyToCache(context: Context, mode: String, mime: String, name: String, uri: Uri): PreparedGalleryFile {
        val dir = File(context.cacheDir, "photo-backup").apply { mkdirs() }
        val file = File.createTempFile("upload-", ".tmp", dir)
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Cannot read $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return PreparedGalleryFile(file, name, mime)
    }
}

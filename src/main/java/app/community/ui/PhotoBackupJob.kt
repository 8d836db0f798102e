package app.community.ui

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.support.v4.media.session.b_2
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.PhotoBackupWorker

class PhotoBackupJob(private val worker: PhotoBackupWorker) {
    private val appContext get() = worker.applicationContext
    private val prefs get() = appContext.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE)

    suspend fun execute(): androidx.work.ListenableWorker.Result {
        // Returning success rather than failure stops WorkManager from retrying while backup is
        // off or access is missing.
        if (!prefs.getBoolean("enabled", false)) return androidx.work.ListenableWorker.Result.success()
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) return androidx.work.ListenableWorker.Result.success()
        val container = AppContainer.from(appContext)
        val selectedAlbums = b_2.i(appContext)
        val uploadedMediaIds = b_2.I(appContext)
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // Newest first, so the per-run cap takes the most recent photos.
        val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
        val uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // A null cursor is treated as nothing to back up.
        val cursor = appContext.contentResolver.query(uriExternal, projection, null, null, sortOrder) ?: return androidx.work.ListenableWorker.Result.success()
        var uploaded = 0
        cursor.use {
            val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val mimeCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val albumCol = it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            // At most 20 photos are handled per run
            while (it.moveToNext() && uploaded < 20) {
                val id = it.getLong(idCol)
                val uri = ContentUris.withAppendedId(uriExternal, id)
                val mediaId = uri.toString()
                // If the bucket column is absent, the album is empty and matches no selected
                // album.
                val album = if (albumCol >= 0) it.getString(albumCol).orEmpty() else ""
                // Already uploaded photos are skipped without counting toward the per-run limit.
                if (mediaId in uploadedMediaIds) continue
                // An empty selection means every album is backed up.
                if (selectedAlbums.isNotEmpty() && album !in selectedAlbums) continue
                val name = it.getString(nameCol).orEmpty().ifBlank { "photo-$id.jpg" }
                val mime = it.getString(mimeCol).orEmpty().ifBlank { "image/jpeg" }
                val mode = prefs.getString("mode", "compressed") ?: "compressed"
                // A failed preparation skips the photo instead of aborting the run
                val pending = runCatching { withContext(Dispatchers.IO) { MediaFileHelper.copyToCache(appContext, mode, mime, name, uri) } }.getOrNull()
                if (pending == null) continue
                try {
                    val filePart = MultipartBody.Part.createFormData("media", pending.name, pending.file.asRequestBody(pending.mime.toMediaTypeOrNull()))
                    val uploadMode = prefs.getString("mode", "compressed") ?: "compressed"
                    val response = container.api.mailPhotosUpload(uploadMode.toRequestBody("text/plain".toMediaTypeOrNull()), null, filePart)
                    val body = response.body()
                    // Only a confirmed success is recorded, so a rejected photo stays unrecorded
                    // and is attempted again on a later run; it still counts here so the run stays
                    // bounded.
                    if (response.isSuccessful && body?.success == true) { b_2.f(appContext, mediaId); uploaded++ }
                    // Server errors and timeouts are retried later; other failures only count toward the limit
                    else if (response.code() >= 500 || response.code() == 408) { return androidx.work.ListenableWorker.Result.retry() }
                    else uploaded++
                } finally {
                    // Runs on the early retry return too, so no cached copy outlives its attempt.
                    pending.file.delete()
                }
            }
        }
        return androidx.work.ListenableWorker.Result.success()
    }
}

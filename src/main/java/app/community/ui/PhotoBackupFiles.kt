/*
 * Uploads a picked photo to K-Mail Photos through a temporary cache copy and lists the device's
 * image album names from MediaStore. It also stores the chosen backup albums under "folders" in
 * the "kmail-photo-backup" preferences and draws a K-Mail photo's preview. The upload copies the
 * content URI with MediaFileHelper.copyToCache and sends it as a multipart "media" part beside the
 * mode. It deletes the copy in finally, whatever the outcome. PhotoImage shows the name at once
 * and adds the decoded bitmap once it arrives.
 */
package app.community.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.KmailPhoto

// Own pieces named by PhotoBackupUiKt.kt: the K-Mail photo upload, the device's albums, the chosen backup folders and a photo's image.

/** Uploads one picked photo to K-Mail Photos in [mode]; true when the server confirms it. */
suspend fun uploadKmailPhoto(context: Context, container: AppContainer, uri: Uri, mode: String): Boolean {
    // A segment like "primary:DCIM/IMG_1.jpg" gives "IMG_1.jpg"; a null or blank name gives
    // "Photo".
    val name = uri.lastPathSegment?.substringAfterLast('/')?.ifBlank { null } ?: "Photo"
    val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
    // The copy runs on IO, and any failure, such as an unreadable URI, returns false before any
    // network call.
    val pending = runCatching { withContext(Dispatchers.IO) { MediaFileHelper.copyToCache(context, mode, mime, name, uri) } }.getOrNull()
        ?: return false
    return try {
        val filePart = MultipartBody.Part.createFormData("media", pending.name, pending.file.asRequestBody(pending.mime.toMediaTypeOrNull()))
        // The mode travels as a text/plain form part; the second argument is passed as null.
        val response = container.api.mailPhotosUpload(mode.toRequestBody("text/plain".toMediaTypeOrNull()), null, filePart)
        response.isSuccessful && response.body()?.success == true
    } catch (error: Exception) {
        false
    } finally {
        // Runs after success and after a caught exception alike, so the cache copy never outlives
        // the call.
        pending.file.delete()
    }
}

/** The device gallery's album names, sorted; empty without photo access. */
suspend fun loadDeviceAlbums(context: Context): List<String> = withContext(Dispatchers.IO) {
    runCatching {
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME), null, null, null,
        )?.use { cursor ->
            val albums = sortedSetOf<String>()
            // getColumnIndex returns -1 for a missing column, and the loop guard then reads no
            // rows.
            val column = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (column >= 0 && cursor.moveToNext()) {
                // Many images share one bucket name; the sorted set drops duplicates and keeps the
                // names in order.
                cursor.getString(column)?.takeIf { it.isNotBlank() }?.let { albums.add(it) }
            }
            albums.toList()
        }.orEmpty()
    }.getOrDefault(emptyList())
}

/** Stores the albums chosen for the gallery backup (PhotoBackupJob reads them). */
fun saveBackupFolders(context: Context, folders: Set<String>) {
    // apply writes asynchronously; PhotoBackupPrefs.selectedAlbums reads this key, and an empty
    // set there means every album.
    context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).edit()
        .putStringSet("folders", folders).apply()
}

/** A K-Mail photo's preview, fetched through the signed-in API, above its name. */
@Composable
fun PhotoImage(photo: KmailPhoto, container: AppContainer) {
    // Keyed on photo.id, so a different photo restarts the load; decoding runs on IO, and any
    // failure leaves the bitmap null.
    val bitmap by produceState<android.graphics.Bitmap?>(null, photo.id) {
        value = runCatching {
            val response = container.api.mailPhotosStream(photo.id)
            withContext(Dispatchers.IO) { response.body()?.use { BitmapFactory.decodeStream(it.byteStream()) } }
        }.getOrNull()
    }
    // Falls back to original_name when the photo has no title.
    val name = photo.title ?: photo.original_name
    Column {
        bitmap?.let { Image(it.asImageBitmap(), contentDescription = name, modifier = Modifier.fillMaxWidth()) }
        Text(name, modifier = Modifier.padding(12.dp))
    }
}

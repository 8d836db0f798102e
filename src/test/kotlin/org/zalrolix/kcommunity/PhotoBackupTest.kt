package org.zalrolix.kcommunity

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 27: the background worker backs up the device gallery's photos of the chosen album to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PhotoBackupTest {
    @Test
    fun workerBacksUpTheChosenAlbumOnce() = runBlocking {
        TestBackend.pointAppAtIt()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val container = TestBackend.signUpAndIn(context, "petra")
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).edit()
            .putBoolean("enabled", true).putString("mode", "original").putStringSet("folders", setOf("Camera")).apply()

        // The gallery: two Camera photos, one of them empty (the server refuses it), and a screenshot outside the chosen album.
        val gallery = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
        val photos = listOf(
            arrayOf<Any>(3L, "beach.jpg", "image/jpeg", "Camera"),
            arrayOf<Any>(2L, "empty.jpg", "image/jpeg", "Camera"),
            arrayOf<Any>(1L, "screen.png", "image/png", "Screenshots"),
        )
        val bytes = mapOf(3L to byteArrayOf(1, 2, 3, 4), 2L to ByteArray(0), 1L to byteArrayOf(5, 6, 7))
        for (row in photos) {
            cursor.addRow(row)
            val id = row[0] as Long
            shadowOf(context.contentResolver).registerInputStream(ContentUris.withAppendedId(gallery, id), bytes.getValue(id).inputStream())
        }
        GalleryProvider.rows = cursor
        Robolectric.setupContentProvider(GalleryProvider::class.java, MediaStore.AUTHORITY)

        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<PhotoBackupWorker>(context).build().doWork())

        val served = container.api.mailPhotos("photos").body()!!.data!!.items.map { it.original_name }
        assertEquals(listOf("beach.jpg"), served)
        assertEquals(setOf(ContentUris.withAppendedId(gallery, 3L).toString()),
            context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).getStringSet("uploaded", null))
    }
}

/** The device gallery for the test: MediaStore's image query answers with the rows the test put there. */
class GalleryProvider : ContentProvider() {
    companion object { var rows: Cursor? = null }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) = rows
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

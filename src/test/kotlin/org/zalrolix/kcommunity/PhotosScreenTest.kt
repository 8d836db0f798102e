package org.zalrolix.kcommunity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.After
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Photos from the app's start: the K-Mail Photos section lists the photos on the stand-in server; its backup card
 * picks the quality and the album among the device gallery's (Robolectric's MediaStore); the switch asks for photo
 * access (refused: a message, nothing scheduled), granted it schedules the backup work, whose run (WorkManager's test
 * driver) lists the album's photo, the empty one refused and the other album's left alone; off cancels the work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PhotosScreenTest : AppScreenTest() {
    @After
    fun forgetGallery() {
        GalleryProvider.fresh = null
    }

    @Test
    fun photosSectionBacksUpTheChosenAlbum() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "pia")
        val jpeg = "image/jpeg".toMediaType()
        runBlocking {
            container.api.mailPhotosUpload("original".toRequestBody(), null,
                MultipartBody.Part.createFormData("media", "harbor.jpg", byteArrayOf(9, 8, 7).toRequestBody(jpeg)))
        }
        // The gallery: two Camera photos (one empty) and a screenshot.
        val gallery = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val rows = listOf(arrayOf<Any>(3L, "beach.jpg", "image/jpeg", "Camera"), arrayOf<Any>(2L, "empty.jpg", "image/jpeg", "Camera"),
            arrayOf<Any>(1L, "screen.png", "image/png", "Screenshots"))
        val bytes = mapOf(3L to byteArrayOf(1, 2, 3, 4), 2L to ByteArray(0), 1L to byteArrayOf(5, 6, 7))
        for ((id, data) in bytes) {
            shadowOf(compose.activity.application.contentResolver).registerInputStream(ContentUris.withAppendedId(gallery, id), data.inputStream())
        }
        // Each query (the screen's album list, the worker's run) reads the gallery afresh.
        GalleryProvider.fresh = {
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply { rows.forEach { addRow(it) } }
        }
        Robolectric.setupContentProvider(GalleryProvider::class.java, MediaStore.AUTHORITY)

        compose.activityRule.scenario.recreate()
        waitFor("Home")
        openFromDrawer("K-Mail Photos")
        waitFor("harbor.jpg")
        waitFor("All gallery folders")

        // The quality, then the album: the dialog lists the gallery's albums.
        compose.onNodeWithText("Original").performClick()
        waitFor("\u2713 Original")
        compose.onNodeWithText("Choose folders").performClick()
        waitFor("Backup folders")
        assertTrue(shown("Screenshots"))
        compose.onNodeWithText("Camera").performClick()
        compose.onNodeWithText("Yes").performClick()
        waitFor("Selected: Camera")

        // The switch asks for photo access: refused, the screen says where to allow it and nothing is scheduled.
        compose.onNode(isToggleable()).performClick()
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        compose.runOnUiThread {
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        waitFor("Allow Photos access in Android settings to enable automatic backup.")
        assertTrue(backupWork().isEmpty())

        // With access, the backup is on and its work enqueued; the test WorkManager runs its first period at once, then
        // the list is refreshed.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        compose.onNode(isToggleable()).performClick()
        waitFor("Automatic Photos backup enabled.")
        assertTrue(backupWork().single().state != WorkInfo.State.CANCELLED)
        compose.waitUntil(15_000) {
            compose.activity.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).getStringSet("uploaded", null) != null
        }
        assertEquals(setOf(ContentUris.withAppendedId(gallery, 3L).toString()),
            compose.activity.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).getStringSet("uploaded", null))
        compose.onNodeWithText("Refresh").performClick()
        waitFor("beach.jpg")
        assertTrue(shown("harbor.jpg"))
        assertTrue(!shown("empty.jpg") && !shown("screen.png"))

        // Off cancels the work.
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(15_000) { backupWork().single().state == WorkInfo.State.CANCELLED }
    }

    private fun backupWork() = WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork("kmail-photo-backup").get()
}

/** The device gallery for the test: MediaStore's image query answers with the rows the test put there. */
class GalleryProvider : ContentProvider() {
    companion object {
        var fresh: (() -> Cursor)? = null
    }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) = fresh?.invoke()
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

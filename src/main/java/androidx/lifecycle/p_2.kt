/*
 * Checks the backend's mobile update endpoint and accepts an offer only when it is newer and has a
 * 64-hex-digit SHA-256, a bounded positive size and a download link on the backend's own scheme
 * and host under /downloads/. It also streams an HTTP body into a file and center-crops a picked
 * image into a JPEG in the cache directory. The three methods share no state, and only
 * checkForUpdate touches shared preferences.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import app.community.ui.AppUpdateInfo
import http.HttpBody
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min
import org.json.JSONObject
import org.zalrolix.kcommunity.network.Backend

object p_2 {

    private val UPDATE_FILE_PATTERN = Pattern.compile("^[a-f0-9]{64}$")

    fun checkForUpdate(context: Context): AppUpdateInfo? {
        var connection: HttpURLConnection? = null
        return try {
            val url = URL(
                Backend.url("https://www.community.example/community").removeSuffix("/community") +
                    "/api/mobile/v1/app/update"
            )
            connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 8_000
                readTimeout = 10_000
                setRequestProperty("Accept", "application/json")
            }
            val code = connection.responseCode
            // Any status outside 200..299, redirects included, yields null before a body is read.
            if (code !in HttpURLConnection.HTTP_OK..299) return null
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val data = JSONObject(body).optJSONObject("data") ?: return null
            if (!data.optBoolean("available", false)) return null

            val versionCode = data.optInt("version_code", 0)
            // A version code of 74 or below counts as not newer, so the pending install keys are
            // cleared before returning null.
            if (versionCode <= 74) {
                // Forget a pending install once no newer version is offered.
                context.getSharedPreferences(
                    "kcommunity_updates",
                    Context.MODE_PRIVATE
                ).edit()
                    .remove("pending_install_id")
                    .remove("pending_install_sha256")
                    .apply()
                return null
            }
            // Lowercasing first lets an uppercase hex digest match the lowercase-only pattern.
            val sha256 = data.optString("sha256").lowercase(Locale.ROOT)
            val size = data.optLong("size", 0L)
            val downloadUrl = data.optString("download_url").trim()
            val uri = runCatching { Uri.parse(downloadUrl) }.getOrNull()
            val origin = Uri.parse(Backend.url("https://www.community.example/community"))
            val safeUrl = uri != null &&
                uri.scheme == origin.scheme &&
                uri.host == origin.host &&
                uri.path?.startsWith("/downloads/", ignoreCase = true) == true
            // Size must be from 1 to 209,715,200 bytes, and a missing size defaults to 0, which is
            // rejected.
            if (!UPDATE_FILE_PATTERN.matcher(sha256).matches() ||
                size <= 0L ||
                size > 209_715_200L ||
                !safeUrl
            ) {
                return null
            }
            AppUpdateInfo(
                versionCode,
                data.optString("version_name", "New version"),
                sha256,
                size,
                downloadUrl
            )
        } catch (e: Exception) {
            // Network, parsing and URL errors all return null, just like "no update", and finally
            // still disconnects.
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Returns the number of bytes copied through a 64 KiB buffer, and both streams are closed even
     * if copying throws.
     */
    fun copyToFile(body: HttpBody, destination: File): Long {
        val input = body.source().inputStream()
        return input.use {
            destination.outputStream().use { output ->
                input.copyTo(output, 64 * 1024)
            }
        }
    }

    /**
     * Returns null when the source cannot be opened or decoded.
     */
    fun cropProfileImage(context: Context, source: Uri): Uri? {
        val bitmap = context.contentResolver.openInputStream(source)?.use { input ->
            BitmapFactory.decodeStream(input)
        } ?: return null
        // Example: a 400x300 image gives side 300, left 50 and top 0, which keeps the middle
        // 300x300 square.
        val side = min(bitmap.width, bitmap.height)
        val left = (bitmap.width - side) / 2
        val top = (bitmap.height - side) / 2
        val square = Bitmap.createBitmap(bitmap, left, top, side, side)
        // Each call creates a new, uniquely named temp file, and nothing here deletes it.
        val destination = File.createTempFile("kcp-profile-crop-", ".jpg", context.cacheDir)
        FileOutputStream(destination).use { output ->
            square.compress(Bitmap.CompressFormat.JPEG, 90, output)
        }
        return FileProvider.d(context, destination)
    }
}

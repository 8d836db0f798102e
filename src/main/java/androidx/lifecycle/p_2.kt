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
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import jobs.JobSlot
import kotlin.math.min
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.json.JSONObject
import store.StoreData
import store.StoreState

object p_2 {

    private val UPDATE_FILE_PATTERN = Pattern.compile("^[a-f0-9]{64}$")

    fun registerObserver(scope: CoroutineScope, owner: q_2) {
        val lifecycle = owner.k
        // Below INITIALIZED the observer is never added and the scope's job is cancelled instead.
        if (lifecycle.currentState >= o_2.INITIALIZED) {
            lifecycle.addObserver(owner)
        } else {
            scope.coroutineContext[Job]?.cancel(null)
        }
    }

    // Cancels nothing itself: the new job is handed the previous one so it can take over from it.
    fun restartJob(scope: CoroutineScope, slot: JobSlot): Boolean {
        val previous = slot.job.getAndSet(null)
        // Returns false when another caller stored a job between clearing the slot and this
        // compare-and-set.
        return slot.job.compareAndSet(null, scope.launch { slot.runAfter(previous) })
    }

    fun callInto(callable: Callable<*>, continuation: CancellableContinuation<Any?>) {
        try {
            // Throwable is caught, so errors reach the continuation as a failure instead of
            // escaping here.
            continuation.resumeWith(Result.success(callable.call()))
        } catch (e: Throwable) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Only StoreData can pass, whatever its version.
     */
    fun isDataAtMost(state: StoreState, current: StoreState): Boolean =
        state is StoreData && state.version <= current.version

    /**
     * The completion handler is registered with onCancelling = true, so it fires as soon as the
     * job starts cancelling, not only once it has finished.
     */
    fun runInterruptibly(scope: CoroutineScope, block: () -> Any?): Any? {
        val context = scope.coroutineContext
        try {
            val threadState = ThreadState()
            threadState.p = context.job.invokeOnCompletion(onCancelling = true, handler = threadState)
            // Wait until the thread state is either working or already cancelled/interrupted.
            while (true) {
                val state = ThreadState.q.get(threadState)
                if (state == 0) {
                    if (ThreadState.q.compareAndSet(threadState, state, 0)) break
                } else if (state == 2 || state == 3) {
                    break
                } else {
                    ThreadState.n(state)
                }
            }
            try {
                return block()
            } finally {
                threadState.m()
            }
        } catch (e: InterruptedException) {
            throw CancellationException("Blocking call was interrupted due to parent cancellation")
                .initCause(e)
        }
    }

    fun checkForUpdate(context: Context): AppUpdateInfo? {
        var connection: HttpURLConnection? = null
        return try {
            val url = URL(
                "https://www.community.example/community".removeSuffix("/community") +
                    "/api/mobile/v1/app/update"
            )
            connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 8_000
                readTimeout = 10_000
                setRequestProperty("Accept", "application/json")
            }
            val code = connection.responseCode
            if (code !in HttpURLConnection.HTTP_OK..299) return null
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val data = JSONObject(body).optJSONObject("data") ?: return null
            if (!data.optBoolean("available", false)) return null

            val versionCode = data.optInt("version_code", 0)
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
            // Lowercased first so uppercase hex still matches the pattern; a missing field becomes
            // "" and fails it.
            val sha256 = data.optString("sha256").lowercase(Locale.ROOT)
            val size = data.optLong("size", 0L)
            val downloadUrl = data.optString("download_url").trim()
            val uri = runCatching { Uri.parse(downloadUrl) }.getOrNull()
            // The host must match exactly, while the "/downloads/" path prefix is matched ignoring
            // case.
            val safeUrl = uri != null &&
                uri.scheme == "https" &&
                uri.host == "www.community.example" &&
                uri.path?.startsWith("/downloads/", ignoreCase = true) == true
            if (!UPDATE_FILE_PATTERN.matcher(sha256).matches() ||
                size <= 0L ||
                size > 209_715_200L ||
                !safeUrl
            ) {
                return null
            }
            AppUpdateInfo(
                versionCode = versionCode,
                versionName = data.optString("version_name", "New version"),
                sha256 = sha256,
                size = size,
                downloadUrl = downloadUrl
            )
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Returns the number of bytes copied and closes both streams.
     */
    fun copyToFile(body: HttpBody, destination: File): Long {
        val input = body.source().inputStream()
        return input.use {
            destination.outputStream().use { output ->
                input.copyTo(output, 64 * 1024)
            }
        }
    }

    fun cropProfileImage(context: Context, source: Uri): Uri? {
        // An image that cannot be decoded gives null.
        val bitmap = context.contentResolver.openInputStream(source)?.use { input ->
            BitmapFactory.decodeStream(input)
        } ?: return null
        // Centre square crop, e.g. 400×300 gives side 300, left 50, top 0.
        val side = min(bitmap.width, bitmap.height)
        val left = (bitmap.width - side) / 2
        val top = (bitmap.height - side) / 2
        val square = Bitmap.createBitmap(bitmap, left, top, side, side)
        val destination = File.createTempFile("kcp-profile-crop-", ".jpg", context.cacheDir)
        FileOutputStream(destination).use { output ->
            square.compress(Bitmap.CompressFormat.JPEG, 90, output)
        }
        return FileProvider.d(context, destination)
    }
}

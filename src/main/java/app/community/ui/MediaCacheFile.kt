// Own function, written from its caller (FileResolver) and from AuthenticatedMediaLoader kind 0, which does the same for
// an image: the media at the link, fetched over the app's authenticated client into the cache once.
package app.community.ui

import android.content.Context
import java.io.File
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The cached copy of the media at [path] (cacheDir/authenticated-media, named by the link's SHA-256), fetched with the
 * container's client when it is missing or empty; null when there is no path or nothing could be fetched.
 */
internal fun Context.mediaCacheFile(path: String?, container: AppContainer): File? = runCatching {
    val url = requireNotNull(path)
    val name = MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
    val file = File(File(cacheDir, "authenticated-media").apply { mkdirs() }, name)
    if (!file.isFile || file.length() == 0L) {
        val client = container.httpClient as Any as OkHttpClient
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (response.isSuccessful) response.body?.byteStream()?.use { input ->
                val part = File(file.parentFile, "$name.part")
                part.outputStream().use { input.copyTo(it) }
                part.renameTo(file)
            }
        }
    }
    file.takeIf { it.isFile && it.length() > 0L }
}.getOrNull()

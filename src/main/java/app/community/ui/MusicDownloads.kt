/*
 * Keeps each track's download state in a StateFlow map and downloads a track's audio over OkHttp
 * into filesDir/music-cache on the IO dispatcher. download first publishes "downloading" at 0.
 * After each buffer it publishes a recomputed percentage, and at the end "downloaded" at 100. Any
 * throwable publishes "error" with its message and is then rethrown to the caller. publish swaps
 * in a whole new map, so observers of states get a fresh map value on every update.
 */
package app.community.ui

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.zalrolix.kcommunity.network.MusicTrack

/**
 * K-Music's offline downloads: each track's download state by track id, and the download of a track's audio
 * into filesDir/music-cache as "track-<id>.<ext>" (the file withLocalPaths finds).
 */
object MusicDownloads {
    private val client = OkHttpClient()
    private val mutableStates = MutableStateFlow<Map<Long, MusicDownloadState>>(emptyMap())
    val states: StateFlow<Map<Long, MusicDownloadState>> = mutableStates

    private fun publish(id: Long, state: MusicDownloadState) {
        // Builds a new map with this id's entry replaced instead of mutating the old one, so the
        // StateFlow sees a changed value and emits.
        mutableStates.value = mutableStates.value + (id to state)
    }

    /** Downloads the track's audio (its download URL, else its stream URL), publishing progress; a failure is published and rethrown. */
    suspend fun download(context: Context, track: MusicTrack): File = withContext(Dispatchers.IO) {
        try {
            // Blank URLs count as missing, so a download_url of "" falls back to stream_url.
            val url = track.download_url?.takeIf(String::isNotBlank) ?: track.stream_url?.takeIf(String::isNotBlank)
                ?: throw IllegalStateException("This track has no audio to download.")
            publish(track.id, MusicDownloadState(0, "downloading", null))
            val response = client.newCall(Request.Builder().url(url).build()).execute()
            // use closes the response on every path, including the non-success throw inside it.
            response.use {
                if (!response.isSuccessful) throw IllegalStateException("Download failed (" + response.code + ").")
                val body = response.body ?: throw IllegalStateException("The server returned an empty audio file.")
                val cacheDir = File(context.filesDir, "music-cache")
                cacheDir.mkdirs()
                val extension = url.substringBefore('?').substringAfterLast('.', "mp3").lowercase(Locale.ROOT)
                    .takeIf { Regex("[a-z0-9]{2,6}").matches(it) } ?: "mp3"
                // The same id always maps to the same path, so downloading a track again
                // overwrites its earlier file.
                val file = File(cacheDir, "track-" + track.id + "." + extension)
                val contentLength = body.contentLength()
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(65536)
                        var written = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            // contentLength is -1 when unknown, which keeps progress at 0 until
                            // the final 100; 3 MB written of 12 MB gives 25.
                            val progress = if (contentLength > 0L) (100L * written / contentLength).toInt().coerceIn(0, 100) else 0
                            publish(track.id, MusicDownloadState(progress, "downloading", null))
                        }
                    }
                }
                publish(track.id, MusicDownloadState(100, "downloaded", null))
                file
            }
        } catch (e: Throwable) {
            // The message falls back to "Download failed." when the throwable carries none.
            publish(track.id, MusicDownloadState(0, "error", e.message ?: "Download failed."))
            throw e
        }
    }
}

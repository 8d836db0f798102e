package app.community.ui

import android.content.ComponentName
import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.MusicPlaybackService
import org.zalrolix.kcommunity.network.MusicTrack
import java.io.File

/** Owns the shared Media3 controller, its refresh job and the now-playing state. */
internal object PlaybackController {
    /**
     * Main.immediate keeps every controller call on the main thread, and SupervisorJob stops one
     * failed job from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val nowPlayingState = MutableStateFlow(MusicPlaybackState(null, "", "", null, false, 0L, 0L, null))
    val nowPlaying: StateFlow<MusicPlaybackState> = nowPlayingState
    /** The name CommunityComposables.kt and the shell (as AppSessionState.state) read nowPlaying under. */
    val state: StateFlow<MusicPlaybackState> get() = nowPlaying
    @JvmField var player: MediaController? = null
    var playerJob: Job? = null
    private val playerListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { syncNowPlaying() }
        override fun onIsPlayingChanged(isPlaying: Boolean) { syncNowPlaying() }
    }
    /** Replaces the now-playing state with the controller's current item, position and duration; clears the status message. */
    @JvmStatic fun syncNowPlaying() {
        // Does nothing until startPlayer has connected, so the state keeps its last value until
        // then.
        val controller = player ?: return
        val currentItem = controller.currentMediaItem
        // playTracks stores the track id as the media id. A non-numeric id gives a null trackId.
        val currentTrackId = currentItem?.mediaId?.toLongOrNull()
        val title = currentItem?.mediaMetadata?.title?.toString().orEmpty()
        val artist = currentItem?.mediaMetadata?.artist?.toString().orEmpty()
        val artworkUrl = currentItem?.mediaMetadata?.artworkUri?.toString()
        val position = controller.currentPosition.coerceAtLeast(0L)
        // An unknown or non-positive duration is reported as 0, so the UI never gets a negative
        // length.
        val duration = controller.duration.takeIf { it > 0 } ?: 0L
        nowPlayingState.value = MusicPlaybackState(trackId = currentTrackId, title = title, artist = artist, artworkUrl = artworkUrl, isPlaying = controller.isPlaying, positionMs = position, durationMs = duration, statusMessage = null)
    }
    /** Sets the playback status message, keeping the rest of the state. */
    @JvmStatic fun setStatusMessage(message: String) {
        nowPlayingState.value = nowPlayingState.value.copy(statusMessage = message)
    }
    /**
     * Connects a MediaController to the K-Music playback service once and starts the
     * now-playing refresh job. Returns false if the controller could not be connected.
     */
    suspend fun startPlayer(context: Context): Boolean {
        // Once connected, the same controller is reused and no second one is built.
        if (player != null) return true
        val sessionToken = SessionToken(context.applicationContext, ComponentName(context, MusicPlaybackService::class.java))
        val controllerFuture = MediaController.Builder(context.applicationContext, sessionToken).buildAsync()
        // get() blocks until the session connects, so it runs off the main thread. A failed
        // connection ends up in onFailure.
        return runCatching { withContext(Dispatchers.IO) { controllerFuture.get() } }.fold(
            onSuccess = { controller ->
                player = controller
                controller.addListener(playerListener)
                syncNowPlaying()
                playerJob?.cancel()
                playerJob = scope.launch {
                    // Position changes fire no listener event, so the state is polled once a
                    // second. The previous job is cancelled first, so only one loop runs.
                    while (isActive) {
                        syncNowPlaying()
                        delay(1_000L)
                    }
                }
                true
            },
            onFailure = {
                setStatusMessage("The K-Music player could not be started.")
                false
            },
        )
    }
    /** Plays one track: the queue holds that track alone (CommunityScreen's track rows). */
    suspend fun play(context: Context, track: MusicTrack) = playTracks(context, listOf(track), 0) {}
    /** Queues the playable tracks, preferring an existing local file over the stream URL, and starts playback. */
    suspend fun playTracks(context: Context, tracks: List<MusicTrack>, startIndex: Int, onStarted: (Long) -> Unit) {
        runCatching {
            // This return leaves playTracks at once. startPlayer has already set the status
            // message.
            if (!startPlayer(context)) return
            val controller = player ?: return
            val playable = tracks.mapNotNull { track ->
                val file = track.local_path?.let(::File)?.takeIf(File::exists)
                // A local file is used only if it exists. A track with neither that file nor a
                // non-blank stream URL is dropped.
                val uri = file?.toUri() ?: track.stream_url?.takeIf(String::isNotBlank)?.toUri() ?: return@mapNotNull null
                track to uri
            }
            if (playable.isEmpty()) { setStatusMessage("This K-Music selection has no playable audio."); return }
            val playableTracks = playable.map { (track, _) -> track }
            // startIndex counts in tracks and is mapped to the chosen track's place in the filtered
            // list. If that track is not playable, it is clamped: with 3 playable tracks, startIndex
            // 7 becomes 2.
            val chosen = tracks.getOrNull(startIndex)
            val safeIndex = playable.indexOfFirst { it.first === chosen }.takeIf { it >= 0 }
                ?: startIndex.coerceIn(0, playable.lastIndex)
            val items = playable.map { (track, uri) ->
                MediaItem.Builder()
                    .setMediaId(track.id.toString())
                    .setUri(uri)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(track.title)
                            .setArtist(track.artist_name ?: "K-Music")
                            .setAlbumTitle(track.album_title.orEmpty())
                            .setArtworkUri(track.cover_url?.takeIf(String::isNotBlank)?.toUri())
                            .build(),
                    )
                    .build()
            }
            // Replaces the whole queue and starts the chosen item at 0 ms.
            controller.setMediaItems(items, safeIndex, 0L)
            controller.prepare()
            controller.play()
            // Reports the id of the track that actually starts, not tracks[startIndex].
            onStarted(playable[safeIndex].first.id)
            syncNowPlaying()
        }.onFailure { failure ->
            setStatusMessage("K-Music could not start: ".plus(failure.message ?: "player error"))
        }
    }
}

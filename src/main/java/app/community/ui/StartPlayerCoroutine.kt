package app.community.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class StartPlayerCoroutine(
    private val context: Context,
    private val songs: ArrayList<Any?>,
    private val scope: CoroutineScope,
    private val repository: CommunityRepository,
    private val listener: (String) -> Unit,
    private val variant: Int,
) {
    suspend fun invoke() {
        // Playback always starts at index 0; any failure from the player becomes a message for the
        // listener rather than being thrown.
        try {
            PlaybackController.playTracks(context, songs, 0, NetworkCallbackHandler(variant, scope, repository))
        } catch (error: Throwable) {
            listener("K-Music could not start: ${error.message ?: "player error"}")
        }
    }
}

/*
 * Starts playback of the given song list from its first track and runs as a suspend function of a
 * coroutine scope. Any error thrown while starting playback is turned into a message for the
 * listener instead of propagating.
 */
package app.community.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.MusicTrack

internal class StartPlayerCoroutine(
    private val context: Context,
    private val songs: ArrayList<Any?>,
    private val scope: CoroutineScope,
    private val repository: AppContainer,
    private val listener: (String) -> Unit,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** AlbumItemAction's call: the same values, then the continuation slot and the variant. */
    constructor(context: Context, songs: ArrayList<Any?>, scope: CoroutineScope, repository: AppContainer, listener: jb.c_2<Any?, Any?>, completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(context, songs, scope, repository, { listener.b(it) }, variant)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // The list is cast unchecked to MusicTrack. Index 0 starts playback at the first
            // entry, and a NetworkCallbackHandler built from the variant, scope and container is
            // passed as the Long callback.
            PlaybackController.playTracks(context, songs as List<MusicTrack>, 0, NetworkCallbackHandler(variant, scope, repository) as (Long) -> Unit)
        } catch (error: Throwable) {
            // When the error has no message, the text falls back to "player error".
            listener("K-Music could not start: ${error.message ?: "player error"}")
        }
    }
}

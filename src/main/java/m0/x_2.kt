// Own class written from its caller (DownloadTrackAction mode 1, a track row's play): the coroutine that plays a track list.
package m0

import android.content.Context
import app.community.ui.AppContainer
import app.community.ui.PlaybackController
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.MusicTrack

/** Kind 6: queues the list and starts at the chosen track; a player failure becomes a message for the callback. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class x_2(
    private val context: Context,
    private val tracks: List<*>,
    private val track: MusicTrack,
    scope: zb.c_2,
    container: AppContainer,
    private val callback: jb.c_2<Any?, Any?>,
    completion: bb.d_2<*>?,
    kind: Int,
) : jb.e_2<Any?, Any?, Any?> {
    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            try {
                PlaybackController.playTracks(context, tracks as List<MusicTrack>, tracks.indexOf(track).coerceAtLeast(0)) {}
            } catch (error: Throwable) {
                callback.b("K-Music could not start: ${error.message ?: "player error"}")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}

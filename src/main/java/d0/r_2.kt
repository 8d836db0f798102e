// Own class written from its caller (DownloadTrackAction mode 2): the coroutine that downloads a track for offline play.
package d0

import android.content.Context
import app.community.ui.AppContainer
import app.community.ui.MusicDownloads
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.MusicTrack

/** Kind 8: the track into music-cache, then onFinished with the track pointing at its local file. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class r_2(
    container: AppContainer,
    url: String,
    private val context: Context,
    private val track: MusicTrack,
    private val onFinished: (MusicTrack) -> Unit,
    completion: bb.d_2<*>?,
    kind: Int,
) : jb.e_2<Any?, Any?, Any?> {
    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            val file = MusicDownloads.download(context, track)
            onFinished(track.copy(local_path = file.absolutePath))
        }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}

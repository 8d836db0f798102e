// Own class written from its caller (PageActionHandler kind 0, a caption and a picked image): the coroutine that publishes them.
package app.community.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.Preferences

/**
 * Uploads [uri] and publishes it with [caption] through CommunityActionCoroutine's publishMedia (a story when
 * [visibility] holds "story", else a post; it reloads the community into [community] and reports in [status]).
 * publishMedia throws its failures to its caller: their message goes to [status].
 */
@Suppress("UNCHECKED_CAST")
class ImageUploadJob(
    private val uri: Uri?,
    private val context: Context,
    private val host: AppContainer,
    private val caption: String,
    private val visibility: o0.y0_2<Any?>,
    private val preferences: o0.y0_2<Any?>,
    private val status: o0.y0_2<Any?>,
    private val community: o0.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            CommunityActionCoroutine(host, context) { status.value = it }.publishMedia(
                uri, caption, visibility as MutableState<String?>, preferences as MutableState<Preferences>,
                status as MutableState<String?>, community as MutableState<CommunityUiState>,
            )
        }.onFailure { status.value = it.message }
    }
}

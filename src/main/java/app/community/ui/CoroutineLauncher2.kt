package app.community.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.KmailPhoto

/** Own class written from its caller (TopBarLambda, the K-Mail photos top bar's Refresh): runs loadPhotos in the screen's scope. */
@Suppress("UNCHECKED_CAST")
class CoroutineLauncher2(
    private val scope: zb.c_2,
    private val context: android.content.Context,
    private val container: AppContainer,
    private val onStatus: jb.c_2<Any?, Any?>,
    private val loading: o0.y0_2<Any?>,
    private val section: o0.y0_2<Any?>,
    private val photos: o0.y0_2<Any?>,
) : jb.a_2<Any?> {
    override fun a(): Any? {
        (scope as Any as CoroutineScope).launch {
            loadPhotos(context, container, { onStatus.b(it) }, loading as MutableState<Boolean>, section as MutableState<String>,
                photos as MutableState<List<KmailPhoto>>)
        }
        return Unit
    }
}

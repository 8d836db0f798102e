// Own class written from its caller (MailAndMusicList kind 0, a mailbox row's click): opens the message.
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.MailMessageDetail
import org.zalrolix.kcommunity.network.MailMessageSummary

/**
 * A mailbox row's click: launches CommunityActionCoroutine.openMailMessage for [summary] in [scope], with the
 * row's states in MailAndMusicList's order (the opened detail, the account id, the folder); messages go to onStatus.
 */
@Suppress("UNCHECKED_CAST")
class ImportItemAction(
    private val scope: Any?,
    private val summary: MailMessageSummary,
    private val onStatus: jb.c_2<Any?, Any?>,
    private val graph: AppContainer,
    private val context: Context,
    private val detailState: o0.y0_2<Any?>,
    private val accountIdState: o0.y0_2<Any?>,
    private val folderState: o0.y0_2<Any?>,
) : jb.a_2<Any?> {

    override fun a(): Any? {
        (scope as CoroutineScope).launch {
            CommunityActionCoroutine(graph, context) { message -> onStatus.b(message) }.openMailMessage(
                summary,
                detailState as MutableState<MailMessageDetail?>,
                folderState as MutableState<String>,
                accountIdState as MutableState<Long>,
            )
        }
        return xa.n_2.a
    }
}

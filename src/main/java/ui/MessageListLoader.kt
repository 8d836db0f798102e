// Own class written from its callers (MiscUtils.MailboxScreen's list effect, MiscUtils.reloadMessages): the mail list loads.
package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.CommunityActionCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.MailMessageList

/**
 * The coroutine body of CommunityActionCoroutine's mail list loads (its compiled name): the cached list first, then
 * the server (loadMailMessagesCached), or the server load alone (loadMailMessages). Messages go to onStatus.
 */
@Suppress("UNCHECKED_CAST")
class MessageListLoader private constructor(
    private val graph: AppContainer,
    private val onStatus: jb.c_2<Any?, Any?>,
    private val context: Context,
    private val work: suspend (CommunityActionCoroutine) -> Unit,
) : jb.e_2<Any?, Any?, Any?> {

    /** The list effect: the cached list, then the server list loaded in scope. */
    constructor(
        graph: AppContainer,
        accountIdState: o0.y0_2<Any?>,
        folderState: o0.y0_2<Any?>,
        pageState: o0.y0_2<Any?>,
        searchState: o0.y0_2<Any?>,
        context: Context,
        messagesState: o0.y0_2<Any?>,
        scope: Any?,
        onStatus: jb.c_2<Any?, Any?>,
        @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(graph, onStatus, context, {
        it.loadMailMessagesCached(
            scope as CoroutineScope,
            accountIdState as MutableState<Long>,
            messagesState as MutableState<MailMessageList?>,
            folderState as MutableState<String>,
            pageState as MutableState<Int>,
            searchState as MutableState<String>,
        )
    })

    /** A reload from the server. */
    constructor(
        graph: AppContainer,
        onStatus: jb.c_2<Any?, Any?>,
        context: Context,
        accountIdState: o0.y0_2<Any?>,
        folderState: o0.y0_2<Any?>,
        pageState: o0.y0_2<Any?>,
        searchState: o0.y0_2<Any?>,
        messagesState: o0.y0_2<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(graph, onStatus, context, {
        it.loadMailMessages(
            accountIdState as MutableState<Long>,
            folderState as MutableState<String>,
            pageState as MutableState<Int>,
            searchState as MutableState<String>,
            messagesState as MutableState<MailMessageList?>,
        )
    })

    override fun f(scope: Any?, completion: Any?): Any? {
        val loads = CommunityActionCoroutine(graph, context) { message -> onStatus.b(message) }
        val block: suspend () -> Unit = { work(loads) }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

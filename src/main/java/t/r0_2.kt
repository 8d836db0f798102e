// Own class written from its caller (StartupCoroutine, the mailbox screen's start effect): the mailbox load's coroutine.
package t

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.mail.LoadMailboxTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.MailBootstrap

/**
 * The coroutine body of LoadMailboxTask (its compiled name, with the completion second as StartupCoroutine passes it):
 * the cached mailbox first, then the server's, into the bootstrap, selected account, messages and loading states.
 */
@Suppress("UNCHECKED_CAST")
class r0_2(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    private val onMessage: jb.c_2<Any?, Any?>,
    private val bootstrap: o0.y0_2<Any?>,
    private val selectedAccountId: o0.y0_2<Any?>,
    private val messages: o0.y0_2<Any?>,
    private val loading: o0.y0_2<Any?>,
    private val container: AppContainer,
) : jb.e_2<Any?, Any?, Any?> {
    override fun f(scope: Any?, completion: Any?): Any? {
        val task = LoadMailboxTask(
            context,
            { message -> onMessage.b(message) },
            bootstrap as MutableState<MailBootstrap?>,
            selectedAccountId as MutableState<Long>,
            messages as MutableState<Any?>,
            loading as MutableState<Boolean>,
            container,
        )
        val block: suspend () -> Unit = { task() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

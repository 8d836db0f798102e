// Own class written from its callers (MiscUtils.mailComposeScreen's options effect, MiscUtils.launchMailSend): the mail coroutine bodies.
package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.MailComposeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body over MailComposeCoroutine for one account: the compose screen's options load (keyed on the
 * account) or one message action (read, flag, move, archive, delete ...). Messages go to onStatus.
 */
@Suppress("UNCHECKED_CAST")
class MailCoroutine private constructor(
    private val accountId: Long,
    private val onStatus: jb.c_2<Any?, Any?>,
    private val context: Context,
    private val graph: AppContainer,
    private val work: suspend (MailComposeCoroutine) -> Unit,
) : jb.e_2<Any?, Any?, Any?> {

    /** Loads the compose options (sender addresses, attachments limits) into the given states. */
    constructor(
        accountId: Long,
        onStatus: jb.c_2<Any?, Any?>,
        context: Context,
        loadingState: o0.y0_2<Any?>,
        errorState: o0.y0_2<Any?>,
        graph: AppContainer,
        fromOptionsState: o0.y0_2<Any?>,
        attachmentsState: o0.y0_2<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(accountId, onStatus, context, graph, {
        it.loadComposeOptions(
            loadingState as MutableState<Boolean>,
            errorState as MutableState<String?>,
            fromOptionsState as MutableState<List<String>>,
            attachmentsState as MutableState<List<String>>,
        )
    })

    /** Runs one action on the message uid in folder; onDone runs once it is done (or queued offline). */
    constructor(
        accountId: Long,
        folder: String,
        uid: String,
        action: String,
        onStatus: jb.c_2<Any?, Any?>,
        onDone: jb.a_2<Any?>,
        context: Context,
        graph: AppContainer,
        @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(accountId, onStatus, context, graph, { it.sendMailAction(action, folder, uid) { onDone.a() } })

    override fun f(scope: Any?, completion: Any?): Any? {
        val mail = MailComposeCoroutine(accountId, { message -> onStatus.b(message) }, context, graph)
        val block: suspend () -> Unit = { work(mail) }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

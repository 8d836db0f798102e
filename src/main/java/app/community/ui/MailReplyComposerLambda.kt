// Own class written from its caller (MailActionLauncher kinds 0-2, launched in the message's scope): the coroutine
// body of prepareReply (MailReplyComposer.kt) under its compiled name.
package app.community.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.MailMessageDetail

/**
 * Prepares a reply, reply-all or forward ([mode]) of [message]: the arguments in MailActionLauncher's order (the
 * message's subject, the mode, the message, the account id, the message uid, onStatus, the compose opener, the graph,
 * the folder) go to prepareReply, whose messages go to onStatus and whose seed opens the composer.
 */
@Suppress("UNCHECKED_CAST")
class MailReplyComposer(
    private val subject: String,
    private val mode: String,
    private val message: MailMessageDetail,
    private val accountId: Long,
    private val uid: String,
    private val onStatus: jb.c_2<Any?, Any?>,
    private val onCompose: jb.c_2<Any?, Any?>,
    private val graph: AppContainer,
    private val folder: String,
    @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
) : jb.e_2<Any?, Any?, Any?> {

    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            prepareReply(
                folder, accountId, uid, mode, graph, message, subject,
                { text -> onStatus.b(text) },
                { seed -> onCompose.b(seed) },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

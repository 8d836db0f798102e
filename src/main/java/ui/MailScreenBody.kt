// Own class written from its caller (MiscUtils.MailboxScreen's scaffold body): the mailbox list under the K-Mail top bar.
package ui

import android.content.Context
import app.community.ui.AppContainer
import app.community.ui.MailboxListContent

/**
 * The scaffold's content slot (padding, composer, changed): a LazyColumn filling the padded body whose items
 * MailboxListContent adds, built over the values MailboxScreen passes, in its order.
 */
class MailScreenBody(
    private val context: Context,
    private val notice: String,
    private val accounts: List<*>,
    private val onStatus: jb.c_2<Any?, Any?>,
    private val accountIdState: o0.y0_2<Any?>,
    private val folderState: o0.y0_2<Any?>,
    private val pageState: o0.y0_2<Any?>,
    private val searchState: o0.y0_2<Any?>,
    private val bootstrapState: o0.y0_2<Any?>,
    private val dialogVisibleState: o0.y0_2<Any?>,
    private val expandedState: o0.y0_2<Any?>,
    private val messagesState: o0.y0_2<Any?>,
    private val composeSeedState: o0.y0_2<Any?>,
    private val composeOpenState: o0.y0_2<Any?>,
    private val detailState: o0.y0_2<Any?>,
    private val graph: AppContainer,
    private val scope: zb.c_2,
) : jb.f_2<Any?, Any?, Any?, Any?> {
    override fun e(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as o0.q_2
        val p = padding as x.PaddingValues
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) dirty = dirty or if (c.f(p)) 4 else 2
        if ((dirty and 0x13) == 18 && c.A()) {
            c.O()
            return Unit
        }
        // LazyColumn(Modifier.fillMaxSize().padding(padding)) { ... }, every other parameter at its default.
        android.support.v4.media.session.b_2.a(
            androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, p), null, null, null, null, null,
            false,
            MailboxListContent(
                context, notice, accounts, onStatus, accountIdState, folderState, pageState, searchState, bootstrapState,
                dialogVisibleState, expandedState, messagesState, composeSeedState, composeOpenState, detailState, graph, scope
            ),
            c, 0, 254
        )
        return Unit
    }
}

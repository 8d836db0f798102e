// Own class written from its caller (MiscUtils.mailSummaryRow): the row's restart lambda.
package ui

import app.support.MiscUtils
import org.zalrolix.kcommunity.network.MailMessageSummary

/** Recomposes MiscUtils.mailSummaryRow with the same summary and click action (kind 0, the only one MiscUtils passes). */
class SummaryRowRestart(
    private val summary: MailMessageSummary,
    private val onClick: jb.a_2<Any?>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : jb.e_2<Any?, Any?, Any?> {
    override fun f(composer: Any?, force: Any?): Any? {
        MiscUtils.mailSummaryRow(summary, onClick, composer as o0.q_2, o0.d_2.V(changed or 1))
        return Unit
    }
}

/*
 * Opens the PanelState held in host when variant is 0 and closes it for any other variant, casting
 * the value on each call.
 */
package app.community.ui

import app.community.holder.ValueHolder
import app.community.panel.PanelState

internal class SuspendInvokeContinuation(
    private val host: ValueHolder,
    private val variant: Int,
) {
    suspend fun invoke() =
        when (variant) {
            0 -> (host.value as PanelState).open()
            else -> (host.value as PanelState).close()
        }
}

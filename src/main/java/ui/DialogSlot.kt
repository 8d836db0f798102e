// Own class written from its caller (MiscUtils.MailboxScreen's new folder dialog): two of the dialog's slots.
package ui

import app.community.ui.ComposableSingletons

/**
 * MailboxScreen's new folder dialog slots (kind as MiscUtils passes it): 2 the dismiss button, which closes the dialog
 * (its state set false, as StateCloser kind 11 does), 3 the folder name field bound to its state.
 */
class DialogSlot(private val state: o0.y0_2<Any?>, private val kind: Int) : jb.e_2<Any?, Any?, Any?> {
    override fun f(composer: Any?, changed: Any?): Any? {
        val c = composer as o0.q_2
        if (((changed as Number).toInt() and 3) == 2 && c.A()) {
            c.O()
            return Unit
        }
        if (kind == 2) {
            // TextButton(onClick) { "Cancel" }: every parameter but onClick and the label at its default.
            l0.f4_2.h(StateCloser(state, 11), null, false, null, null, null, ComposableSingletons.singletonLambda13, c, 805306368, 510)
        } else {
            // OutlinedTextField(value, onValueChange, label = { "Folder name" }, singleLine = true), the rest defaulted.
            val onValueChange = object : jb.c_2<Any?, Any?> {
                override fun b(p1: Any?): Any? {
                    state.value = p1
                    return Unit
                }
            }
            l0.r3_2.a(
                state.value as String, onValueChange, null, false, null, ComposableSingletons.singletonLambda15, null, null, null,
                null, null, null, true, 0, 0, null, null, c, 1572864, 12582912, 8257468
            )
        }
        return Unit
    }
}

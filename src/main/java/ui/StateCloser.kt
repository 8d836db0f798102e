package ui

/** mailScreen's close actions (kind as MiscUtils passes it): 9 closes the open message, 10 the compose form, 11 the dialog. */
class StateCloser(private val state: o0.y0_2<Any?>, private val kind: Int) : jb.a_2<Any?> {
    override fun a(): Any? {
        state.value = if (kind == 9) null else false
        return Unit
    }
}

package app.community.sync

/**
 * Press handler: emits the press at once, waits for the gesture to end and then
 * hands the outcome to [TypingSender].
 */
class TypingStateCollector(
    private val scope: zb.c_2,
    private val pressedInteraction: o0.y0_2<Any?>,
    private val interactionSource: w.j?
) : suspend (v.o0_2, g1.c_2) -> Unit {

    override suspend fun invoke(pressScope: v.o0_2, offset: g1.c_2) {
        // The press start is launched before waiting, so it is emitted at once rather than after
        // the gesture ends.
        ub.x_2.q(scope, null, null, PressStarter(pressedInteraction, offset.a, interactionSource, null, 0), 3)
        val released = pressScope.d()
        // Launched only after the wait returns, so the outcome for this press always follows its
        // start.
        ub.x_2.q(scope, null, null, TypingSender(pressedInteraction, released, interactionSource), 3)
    }
}

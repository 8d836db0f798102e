/*
 * Sets up pointer input on one input node in one of three ways chosen by kind, all sharing the
 * same gesture state. Kind 0 runs a pointer-scope lambda, kind 1 hands a pointer-event lambda to
 * lc.k_2.s, and every other kind builds callbacks and adapters around the gesture state first.
 */
package app.community.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import r1.d0_2

class ViewSuspendLambda(
    private val inputNode: d0_2,
    private val gestureState: GestureState,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // coroutineScope returns only after the lambda and all of its child coroutines finish.
            0 -> coroutineScope(
                PointerScopeLambda(inputNode, gestureState, null, 0) as suspend CoroutineScope.() -> Unit
            )
            1 -> lc.k_2.s(inputNode, PointerEventLambda(gestureState, null))
            else -> {
                // Fresh callbacks and a fresh shared reference are built on every invoke, so
                // separate calls share only gestureState.
                val stateCallback = StateCallback(gestureState, 0)
                val firstEventCallback = StateEventCallback(gestureState, 0)
                val secondEventCallback = StateEventCallback(gestureState, 1)
                val stateHandler = a1.n_2(2, gestureState)
                val callbackAdapter = CallbackAdapter(5, stateCallback)
                val eventAdapter = EventAdapter(28, firstEventCallback)
                val sharedRef = kb.u_2()
                lc.k_2.s(
                    inputNode,
                    v.w_2(v.v_2.l, sharedRef, null, callbackAdapter, stateHandler, secondEventCallback, eventAdapter, null)
                )
            }
        }
    }
}

/*
 * On its first resume, invokes block o with continuation p and itself, moving counter n from 0 to
 * 1. A second resume moves n to 2 and returns the delivered value, and any later resume throws.
 */
package cb

import app.talrezo.TalreZoCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation bound to a context that runs [o] with [p] as its first argument when first resumed.
 */
class c_2(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    block: ((Any?, Any?) -> Any?)?,
    receiver: Continuation<Any?>?
) : db.c_2(completion, context) {

    @JvmField
    var n: Int = 0

    @JvmField
    val o: ((Any?, Any?) -> Any?)? = block

    @JvmField
    val p: Continuation<Any?>? = receiver

    override fun t(o: Any?): Any? {
        val state = this.n
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.n = 2
            TalreZoCache.throwIfFailure(o)
            return o
        }
        // The counter is set before invoking o, so a resume that arrives while o is suspended
        // takes the state 1 path.
        this.n = 1
        TalreZoCache.throwIfFailure(o)
        val block = this.o
        return (block as (Any?, Any?) -> Any?).invoke(p, this)
    }
}

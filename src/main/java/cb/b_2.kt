/*
 * Runs the stored block once, passing it the stored receiver and this continuation, then accepts
 * exactly one further resume carrying the block's result, with l as the state counter.
 */
package cb

import app.talrezo.TalreZoCache
import kotlin.coroutines.Continuation

/**
 * Continuation that runs [m] with [n] as its first argument when first resumed.
 */
class b_2(
    completion: Continuation<Any?>?,
    receiver: Continuation<Any?>?,
    block: ((Any?, Any?) -> Any?)?
) : db.g_2(completion) {

    @JvmField
    var l: Int = 0

    @JvmField
    val m: ((Any?, Any?) -> Any?)? = block

    @JvmField
    val n: Continuation<Any?>? = receiver

    override fun t(o: Any?): Any? {
        val state = this.l
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            // State 1 means the block suspended earlier, so this resume ends the run; any later
            // resume hits the throw above.
            this.l = 2
            TalreZoCache.throwIfFailure(o)
            return o
        }
        this.l = 1
        TalreZoCache.throwIfFailure(o)
        val block = this.m
        return (block as (Any?, Any?) -> Any?).invoke(n, this)
    }
}

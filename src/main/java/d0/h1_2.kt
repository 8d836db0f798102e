/*
 * Implements two restartable pointer-input loops as one state machine: m fixes the variant and n
 * records where t resumes after a suspension. invoke clones the instance through q, which stores
 * the r1.c0_2 scope in o, and then drives the clone with t. Before every suspension, t saves the
 * scope in o, and for variant 0 also the first change in p. This is needed because a resume
 * re-enters t from the top and reloads these values from the fields.
 */
package d0

import app.talrezo.TalreZoCache
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive

/**
 * Two pointer-input coroutine lambdas sharing one class; [m] selects the variant.
 * Variant 0 reports a press to the observer in [q] and its release once the pointer is no longer pressed.
 * Variant 1 repeatedly runs the gesture block in [q] while the context in [p] is active.
 */
class h1_2 : db.h_2, (Any?, Any?) -> Any? {

    /**
     * Resume label, 0 before the first run. Variant 0 uses 1 and 2, and variant 1 uses 1, 2 and 3;
     * any other value makes t throw.
     */
    @JvmField
    var n: Int = 0

    @JvmField
    var o: Any? = null

    @JvmField
    val m: Int

    /**
     * Variant 1 keeps its context here for the instance's lifetime; variant 0 reuses the field to
     * hold the first pointer change across suspensions.
     */
    @JvmField
    var p: Any? = null

    /**
     * Holds the observer k1_2 for variant 0 and the gesture block for variant 1.
     */
    @JvmField
    val q: Any?

    constructor(
        context: CoroutineContext?,
        block: ((Any?, Any?) -> Any?)?,
        completion: Continuation<Any?>?
    ) : super(completion) {
        m = 1
        p = context
        q = block as db.h_2
    }

    constructor(observer: k1_2?, completion: Continuation<Any?>?) : super(completion) {
        m = 0
        q = observer
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as r1.c0_2
        val completion = continuation as Continuation<Any?>?
        return (q(completion, scope) as h1_2).t(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val created = when (m) {
            0 -> h1_2(q as k1_2, completion)
            else -> h1_2(p as CoroutineContext, q as (Any?, Any?) -> Any?, completion)
        }
        // Both variants read the scope back from o in t, so it must be set before t runs.
        created.o = value
        return created
    }

    @Suppress("UNCHECKED_CAST")
    override fun t(result: Any?): Any? {
        if (m == 0) {
            val observer = this.q as k1_2
            val suspended = COROUTINE_SUSPENDED
            var value = result
            val scope: r1.c0_2
            val down: r1.s_2
            // true when value holds a pointer event that still has to be checked
            var eventReceived: Boolean
            if (n == 2) {
                down = this.p as r1.s_2
                scope = this.o as r1.c0_2
                TalreZoCache.throwIfFailure(value)
                eventReceived = true
            } else {
                when (n) {
                    0 -> {
                        TalreZoCache.throwIfFailure(value)
                        scope = this.o as r1.c0_2
                        this.o = scope
                        n = 1
                        // Label 1 is stored before the call, so a later resume carrying its result
                        // skips straight to the down handling.
                        value = v.r1_2.c(scope, this, 2)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = this.o as r1.c0_2
                        TalreZoCache.throwIfFailure(value)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                down = value as r1.s_2
                // observer.d runs once per run, right after the first change arrives. Setting
                // eventReceived to false skips the release check for that change itself.
                observer.d()
                eventReceived = false
            }
            while (true) {
                if (eventReceived) {
                    val changes = (value as r1.i_2).a as List<*>
                    var stillPressed = false
                    for (index in 0 until changes.size) {
                        val change = changes[index] as r1.s_2
                        // A change counts as still pressed only when r1.r_2.a matches its a to the
                        // first change's a and its d flag is set. For example, if the matching
                        // change has d false, the loop ends with observer.b.
                        if (r1.r_2.a(change.a, down.a) && change.d) {
                            stillPressed = true
                            break
                        }
                    }
                    if (!stillPressed) {
                        observer.b()
                        return Unit
                    }
                }
                this.o = scope
                this.p = down
                n = 2
                // Asks the scope for the next event with r1.j.Main; label 2 makes the resume
                // re-enter with down and scope restored.
                value = scope.a(r1.j.Main, this)
                if (value === suspended) {
                    return suspended
                }
                eventReceived = true
            }
        } else {
            val context = this.p as CoroutineContext
            val suspended = COROUTINE_SUSPENDED
            var cancellation: CancellationException? = null
            val scope: r1.c0_2
            // 1: handle a cancelled gesture, 2: start the next gesture, 3: wait until all pointers are up
            var step: Int
            // Maps the resume label to a step. After the block (label 1), it waits via lc.k_2.q;
            // after a wait (label 2 or 3), it starts the next gesture. A CancellationException
            // delivered to label 1 or 2 goes to step 1.
            when (n) {
                0 -> {
                    TalreZoCache.throwIfFailure(result)
                    scope = this.o as r1.c0_2
                    step = 2
                }
                1 -> {
                    scope = this.o as r1.c0_2
                    step = try {
                        TalreZoCache.throwIfFailure(result)
                        3
                    } catch (e: CancellationException) {
                        cancellation = e
                        1
                    }
                }
                2 -> {
                    scope = this.o as r1.c0_2
                    step = try {
                        TalreZoCache.throwIfFailure(result)
                        2
                    } catch (e: CancellationException) {
                        cancellation = e
                        1
                    }
                }
                3 -> {
                    scope = this.o as r1.c0_2
                    TalreZoCache.throwIfFailure(result)
                    step = 2
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            while (true) {
                when (step) {
                    2 -> {
                        // An inactive context ends the loop with Unit, which is the only exit that
                        // neither suspends nor throws.
                        if (!context.isActive) {
                            return Unit
                        }
                        val gestureResult = try {
                            val block = this.q as (Any?, Any?) -> Any?
                            this.o = scope
                            n = 1
                            // A CancellationException thrown synchronously by the block also
                            // routes to step 1 instead of escaping.
                            block.invoke(scope, this)
                        } catch (e: CancellationException) {
                            cancellation = e
                            step = 1
                            continue
                        }
                        if (gestureResult === suspended) {
                            return suspended
                        }
                        step = 3
                    }
                    3 -> {
                        step = try {
                            this.o = scope
                            n = 2
                            // Trace: a fresh run goes from label 0 to step 2, invokes the block
                            // with n = 1, waits here with n = 2, then returns to step 2 for the
                            // next gesture.
                            if (lc.k_2.q(scope, this) === suspended) {
                                return suspended
                            }
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            1
                        }
                    }
                    else -> {
                        // Step 1 is reached only from a catch, so cancellation is always set here.
                        // It is rethrown when the context is inactive; otherwise the loop waits
                        // with label 3 and starts over.
                        if (!context.isActive) {
                            throw cancellation!!
                        }
                        this.o = scope
                        n = 3
                        if (lc.k_2.q(scope, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                }
            }
        }
    }
}

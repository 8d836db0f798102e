/*
 * Holds two suspending blocks in one class, chosen by o, which is fixed by the constructor used.
 * Block 0 loops over the holder q: it ends when k is a q_2 or an n_2, passes any o_2 to sink.b,
 * and stores the result of owner.D.g back into k. Block 1 loops while ub.x_2.p(scope) is true,
 * receiving a value into a new holder each round. When that value is a p_2, it calls L0, runs a
 * block-0 copy on that holder through O0, then calls M0 or K0 depending on the holder's final k.
 * p, q and s keep locals across suspensions.
 */
package v

import java.util.concurrent.CancellationException

/** [o] picks which of the two merged blocks this instance runs. */
class d0_2 : db.i_2, jb.e_2<Any?, Any?, Any?> {
    var p: kb.v_2? = null
    /**
     * Resume label: block 0 uses 0 and 1, block 1 uses 0 to 6, and any other value throws.
     */
    var r: Int = 0
    var s: Any? = null
    /**
     * 0 from the first constructor and 1 from the second; f, q and t all branch on it.
     */
    val o: Int
    /**
     * Holder read by block 0; block 1 also keeps the fresh holder here while label 1 is pending
     * and clears it before L0.
     */
    var q: kb.v_2? = null
    val t: e0_2

    constructor(eventRef: kb.v_2?, owner: e0_2, completion: bb.d_2<*>?) : super(2, completion) {
        o = 0
        q = eventRef
        t = owner
    }

    /**
     * The receiver is cast to jb.c_2 for block 0 or to ub.v_2 for block 1, and t is then called on
     * a fresh copy.
     */
    override fun f(receiver: Any?, completion: Any?): Any? {
        when (this.o) {
            0 -> {
                val sink = receiver as jb.c_2
                return (q(completion as bb.d_2<*>, sink) as d0_2).t(xa.n_2.a)
            }
            else -> {
                val scope = receiver as ub.v_2
                return (q(completion as bb.d_2<*>, scope) as d0_2).t(xa.n_2.a)
            }
        }
    }

    /**
     * Copies keep the same block, and block-0 copies share the same holder; s receives the
     * receiver, which t reads at label 0.
     */
    override fun q(completion: bb.d_2<*>, value: Any?): bb.d_2<*> {
        when (o) {
            0 -> {
                val copy = d0_2(this.q, t, completion)
                copy.s = value
                return copy
            }
            else -> {
                val copy = d0_2(t, completion)
                copy.s = value
                return copy
            }
        }
    }

    override fun t(result: Any?): Any? {
        var outcome = result
        when (this.o) {
            0 -> {
                val eventRef = this.q
                val label = this.r
                var target: kb.v_2? = null
                val sink: jb.c_2
                var step: Int
                // Label 1 restores target from p and goes straight to storing the received value.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = this.p
                    sink = this.s as jb.c_2
                    w8.a_2.J(outcome)
                    step = 1
                } else {
                    w8.a_2.J(outcome)
                    sink = this.s as jb.c_2
                    step = 0
                }
                while (true) {
                    val event: r_2?
                    if (step == 0) {
                        // A q_2 or n_2 in the holder ends the block; an o_2 is passed to sink.b
                        // and the loop goes on to the channel.
                        val current = eventRef!!.k
                        if (current is q_2 || current is n_2) {
                            return xa.n_2.a
                        }
                        event = null
                        val delta = current as? o_2
                        if (delta != null) {
                            sink.b(delta)
                        }
                        // Locals are saved and r set to 1 before g, so a suspended call resumes at
                        // the store step; a direct result is stored without leaving the loop.
                        val channel = this.t.D
                        if (channel != null) {
                            this.s = sink
                            this.p = eventRef
                            this.r = 1
                            outcome = channel.g(this)
                            val suspended = cb.a_2.COROUTINE_SUSPENDED
                            if (outcome !== suspended) {
                                target = eventRef
                                step = 1
                                continue
                            }
                            return suspended
                        }
                        target = eventRef
                    } else {
                        event = outcome as r_2?
                    }
                    // Every received value, null included, replaces the holder's k, and the next
                    // round checks it again.
                    target!!.k = event
                    step = 0
                }
            }
            else -> {
                val label = this.r
                val owner = this.t
                val suspended: Any = cb.a_2.COROUTINE_SUSPENDED
                var stoppedScope: ub.v_2? = null
                var scope: ub.v_2? = null
                var dragRef: kb.v_2? = null
                var dragScope: ub.v_2? = null
                var freshRef: kb.v_2? = null
                var pendingRef: kb.v_2? = null
                var step: Int
                // Maps the label to a step: 0 starts at 3, 1 stores the received value at 4, 2
                // runs the inner block at 5, 3 checks the holder at 1 or 2, 4 and 5 return to 0 or
                // 6, and 6 goes to 0.
                when (label) {
                    0 -> {
                        w8.a_2.J(outcome)
                        scope = this.s as ub.v_2
                        step = 3
                    }
                    1 -> {
                        freshRef = this.q
                        pendingRef = this.p
                        scope = this.s as ub.v_2
                        w8.a_2.J(outcome)
                        step = 4
                    }
                    2 -> {
                        dragRef = this.p
                        dragScope = this.s as ub.v_2
                        w8.a_2.J(outcome)
                        step = 5
                    }
                    3 -> {
                        dragRef = this.p
                        dragScope = this.s as ub.v_2
                        // If J throws a CancellationException for the result O0 resumed with, step
                        // 2 runs and then K0 is called; any other exception propagates.
                        step = try {
                            w8.a_2.J(outcome)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4, 5 -> {
                        stoppedScope = this.s as ub.v_2
                        // After M0 or K0, the same check chooses between restarting at step 0 and
                        // calling K0 at step 6.
                        step = try {
                            w8.a_2.J(outcome)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    6 -> {
                        stoppedScope = this.s as ub.v_2
                        w8.a_2.J(outcome)
                        step = 0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    val event: r_2?
                    when (step) {
                        0 -> {
                            scope = stoppedScope
                            step = 3
                            continue
                        }
                        1 -> {
                            scope = dragScope
                            try {
                                // After the inner block, the holder's final k decides what
                                // follows: a q_2 goes to M0 with that value, an n_2 to K0, and
                                // anything else straight back to step 3.
                                val current = dragRef!!.k
                                if (current is q_2) {
                                    this.s = scope
                                    this.p = null
                                    this.r = 4
                                    if (e0_2.M0(owner, current, this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                if (current is n_2) {
                                    this.s = scope
                                    this.p = null
                                    this.r = 5
                                    if (e0_2.K0(owner, this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                step = 3
                                continue
                            } catch (e: CancellationException) {
                                stoppedScope = scope
                                step = 6
                                continue
                            }
                        }
                        2 -> {
                            stoppedScope = dragScope
                            step = 6
                            continue
                        }
                        3 -> {
                            // Each round needs ub.x_2.p(scope) to be true, otherwise the block
                            // returns; a new holder built with kb.v_2(0) is made every round.
                            if (ub.x_2.p(scope)) {
                                freshRef = kb.v_2(0)
                                val channel = owner.D
                                if (channel != null) {
                                    this.s = scope
                                    this.p = freshRef
                                    this.q = freshRef
                                    this.r = 1
                                    outcome = channel.g(this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                    pendingRef = freshRef
                                    step = 4
                                    continue
                                }
                                // Without D no value is received, so the holder gets null, which
                                // is not a p_2, and the round restarts at step 3.
                                pendingRef = freshRef
                                event = null
                            } else {
                                return xa.n_2.a
                            }
                        }
                        4 -> event = outcome as r_2?
                        5 -> {
                            try {
                                // The inner block is a block-0 copy on the same holder with a null
                                // completion, run through owner.O0; r = 3 makes a resumption check
                                // the holder next.
                                val dragBlock = d0_2(dragRef, owner, null)
                                this.s = dragScope
                                this.p = dragRef
                                this.r = 3
                                if (owner.O0(dragBlock, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            } catch (e: CancellationException) {
                                step = 2
                                continue
                            }
                        }
                        else -> {
                            // Step 6 calls K0 and then restarts through step 0 with the saved
                            // scope.
                            this.s = stoppedScope
                            this.p = null
                            this.r = 6
                            if (e0_2.K0(owner, this) === suspended) {
                                return suspended
                            }
                            step = 0
                            continue
                        }
                    }
                    // The received value goes into the fresh holder, and only a p_2 leads on to L0
                    // and the inner block.
                    freshRef!!.k = event
                    val started = pendingRef!!.k
                    if (started !is p_2) {
                        step = 3
                        continue
                    }
                    this.s = scope
                    this.p = pendingRef
                    // q is cleared before L0 because the holder is now kept in p.
                    this.q = null
                    this.r = 2
                    if (e0_2.L0(owner, started, this) === suspended) {
                        return suspended
                    }
                    dragRef = pendingRef
                    dragScope = scope
                    step = 5
                }
            }
        }
    }

    /**
     * This constructor leaves q null, and block 1 fills it each round.
     */
    constructor(owner: e0_2, completion: bb.d_2<*>?) : super(2, completion) {
        o = 1
        t = owner
    }
}

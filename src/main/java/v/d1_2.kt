/*
 * Runs one suspending call and folds its numeric result back into the offset held in u. t reads
 * the start offset from u.k, converts the velocity v_3 along t.d (horizontal uses s2.o_2.b,
 * anything else s2.o_2.c), passes it through t.c, and runs j with that value through ub.x_2.z with
 * handler.b. After the resumption, the result goes through t.c again and is written to u.k, where
 * only the component on the chosen axis changes.
 */
package v

/** Runs the inner block along [t]'s axis and stores the converted result in [u]. */
class d1_2(
    val t: h1_2,
    val u: kb.u_2,
    val v_3: Long,
    completion: bb.d_2<*>?,
) : db.i_2(2, completion), jb.e_2<Any?, Any?, Any?> {
    /**
     * o, p and q keep t, u and the start offset across the single suspension; s first holds the
     * e1_2 receiver and then t.
     */
    lateinit var o: h1_2
    lateinit var p: kb.u_2
    var q: Long = 0L
    var r: Int = 0
    var s: Any? = null

    override fun f(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as e1_2
        return (q(completion as bb.d_2<*>, scope) as d1_2).t(xa.n_2.a)
    }

    override fun q(completion: bb.d_2<*>, value: Any?): bb.d_2<*> {
        val copy = d1_2(t, u, v_3, completion)
        copy.s = value
        return copy
    }

    override fun t(result: Any?): Any? {
        var outcome = result
        val label = this.r
        val horizontal = l0_2.Horizontal
        val start: Long
        val offsetRef: kb.u_2
        val logic: h1_2
        val owner: h1_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            start = this.q
            offsetRef = this.p
            logic = this.o
            owner = this.s as h1_2
            w8.a_2.J(outcome)
        } else {
            w8.a_2.J(outcome)
            val receiver = this.s as e1_2
            logic = this.t
            val wrapped = c1_2(logic, receiver)
            val handler = logic.c
            offsetRef = this.u
            // start is read before the call, so any change made to u.k in the meantime is replaced
            // when the result is written.
            start = offsetRef.k
            val direction = logic.d
            val velocity = this.v_3
            val available = logic.c(if (direction == horizontal) s2.o_2.b(velocity) else s2.o_2.c(velocity))
            this.s = logic
            this.o = logic
            this.p = offsetRef
            this.q = start
            this.r = 1
            outcome = ub.x_2.z(handler.b, j(available, handler, wrapped, null), this)
            val suspended = cb.a_2.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            owner = logic
        }
        // The resumed result must be a Number; its float value goes through t.c before it is
        // combined with start.
        val consumed = owner.c((outcome as Number).toFloat())
        offsetRef.k =
            if (logic.d == horizontal) s2.o_2.a(start, consumed, 0.0f, 2) else s2.o_2.a(start, 0.0f, consumed, 1)
        return xa.n_2.a
    }
}

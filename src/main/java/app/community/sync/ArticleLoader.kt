/*
 * Runs one of fifteen coroutine tasks, picked by the integer kind fixed at construction, with a
 * single shared instance type implementing a suspend function of a CoroutineScope. Each branch
 * casts the captured object to the type that branch expects, so a mismatched kind and object
 * throws ClassCastException when invoked. Most branches return Unit, while kinds 3, 9, 12 and 13
 * return whatever the called function returns.
 */
package app.community.sync

import android.content.Context
import android.widget.Magnifier
import androidx.work.CoroutineWorker
import holder.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import l0.l6_2
import r1.d0_2
import remote.RemoteSource
import service.SyncService
import service.SyncTicker

/**
 * The value field is read only by kind 8, where it is written into the captured state.
 */
class ArticleLoader private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val value: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Any kind can be chosen here, but value stays 0, so ArticleLoader(holder, 8) writes 0 into
     * the holder when invoked.
     */
    constructor(captured: Any?, kind: Int) : this(kind, captured, 0)

    /**
     * Always uses kind 8, so ArticleLoader(5, state) sets state.value to 5 when invoked.
     */
    constructor(value: Int, state: o0.y0_2) : this(8, state, value)

    /**
     * Uses kind 11, the ticker loop, which reads nothing from captured.
     */
    constructor() : this(11, null, 0)

    // The work done depends on the kind chosen at construction.
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val owner = captured as f0.i_2
            coroutineScope(androidx.lifecycle.p_2(owner, null, 1) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        1 -> {
            val painter = captured as j7.q_2
            o0.d_2.S(j7.k_2(0, painter))
                .mapLatest(a0.g_2(painter, null, 12) as suspend (Any?) -> Any?)
                .collect(j7.l_2(painter))
            Unit
        }
        2 -> {
            val target = captured as l6_2
            val ref = kb.t_2()
            target.x.a().collect(a7.m_2(4, ref, target))
            Unit
        }
        3 -> {
            // Waits 16 ms, then passes the current System.nanoTime reading to the captured
            // function and returns its result.
            delay(16L)
            (captured as (Long) -> Any?)(System.nanoTime())
        }
        4 -> {
            val node = captured as d0_2
            node.z.invoke(node)
            Unit
        }
        5 -> {
            val node = captured as t.r_2
            val firstRef = kb.t_2()
            val secondRef = kb.t_2()
            val thirdRef = kb.t_2()
            node.x.a().collect(InteractionCollector(firstRef, secondRef, thirdRef, node, 1))
            Unit
        }
        6 -> {
            a.a_2.G(captured as t.y_2, null)
            Unit
        }
        7 -> {
            val magnifierNode = captured as t.n0_2
            // After every signal, waits for the next frame and then updates the magnifier.
            while (true) {
                magnifierNode.H?.g()
                // The update runs only while C is set, and its l must be a Magnifier or the cast
                // throws.
                if (magnifierNode.C != null) {
                    o0.d_2.F(coroutineContext).F(o0.u0_2(t.i_2.n, 0))
                    magnifierNode.C?.let { (it.l as Magnifier).update() }
                }
            }
        }
        8 -> {
            (captured as o0.y0_2).value = value
            Unit
        }
        // The holder's value must be a RemoteSource, and the load result is returned unchanged.
        9 -> ((captured as ValueHolder).value as RemoteSource).load()
        10 -> {
            SyncTicker.start(captured as Context)
            Unit
        }
        11 -> {
            // Ticks every 500 ms while the scope is active.
            while (scope.isActive) {
                SyncTicker.tick()
                // The loop stops either at the next isActive check or when delay throws on
                // cancellation, whichever comes first.
                delay(500L)
            }
            Unit
        }
        12 -> (captured as SyncService).source.load()
        // The worker's b result becomes the invoke result.
        13 -> (captured as CoroutineWorker).b()
        else -> {
            (captured as m0.b0_2).b(yb.u_2.k)
            Unit
        }
    }
}

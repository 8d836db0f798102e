/*
 * Implements one three-argument function whose behaviour is chosen by id: ids 0, 1 and 3 build a
 * result during composition, 2 sets a typeface span on part of a Spannable, 4 runs a content
 * callback into a cached scope, and every other id forwards drag deltas to a node. The composing
 * branches each open with composer.T and a fixed constant and close with composer.p(false). Inside
 * them, each cached value is read with J, compared against the o0.l_2.a marker, and rebuilt and
 * stored with d0 only when missing or when an input changed.
 */
package app.community.sync

import android.graphics.Typeface
import android.text.Spannable

/**
 * Three-argument callback shared by several call sites, chosen by [id].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    private val id: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The arguments are swapped on the way to the primary constructor: modifierFactory becomes
     * first and positionSource second, which is the order branch 1 reads them in.
     */
    constructor(positionSource: () -> Any?, modifierFactory: (Any?) -> Any?) :
        this(1, modifierFactory, positionSource)

    /**
     * The meaning of p1 to p3 depends on the branch: composing branches take the composer from p2,
     * branch 2 takes style, start and end, and the drag branch takes two r1.s_2 values and an
     * offset.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            0 -> {
                // pointer-input modifier that tracks presses on the interaction source
                val composer = p2 as o0.q_2
                val interactionSource = second as w.j
                composer.T(-102778667)
                val remembered = composer.J()
                val empty = o0.l_2.a
                val coroutineScope = ((if (remembered === empty) s.g_2.d(o0.d_2.y(composer), composer) else remembered) as o0.y_2).k
                var pressState = composer.J()
                if (pressState === empty) {
                    pressState = o0.d_2.K(null, o0.s0_2.p)
                    composer.d0(pressState)
                }
                val pressedInteraction = pressState as o0.y0_2
                val currentHandler = o0.d_2.N(first as Function1<Any?, Any?>, composer)
                val sourceChanged = composer.f(interactionSource)
                var disposer = composer.J()
                // The handler is rebuilt whenever the interaction source changes, so it never
                // keeps a reference to a previous source.
                if (sourceChanged || disposer === empty) {
                    disposer = ComposeCallback(2, pressedInteraction, interactionSource)
                    composer.d0(disposer)
                }
                o0.d_2.c(interactionSource, disposer as Function1<Any?, Any?>, composer)
                // Kotlin's or does not short-circuit, so all three change checks run on every pass
                // even when the first already reports a change.
                val changed = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentHandler)
                var gestureBlock = composer.J()
                if (changed || gestureBlock === empty) {
                    val block = PressGestureBlock(coroutineScope, pressedInteraction, interactionSource, currentHandler, null)
                    composer.d0(block)
                    gestureBlock = block
                }
                val modifier = r1.a0_2.a(a1.o_2.a, interactionSource, gestureBlock as Function2<Any?, Any?, Any?>)
                composer.p(false)
                modifier
            }
            1 -> {
                // animates the position from the source and passes it to the modifier factory
                val composer = p2 as o0.q_2
                composer.T(759876635)
                val positionSource = second as Function0<Any?>
                var derived = composer.J()
                val empty = o0.l_2.a
                // The derived target is built only once from positionSource; later compositions
                // keep it even if a different positionSource lambda is passed in.
                if (derived === empty) {
                    derived = o0.d_2.C(positionSource)
                    composer.d0(derived)
                }
                val targetPosition = derived as o0.h2_2
                var animatable = composer.J()
                if (animatable === empty) {
                    // The animation starts at the current target position, so the first frame
                    // shows no jump.
                    val initial = (targetPosition.value as g1.c_2).a
                    animatable = s.c_2(g1.c_2(initial), h0.d0_2.b, g1.c_2(h0.d0_2.c), 8)
                    composer.d0(animatable)
                }
                val animation = animatable as s.c_2
                val animationChanged = composer.h(animation)
                var effect = composer.J()
                if (animationChanged || effect === empty) {
                    effect = a0.f_2(targetPosition, animation, null, 5)
                    composer.d0(effect)
                }
                o0.d_2.e(Unit, effect as Function2<Any?, Any?, Any?>, composer)
                val animatedValue = animation.c
                val modifierFactory = first as Function1<Any?, Any?>
                val valueChanged = composer.f(animatedValue)
                var position = composer.J()
                // A new position lambda is built only when the animated value changes; otherwise
                // the factory receives the same instance as last time.
                if (valueChanged || position === empty) {
                    position = h0.b0_2(animatedValue, 0)
                    composer.d0(position)
                }
                val modifier = modifierFactory.invoke(position as Function0<Any?>) as a1.r_2
                composer.p(false)
                modifier
            }
            2 -> {
                // sets the resolved typeface on the given range
                val style = p1 as g2.b0_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolverHolder = second as o2.c_2
                // Missing style fields fall back to fixed defaults: weight l2.j.m, font style 0
                // and synthesis 1.
                val fontWeight = style.c ?: l2.j.m
                val fontStyle = style.d?.a ?: 0
                val fontSynthesis = style.e?.a ?: 1
                val fontResolver = resolverHolder.m as o2.d_2
                val resolved: Any? = (fontResolver.o as l2.e_2).b(style.f, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // An l2.q_2 result already carries the typeface in k; any other result is wrapped
                // together with the previous fontResolver.t, and that wrapper replaces t before
                // its m is used.
                if (resolved !is l2.q_2) {
                    val holder = vc.z_2(resolved, fontResolver.t)
                    fontResolver.t = holder
                    typeface = holder.m as Typeface
                } else {
                    typeface = resolved.k as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not styled; with start 2 and end 5, characters 2, 3 and 4 get the typeface.
                spannable.setSpan(j2.b_2(1, typeface), start, end, 33)
                Unit
            }
            3 -> {
                val composer = p2 as o0.q_2
                composer.T(-353972293)
                val instance = (first as t.g0_2).b(second as w.i_2, composer)
                val instanceChanged = composer.f(instance)
                var node = composer.J()
                if (instanceChanged || node === o0.l_2.a) {
                    node = t.j0(instance)
                    composer.d0(node)
                }
                val result = node as t.j0
                composer.p(false)
                result
            }
            4 -> {
                val composer = p2 as o0.q_2
                // Only bits 0x01 and 0x10 of p3 are tested: for p3 = 18 the mask gives 16, so the
                // body is skipped when composer.A() is true, while for p3 = 17 the mask gives 17
                // and the content is always run.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    var remembered = composer.J()
                    if (remembered === o0.l_2.a) {
                        remembered = u.e_2()
                        composer.d0(remembered)
                    }
                    val contentScope = remembered as u.e_2
                    val content = first as ComposeCallback
                    val itemSource = second as u.a_2
                    // rebuilt from scratch on every composition
                    contentScope.a.clear()
                    content(contentScope)
                    contentScope.a(itemSource, composer, 0)
                }
                Unit
            }
            else -> {
                // forwards drag deltas to the node's channel, starting its consumer on first use
                val change = p1 as r1.s_2
                val previous = p2 as r1.s_2
                val dragAmount = (p3 as g1.c_2).a
                val node = first as v.e0_2
                // Events rejected by the node's A predicate are dropped entirely: nothing is
                // consumed, launched or sent.
                if ((node.A as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    if (!node.F) {
                        if (node.D == null) {
                            // D is created only once, on the first accepted drag, and reused for
                            // every later event on the same node.
                            node.D = lc.c_2.a(Int.MAX_VALUE, 6, null)
                        }
                        // F is set before the launch, so later accepted events skip straight to
                        // forwarding instead of starting a second consumer.
                        node.F = true
                        ub.x_2.q(node.v0(), null, null, v.d0_2(node, null), 3)
                    }
                    android.support.v4.media.session.b_2.e(second as s1.c_2, change)
                    // The delta combines the previous event's c with the drag amount, and it is
                    // sent only while D is non-null.
                    val delta = g1.c_2.g(previous.c, dragAmount)
                    node.D?.r(v.p_2(delta))
                }
                Unit
            }
        }
    }
}

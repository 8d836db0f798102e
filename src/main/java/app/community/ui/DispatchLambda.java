package app.community.ui;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One-argument callback whose behaviour is chosen by kind. The constructor stores its second
 * argument as target and its third as source.
 */
public final class DispatchLambda extends kb.l_2 implements jb.c_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public DispatchLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object b(Object p1) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 9 index into source. An index outside the list throws
                // IndexOutOfBoundsException.
                int index = ((Number) p1).intValue();
                return ((ub.p_2) this.target).f(index, ((List) this.source).get(index));
            }
            case 1: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 2: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 3: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 4: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 5: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 6: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 7: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 8: {
                int index = ((Number) p1).intValue();
                // Kind 8 casts source to ArrayList, so any other List type fails here with
                // ClassCastException.
                return ((j7.d_2) this.target).b(((ArrayList) this.source).get(index));
            }
            case 9: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.target).b(((List) this.source).get(index));
            }
            case 10: {
                Throwable cause = (Throwable) p1;
                ((r1.h_2) this.target).a.n((v.h_2) this.source);
                return xa.n_2.a;
            }
            case 11: {
                r1.s_2 event = (r1.s_2) p1;
                s1.c_2 velocityTracker = (s1.c_2) this.target;
                s1.b_2 yTracker = velocityTracker.b;
                s1.b_2 xTracker = velocityTracker.a;
                android.support.v4.media.session.b_2.e(velocityTracker, event);
                v.e0_2 scrollNode = (v.e0_2) this.source;
                float maximumVelocity = ((y1.d2_2) x1.f_2.i(scrollNode, y1.c1_2.q)).a();
                long maximumVelocityVector = w8.a_2.b(maximumVelocity, maximumVelocity);
                // Both components of the limit must be greater than zero. NaN also fails this
                // test. R gets the message, and throw null raises NullPointerException if R
                // returns.
                if (!(s2.o_2.b(maximumVelocityVector) > 0.0f) || !(s2.o_2.c(maximumVelocityVector) > 0.0f)) {
                    u6.a_2.R("maximumVelocity should be a positive value. You specified=" + s2.o_2.g(maximumVelocityVector));
                    throw null;
                }
                long velocity = w8.a_2.b(xTracker.b(s2.o_2.b(maximumVelocityVector)), yTracker.b(s2.o_2.c(maximumVelocityVector)));
                // Tracker state is cleared only after the velocity has been read from both
                // trackers.
                ya.k_2.k0(xTracker.b, null);
                xTracker.c = 0;
                ya.k_2.k0(yTracker.b, null);
                yTracker.c = 0;
                velocityTracker.c = 0L;
                wb.u_2 channel = scrollNode.D;
                if (channel != null) {
                    v.f0_2 scrollConfig = v.g0_2.a;
                    float velocityX = s2.o_2.b(velocity);
                    // NaN components are sent as 0. Nothing is sent when the channel is null.
                    if (Float.isNaN(velocityX)) {
                        velocityX = 0.0f;
                    }
                    float velocityY = s2.o_2.c(velocity);
                    if (Float.isNaN(velocityY)) {
                        velocityY = 0.0f;
                    }
                    channel.r(new v.q_2(w8.a_2.b(velocityX, velocityY)));
                }
                return xa.n_2.a;
            }
            case 12: {
                v.o_2 dragDelta = (v.o_2) p1;
                l0.h5_2 deltaCallback = (l0.h5_2) this.target;
                v.i0 draggable = (v.i0) this.source;
                long rawDelta = dragDelta.a;
                // When M is set the delta is negated before the axis component is taken.
                long delta = g1.c_2.i(draggable.M ? -1.0f : 1.0f, rawDelta);
                v.l0_2 orientation = draggable.I;
                v.f0_2 scrollConfig = v.g0_2.a;
                float axisDelta;
                if (orientation == v.l0_2.Vertical) {
                    axisDelta = g1.c_2.e(delta);
                } else {
                    axisDelta = g1.c_2.d(delta);
                }
                switch (deltaCallback.a) {
                    case 0:
                        ((l0.i5_2) deltaCallback.b).a(axisDelta);
                        break;
                    default:
                        m0.r_2 anchoredState = (m0.r_2) deltaCallback.b;
                        m0.q_2 dragScope = anchoredState.k;
                        o0.b1_2 offsetState = anchoredState.g;
                        float offset = offsetState.j();
                        // A NaN offset counts as 0, so the first drag starts from 0 plus the
                        // delta.
                        if (Float.isNaN(offset)) {
                            offset = 0.0f;
                        }
                        float newOffset = offset + axisDelta;
                        // Smallest and largest anchor positions, NaN when there are no anchors
                        Iterator minIterator = ((Iterable) anchoredState.d().a.values()).iterator();
                        Float minAnchor = null;
                        if (minIterator.hasNext()) {
                            float minValue = ((Number) minIterator.next()).floatValue();
                            while (minIterator.hasNext()) {
                                minValue = Math.min(minValue, ((Number) minIterator.next()).floatValue());
                            }
                            minAnchor = minValue;
                        }
                        float lowerBound = minAnchor != null ? minAnchor.floatValue() : Float.NaN;
                        Iterator maxIterator = ((Iterable) anchoredState.d().a.values()).iterator();
                        Float maxAnchor = null;
                        if (maxIterator.hasNext()) {
                            float maxValue = ((Number) maxIterator.next()).floatValue();
                            while (maxIterator.hasNext()) {
                                maxValue = Math.max(maxValue, ((Number) maxIterator.next()).floatValue());
                            }
                            maxAnchor = maxValue;
                        }
                        // The bounds are the smallest and largest anchor values, or NaN when there
                        // are no anchors. For example, anchors 0 and 300 with offset 280 and delta
                        // 50 pass 330 with bounds 0 and 300.
                        m0.q_2.b(dragScope, a.a_2.i(newOffset, lowerBound, maxAnchor != null ? maxAnchor.floatValue() : Float.NaN));
                        break;
                }
                return xa.n_2.a;
            }
            case 13: {
                v.o_2 dragDelta = (v.o_2) p1;
                v.e1_2 logicHolder = (v.e1_2) this.target;
                v.h1_2 draggedLogic = (v.h1_2) this.source;
                long delta = dragDelta.a;
                if (draggedLogic.d == v.l0_2.Horizontal) {
                    delta = g1.c_2.a(delta, 0.0f, 1);
                } else {
                    delta = g1.c_2.a(delta, 0.0f, 2);
                }
                v.h1_2 scrollingLogic = logicHolder.a;
                // g is set to 1 before either branch, so overscroll.a receives 1.
                scrollingLogic.g = 1;
                t.w0_2 overscroll = scrollingLogic.b;
                // Overscroll is used only when present and either a.d() or a.a() is true.
                if (overscroll != null && (scrollingLogic.a.d() || scrollingLogic.a.a())) {
                    overscroll.a(delta, scrollingLogic.g, scrollingLogic.j);
                } else {
                    v.h1_2.a(scrollingLogic, scrollingLogic.h, delta, 1);
                }
                return xa.n_2.a;
            }
            case 14: {
                ((Number) p1).longValue();
                v.t1_2 accumulator = (v.t1_2) this.target;
                float pending = accumulator.e;
                // The pending value is zeroed before the callback runs. A re-entry from the
                // callback starts from 0, and each amount is delivered once.
                accumulator.e = 0.0f;
                ((jb.c_2) this.source).b(Float.valueOf(pending));
                return xa.n_2.a;
            }
            case 15: {
                ((x1.e0_2) this.target).Z(((a1.r_2) p1).h((a1.r_2) this.source));
                return xa.n_2.a;
            }
            case 16: {
                o0.h0_2 effectScope = (o0.h0_2) p1;
                w2.t_2 popupLayout = (w2.t_2) this.target;
                // The position provider is set before m() runs.
                popupLayout.setPositionProvider((w2.v_2) this.source);
                popupLayout.m();
                return new w2.f_2();
            }
            case 17: {
                Throwable cause = (Throwable) p1;
                if (cause instanceof w6.r_2) {
                    v6.q_2 workerWrapper = (v6.q_2) this.target;
                    // compareAndSet replaces c only while it still holds -256, so the first
                    // recorded value is kept. cancel(false) runs for every cause, null included.
                    workerWrapper.c.compareAndSet(-256, ((w6.r_2) cause).k);
                }
                ((m9.w_2) this.source).cancel(false);
                return xa.n_2.a;
            }
            case 18: {
                o0.h0_2 effectScope = (o0.h0_2) p1;
                x.u0_2 insetsHolder = (x.u0_2) this.target;
                View view = (View) this.source;
                x.z_2 insetsListener = insetsHolder.t;
                // Listeners are attached only for the first user. Later users only raise the count
                // s.
                if (insetsHolder.s == 0) {
                    i3.n_2 insetsCompat = i3.w_2.a;
                    i3.q_2.f(view, insetsListener);
                    // requestApplyInsets is called only while the view is attached.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    view.setWindowInsetsAnimationCallback(insetsListener != null ? new i3.z_2(insetsListener) : null);
                }
                insetsHolder.s++;
                return new d0.u1(4, insetsHolder, view);
            }
            case 19: {
                o0.h0_2 effectScope = (o0.h0_2) p1;
                Context context = (Context) this.target;
                Context applicationContext = context.getApplicationContext();
                y1.l0_2 callbacks = (y1.l0_2) this.source;
                // Registration is on the application context. The returned object gets the
                // original context and the same callbacks.
                applicationContext.registerComponentCallbacks(callbacks);
                return new d0.u1(5, context, callbacks);
            }
            case 20: {
                o0.h0_2 effectScope = (o0.h0_2) p1;
                Context context = (Context) this.target;
                Context applicationContext = context.getApplicationContext();
                y1.m0_2 callbacks = (y1.m0_2) this.source;
                applicationContext.registerComponentCallbacks(callbacks);
                return new d0.u1(6, context, callbacks);
            }
            case 21: {
                ub.v_2 coroutineScope = (ub.v_2) p1;
                f0.s_2 inputService = (f0.s_2) this.target;
                y1.p0_2 textInputOwner = (y1.p0_2) this.source;
                t.x_2 onDispose = new t.x_2(15, textInputOwner);
                return new y1.k1_2(inputService, onDispose);
            }
            case 22: {
                Throwable cause = (Throwable) p1;
                y1.k1_2 session = (y1.k1_2) this.target;
                // Under session.c, e is set true. Every live input with a pending b is passed to
                // a(b) and then has b cleared. Cleared references are skipped, and the list is
                // emptied afterwards.
                synchronized (session.c) {
                    session.e = true;
                    q0.d_2 references = session.d;
                    Object[] entries = references.k;
                    int size = references.m;
                    for (int index = 0; index < size; index++) {
                        m2.m_2 textInput = (m2.m_2) ((WeakReference) entries[index]).get();
                        if (textInput != null) {
                            f0.u_2 pendingInput = textInput.b;
                            if (pendingInput != null) {
                                textInput.a(pendingInput);
                                textInput.b = null;
                            }
                        }
                    }
                    session.d.h();
                }
                ((y1.p0_2) this.source).l.a.h();
                return xa.n_2.a;
            }
            case 23: {
                Throwable cause = (Throwable) p1;
                y1.s0_2 dispatcher = (y1.s0_2) this.target;
                o0.b0_2 frameCallback = (o0.b0_2) this.source;
                // Removal happens under dispatcher.o.
                synchronized (dispatcher.o) {
                    dispatcher.q.remove(frameCallback);
                }
                return xa.n_2.a;
            }
            case 24: {
                Throwable cause = (Throwable) p1;
                ((Choreographer) ((o0.h1_2) this.target).l).removeFrameCallback((o0.b0_2) this.source);
                return xa.n_2.a;
            }
            case 25: {
                y1.k_2 owners = (y1.k_2) p1;
                jb.e_2 content = (jb.e_2) this.source;
                y1.u2 composition = (y1.u2) this.target;
                // Nothing happens once m is set. Otherwise content is stored first, so the latest
                // content is kept on every path.
                if (!composition.m) {
                    a4.e_2 lifecycle = owners.a.d();
                    composition.o = content;
                    // The first call records the lifecycle and registers with d0. Later calls run
                    // only while the state is at least CREATED.
                    if (composition.n == null) {
                        composition.n = lifecycle;
                        lifecycle.d0(composition);
                    } else if (lifecycle.g0().compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        composition.l.j(new w0.b_2(-2000640158, new y1.t2_2(composition, content, 1), true));
                    }
                }
                return xa.n_2.a;
            }
            default: {
                o0.h0_2 effectScope = (o0.h0_2) p1;
                z.j0 layoutState = (z.j0) this.target;
                Object item = this.source;
                // The item is removed from c when the effect starts. The returned object gets the
                // same holder and item.
                layoutState.c.remove(item);
                return new d0.u1(7, layoutState, item);
            }
        }
    }
}

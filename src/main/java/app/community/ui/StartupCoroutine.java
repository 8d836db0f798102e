/*
 * A coroutine body that, when run, launches a second coroutine (t.r0_2) in the scope captured at
 * construction and then returns unit. f creates a fresh instance through q and runs t on it. q
 * copies every field and changes only the completion. The second coroutine receives the context,
 * callback, the four states and the container.
 */
package app.community.ui;

import android.content.Context;

public final class StartupCoroutine extends db.i_2 implements jb.e_2 {
    public final zb.c_2 scope;
    public final AppContainer container;
    public final jb.c_2 action;
    public final Context context;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;
    public final o0.y0_2 urlState;
    public final o0.y0_2 dateState;

    public StartupCoroutine(zb.c_2 scope, AppContainer appContainer, jb.c_2 callback, Context context, o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, o0.y0_2 mutableState4, bb.d_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.container = appContainer;
        this.action = callback;
        this.context = context;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.urlState = mutableState3;
        this.dateState = mutableState4;
    }

    @Override
    public final Object f(Object receiver, Object continuation) {
        ub.v_2 coroutineScope = (ub.v_2) receiver;
        // The receiver scope is handed to q but not kept, so launching never uses the scope that f
        // receives.
        StartupCoroutine coroutine = (StartupCoroutine) q((bb.d_2) continuation, coroutineScope);
        xa.n_2 unit = xa.n_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object value) {
        o0.y0_2 mutableState = this.urlState;
        o0.y0_2 mutableState2 = this.dateState;
        // Each invocation starts from an identical copy, because every field is carried over and
        // only the completion is new.
        return new StartupCoroutine(this.scope, this.container, this.action, this.context, this.titleState, this.bodyState, mutableState, mutableState2, completion);
    }

    @Override
    public final Object t(Object result) {
        w8.a_2.J(result);
        // The launch uses this.scope. t.r0_2 takes its arguments in a different order from this
        // constructor: context first, then a null, then callback, the four states and the
        // container last.
        ub.x_2.q(this.scope, null, null, new t.r0_2(this.context, null, this.action, this.titleState, this.bodyState, this.urlState, this.dateState, this.container), 3);
        return xa.n_2.a;
    }
}

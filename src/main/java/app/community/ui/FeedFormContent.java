/*
 * Lays out the mail top bar's two action buttons, refresh first and compose second, in the order
 * of the two calls below. Each click is an anonymous callback that reads the held states only when
 * it fires. A refresh therefore uses the account, folder, page and search values current at that
 * moment, not those from when the bar was built.
 */
package app.community.ui;

import android.content.Context;

import app.support.MiscUtils;

/**
 * Own class written from its caller (FeedScreenContent mode 1, the K-Mail top bar): the bar's actions, built from the
 * same values in the same order. The refresh icon reloads the open folder; the mail icon opens an empty compose form.
 */
public final class FeedFormContent implements jb.f_2 {
    public final o0.y0_2 accountIdState;
    public final zb.c_2 scope;
    public final AppContainer graph;
    public final o0.y0_2 folderState;
    public final o0.y0_2 pageState;
    public final o0.y0_2 searchState;
    public final jb.c_2 onStatus;
    public final Context context;
    public final o0.y0_2 messagesState;
    public final o0.y0_2 composeSeedState;
    public final o0.y0_2 composeOpenState;

    public FeedFormContent(o0.y0_2 accountIdState, zb.c_2 scope, AppContainer graph, o0.y0_2 folderState,
            o0.y0_2 pageState, o0.y0_2 searchState, jb.c_2 onStatus, Context context, String notice,
            o0.y0_2 messagesState, o0.y0_2 composeSeedState, o0.y0_2 composeOpenState) {
        this.accountIdState = accountIdState;
        this.scope = scope;
        this.graph = graph;
        this.folderState = folderState;
        this.pageState = pageState;
        this.searchState = searchState;
        this.onStatus = onStatus;
        this.context = context;
        this.messagesState = messagesState;
        this.composeSeedState = composeSeedState;
        this.composeOpenState = composeOpenState;
    }

    @Override
    public final Object e(Object row, Object composerObj, Object changedObj) {
        o0.q_2 composer = (o0.q_2) composerObj;
        // For changed 17, 17 & 17 = 17, so the test fails and both buttons are drawn. Only a value
        // with bit 16 set and bit 1 clear, such as 16, lets composer.A() decide whether they are
        // skipped.
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.A()) {
            composer.O();
            return xa.n_2.a;
        }
        jb.a_2 refresh = new jb.a_2() {
            @Override
            public Object a() {
                // All nine held values go straight to MiscUtils.reloadMessages in this order. The
                // callback itself adds nothing beyond returning the Unit value.
                MiscUtils.reloadMessages(scope, accountIdState, graph, onStatus, context, folderState, pageState,
                        searchState, messagesState);
                return xa.n_2.a;
            }
        };
        l0.f4_2.f(refresh, null, false, null, ComposableSingletons.singletonLambda2, composer, 196608, 30);
        jb.a_2 compose = new jb.a_2() {
            @Override
            public Object a() {
                // The seed is replaced before the open flag is set. By the time the form is marked
                // open, it already holds a fresh ComposeSeed rather than the one from an earlier
                // draft.
                composeSeedState.setValue(new ComposeSeed());
                MiscUtils.setBooleanValue(composeOpenState, true);
                return xa.n_2.a;
            }
        };
        l0.f4_2.f(compose, null, false, null, ComposableSingletons.singletonLambda3, composer, 196608, 30);
        return xa.n_2.a;
    }
}

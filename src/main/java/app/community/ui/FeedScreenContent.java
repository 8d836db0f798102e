/*
 * Supplies two composable bodies, chosen by which constructor was used: the one taking a title
 * String sets mode 1, and the other sets mode 0. Mode 1 passes
 * ComposableSingletons.singletonLambda1 and a FeedFormContent built from the same fields into
 * l0.x_2.b. Mode 0 builds a button through l0.f4_2.b whose click handler is a CoroutineLauncher
 * holding the view model, navigator, context, dismiss callback and every state holder. Both modes
 * share one field set, and every field except titleState means the same thing in either mode.
 */
package app.community.ui;

import android.content.Context;

public final class FeedScreenContent implements jb.e_2 {
    public final Context context;
    public final o0.y0_2 countState;
    public final o0.y0_2 enabledState;
    public final o0.y0_2 filterState;
    public final o0.y0_2 flagState;
    public final jb.c_2 onDismiss;
    public final o0.y0_2 queryState;
    public final AppContainer navigator;
    public final o0.y0_2 sortState;
    public final o0.y0_2 selectionState;
    public final int mode;
    public final zb.c_2 viewModel;

    /**
     * Holds a String in mode 1 and an o0.y0_2 in mode 0. Each branch of f casts it to the type
     * that its own constructor stores here.
     */
    public final Object titleState;

    public FeedScreenContent(o0.y0_2 queryState, zb.c_2 viewModel, AppContainer navigator, o0.y0_2 enabledState,
            o0.y0_2 filterState, o0.y0_2 sortState, jb.c_2 onDismiss, Context context, String title,
            o0.y0_2 selectionState, o0.y0_2 countState, o0.y0_2 flagState) {
        this.mode = 1;
        this.queryState = queryState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.enabledState = enabledState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.onDismiss = onDismiss;
        this.context = context;
        this.titleState = title;
        this.selectionState = selectionState;
        this.countState = countState;
        this.flagState = flagState;
    }

    public FeedScreenContent(zb.c_2 viewModel, Context context, AppContainer navigator, jb.c_2 onDismiss,
            o0.y0_2 queryState, o0.y0_2 enabledState, o0.y0_2 filterState, o0.y0_2 sortState,
            o0.y0_2 selectionState, o0.y0_2 countState, o0.y0_2 flagState, o0.y0_2 titleState) {
        super();
        this.mode = 0;
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.enabledState = enabledState;
        this.navigator = navigator;
        this.filterState = filterState;
        this.sortState = sortState;
        this.selectionState = selectionState;
        this.onDismiss = onDismiss;
        this.context = context;
        this.countState = countState;
        this.flagState = flagState;
        this.titleState = titleState;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    o0.q_2 composer = (o0.q_2) composerObj;
                    // When the low two bits of changedObj equal 2 (for example 6, since 6 & 3 = 2)
                    // and composer.A() returns true, only composer.O() runs and no button is
                    // built.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.O();
                    } else {
                        o0.h2_2 state = this.queryState;
                        // The button's enabled flag is the negation of sb.h_2.b0 applied to the
                        // current query text, and it is read again on every pass.
                        boolean enabled = !sb.h_2.b0((String) state.getValue());
                        composer.T(690845134);
                        zb.c_2 viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        boolean changed2 = composer.f(state) | changed;
                        o0.y0_2 enabledState = this.enabledState;
                        boolean changed3 = changed2 | composer.f(enabledState);
                        AppContainer navigator = this.navigator;
                        boolean changed4 = changed3 | composer.h(navigator);
                        o0.y0_2 filterState = this.filterState;
                        boolean changed5 = changed4 | composer.f(filterState);
                        o0.y0_2 sortState = this.sortState;
                        boolean changed6 = changed5 | composer.f(sortState);
                        o0.y0_2 selectionState = this.selectionState;
                        // Uses | rather than || so every composer.f and composer.h call runs on
                        // each pass in the same order, even after one returns true. countState,
                        // flagState and titleState are not checked, so a change to only those
                        // keeps the existing launcher.
                        boolean invalid = changed6 | composer.f(selectionState) | composer.f(this.onDismiss) | composer.h(this.context);
                        o0.y0_2 titleState = (o0.y0_2) this.titleState;
                        Object launcher = composer.J();
                        // The object from composer.J() is kept unless a check reported true or it
                        // is o0.l_2.a. In those cases a new CoroutineLauncher is built and passed
                        // to composer.d0.
                        if (invalid || launcher == o0.l_2.a) {
                            Context context = this.context;
                            jb.c_2 onDismiss = this.onDismiss;
                            o0.y0_2 queryState = this.queryState;
                            o0.y0_2 countState = this.countState;
                            o0.y0_2 flagState = this.flagState;
                            CoroutineLauncher created = new CoroutineLauncher(viewModel, context, navigator, onDismiss, queryState, enabledState, countState, flagState, titleState, filterState, sortState, selectionState);
                            composer.d0(created);
                            launcher = created;
                        }
                        jb.a_2 onClick = (jb.a_2) launcher;
                        // Pairs with composer.T(690845134) above; together the two calls enclose
                        // the launcher lookup.
                        composer.p(false);
                        l0.f4_2.b(onClick, null, enabled, null, null, null, null, null, ButtonLabelLambda.createFormButton, composer, 805306368, 506);
                    }
                    return xa.n_2.a;
                }
            default:
                {
                    o0.q_2 composer = (o0.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.O();
                    } else {
                        w0.b_2 title = ComposableSingletons.singletonLambda1;
                        String titleText = (String) this.titleState;
                        o0.y0_2 countState = this.countState;
                        o0.y0_2 flagState = this.flagState;
                        o0.y0_2 queryState = this.queryState;
                        zb.c_2 viewModel = this.viewModel;
                        AppContainer navigator = this.navigator;
                        o0.y0_2 enabledState = this.enabledState;
                        o0.y0_2 filterState = this.filterState;
                        o0.y0_2 sortState = this.sortState;
                        jb.c_2 onDismiss = this.onDismiss;
                        Context context = this.context;
                        o0.y0_2 selectionState = this.selectionState;
                        // singletonLambda1 goes first and the FeedFormContent, wrapped by w0.g_2.c
                        // with its own fixed integer, goes fourth. The form receives the same
                        // state holders as mode 0, in the order of the mode-1 constructor's
                        // arguments.
                        l0.x_2.b(title, null, null,
                                w0.g_2.c(-404423212, new FeedFormContent(queryState, viewModel, navigator, enabledState, filterState, sortState, onDismiss, context, titleText, selectionState, countState, flagState), composer), 0.0F, null,
                                null, composer, 3078, 246);
                    }
                    return xa.n_2.a;
                }
        }
    }
}

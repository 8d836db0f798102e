/*
 * Supplies two composable contents chosen by kind: kind 0 fills a top app bar with three icon
 * buttons, and kind 1 is a header row with the title, a gap, a refresh control and a second
 * button. Both kinds share the same scope, container, onAction callback, context and states. They
 * pass these into LaunchTask and ReadyCheckAction objects stored in the composer and rebuilt only
 * when their listed inputs change. subtitle changes type with kind, so each constructor fixes what
 * the later casts find. Of the states, only visible, loading and title are read here; the rest are
 * passed on.
 */
package app.community.ui;

import android.content.Context;

public final class ToolbarContent implements jb.f_2 {
    // 0: top app bar actions, otherwise: the header item of the list
    public final int kind;
    public final zb.c_2 scope;
    public final o0.y0_2 query;
    public final o0.y0_2 title;
    public final AppContainer callback;
    /**
     * Passed to both kinds' LaunchTask and to the header's ReadyCheckAction; this class never
     * calls it.
     */
    public final jb.c_2 onAction;
    public final o0.y0_2 showSearch;
    public final o0.y0_2 showMenu;
    public final Context context;
    // A picker launcher for kind 0, a String for the other kind
    public final Object subtitle;
    /**
     * Read only by kind 1, where it swaps the refresh button for a sized element; both kinds hand
     * it to LaunchTask.
     */
    public final o0.y0_2 loading;
    /**
     * Only handed to LaunchTask, and it is not part of any change check.
     */
    public final o0.y0_2 selectedItem;
    /**
     * Read by kind 0 for the enabled flag of the driveUploadIcon button; kind 1 passes it to
     * ReadyCheckAction.
     */
    public final o0.y0_2 visible;
    public final o0.y0_2 onClose;

    /**
     * This is the only constructor that sets kind 0, and it stores the picker launcher in subtitle
     * for the driveUploadIcon button.
     */
    public ToolbarContent(zb.c_2 coroutineScope, o0.y0_2 queryState, o0.y0_2 titleState, AppContainer appContainer, o0.y0_2 showSearchState, o0.y0_2 showMenuState, jb.c_2 callback, Context context, e.e_2 mediaPicker, o0.y0_2 loadingState, o0.y0_2 selectedItemState, o0.y0_2 visibleState, o0.y0_2 onCloseState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.query = queryState;
        this.title = titleState;
        this.callback = appContainer;
        this.showSearch = showSearchState;
        this.showMenu = showMenuState;
        this.onAction = callback;
        this.context = context;
        this.subtitle = mediaPicker;
        this.loading = loadingState;
        this.selectedItem = selectedItemState;
        this.visible = visibleState;
        this.onClose = onCloseState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        xa.n_2 unit = xa.n_2.a;
        switch (kind) {
            case 0:
                x.o0_2 rowScope = (x.o0_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The cast holds because kind 0 is only set by the first constructor, which stores
                // an e.e_2 here.
                e.e_2 mediaPicker = (e.e_2) this.subtitle;
                kb.k_2.e(rowScope, "$this$TopAppBar");
                // Nothing is emitted when the flags masked with 17 equal 16 and composer.A() is
                // true; composer.O() runs instead.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    composer.T(1706728644);
                    zb.c_2 coroutineScope = this.scope;
                    boolean changed = composer.h(coroutineScope);
                    o0.y0_2 queryState = this.query;
                    boolean changed2 = changed | composer.f(queryState);
                    o0.y0_2 titleState = this.title;
                    boolean changed3 = changed2 | composer.f(titleState);
                    AppContainer appContainer = this.callback;
                    boolean changed4 = changed3 | composer.h(appContainer);
                    o0.y0_2 showSearchState = this.showSearch;
                    boolean changed5 = changed4 | composer.f(showSearchState);
                    o0.y0_2 showMenuState = this.showMenu;
                    boolean changed6 = changed5 | composer.f(showMenuState) | composer.f(this.onAction) | composer.h(this.context);
                    Object rememberedValue = composer.J();
                    o0.s0_2 emptyMarker = o0.l_2.a;
                    // The refresh LaunchTask is rebuilt when the check on scope, query, title,
                    // container, showSearch, showMenu, onAction or context returns true, or when
                    // emptyMarker is read back. A change to loading or selectedItem alone keeps
                    // the earlier object.
                    if (changed6 || rememberedValue == emptyMarker) {
                        LaunchTask launchTask = new LaunchTask(coroutineScope, this.onAction, this.context, this.loading, appContainer, queryState, titleState, showSearchState, showMenuState, this.selectedItem);
                        composer.d0(launchTask);
                        rememberedValue = launchTask;
                    }
                    jb.a_2 action = (jb.a_2) rememberedValue;
                    composer.p(false);
                    l0.f4_2.f(action, null, false, null, TokenKeys.driveRefreshIcon, composer, 196608, 30);
                    // The upload button is disabled while visible holds true; visible false gives
                    // enabled true.
                    boolean enabled = !((Boolean) this.visible.getValue()).booleanValue();
                    composer.T(1706732682);
                    // The picker action depends only on mediaPicker, which FilePickerLaunch kind 0
                    // receives.
                    boolean changed7 = composer.h(mediaPicker);
                    Object rememberedValue2 = composer.J();
                    if (changed7 || rememberedValue2 == emptyMarker) {
                        FilePickerLaunch filePickerLaunch = new FilePickerLaunch(mediaPicker, 0);
                        composer.d0(filePickerLaunch);
                        rememberedValue2 = filePickerLaunch;
                    }
                    jb.a_2 action2 = (jb.a_2) rememberedValue2;
                    composer.p(false);
                    l0.f4_2.f(action2, null, enabled, null, TokenKeys.driveUploadIcon, composer, 196608, 26);
                    composer.T(1706736320);
                    Object rememberedValue3 = composer.J();
                    // The driveNewFolderIcon action has no change checks. It is built once, when
                    // emptyMarker is read back, and keeps the onClose state it was first given.
                    if (rememberedValue3 == emptyMarker) {
                        StateUpdateAction actionLambda = new StateUpdateAction(this.onClose, 4);
                        composer.d0(actionLambda);
                        rememberedValue3 = actionLambda;
                    }
                    jb.a_2 action3 = (jb.a_2) rememberedValue3;
                    composer.p(false);
                    l0.f4_2.f(action3, null, false, null, TokenKeys.driveNewFolderIcon, composer, 196614, 30);
                }
                return unit;
            default:
                y.b_2 lazyItemScope = (y.b_2) scopeArg;
                o0.q_2 composer2 = (o0.q_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                // Same test as kind 0: nothing is emitted when the flags masked with 17 equal 16
                // and composer2.A() is true.
                if ((intValue2 & 17) == 16 && composer2.A()) {
                    composer2.O();
                } else {
                    a1.h_2 verticalAlignment = a1.b_2.u;
                    // The header row's children, in order, are the title text, an element from
                    // x.c_2.a with a modifier built from 8, the refresh control, and the
                    // ReadyCheckAction button.
                    x.n0_2 measurePolicy = x.m0_2.a(x.j.a, verticalAlignment, composer2, 48);
                    int keyHash = composer2.P;
                    o0.j1_2 currentCompositionLocalMap = composer2.m();
                    a1.o_2 fillModifierBuilder = a1.o_2.a;
                    a1.r_2 materialize = a1.a_2.c(fillModifierBuilder, composer2);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    // Same node sequence as in PersonCardContent: X, then l or g0 depending on
                    // composer2.O, then the policy, local-map, key-hash and modifier steps.
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory);
                    } else {
                        composer2.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer2);
                    x1.h_2 composeNodeUpdater = x1.i_2.d;
                    o0.d_2.R(currentCompositionLocalMap, composeNodeUpdater, composer2);
                    x1.h_2 composeNodeUpdater2 = x1.i_2.f;
                    if (composer2.O || !kb.k_2.a(composer2.J(), keyHash)) {
                        o0.m_2.s(keyHash, composer2, keyHash, composeNodeUpdater2);
                    }
                    o0.d_2.R(materialize, x1.i_2.c, composer2);
                    l0.j6_2.b((String) this.title.getValue(), null, 0L, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, ((l0.o6_2) composer2.k(l0.p6_2.a)).g, composer2, 196608, 0, 65502);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.o(fillModifierBuilder, 8), composer2);
                    o0.y0_2 loadingState = this.loading;
                    boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
                    o0.s0_2 emptyMarker = o0.l_2.a;
                    o0.y0_2 queryState = this.query;
                    jb.c_2 callback = this.onAction;
                    // While loading holds true, an element sized from 18 replaces the refresh
                    // button, so no LaunchTask can be triggered until loading turns false.
                    if (booleanValue) {
                        composer2.T(1012736920);
                        l0.d4_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(fillModifierBuilder, 18), 18), 0L, 0.0f, 0L, 0, composer2, 6, 30);
                        composer2.p(false);
                    } else {
                        composer2.T(1012739634);
                        composer2.T(1012740263);
                        zb.c_2 coroutineScope = this.scope;
                        boolean changed = composer2.h(coroutineScope);
                        AppContainer appContainer = this.callback;
                        // The same inputs are checked as in kind 0, so a change to loading or
                        // selectedItem alone keeps the earlier LaunchTask.
                        boolean changed2 = changed | composer2.h(appContainer) | composer2.f(queryState) | composer2.f(callback) | composer2.f(this.title);
                        o0.y0_2 showSearchState = this.showSearch;
                        boolean changed3 = changed2 | composer2.f(showSearchState);
                        o0.y0_2 showMenuState = this.showMenu;
                        boolean changed4 = changed3 | composer2.f(showMenuState);
                        Context context = this.context;
                        boolean changed5 = changed4 | composer2.h(context);
                        Object rememberedValue = composer2.J();
                        if (changed5 || rememberedValue == emptyMarker) {
                            // The arguments come in a different order from kind 0's LaunchTask:
                            // loading is second and context is sixth.
                            LaunchTask launchTask = new LaunchTask(coroutineScope, loadingState, callback, appContainer, queryState, context, this.title, showSearchState, showMenuState, this.selectedItem);
                            composer2.d0(launchTask);
                            rememberedValue = launchTask;
                        }
                        jb.a_2 action = (jb.a_2) rememberedValue;
                        composer2.p(false);
                        l0.f4_2.h(action, null, false, null, null, null, ComposableSingletons.singletonLambda8, composer2, 805306368, 510);
                        composer2.p(false);
                    }
                    composer2.T(1012748494);
                    // The ReadyCheckAction depends on query, onAction and the subtitle string. It
                    // also holds visible and onClose, but a new state object there alone does not
                    // rebuild it.
                    boolean changed6 = composer2.f(queryState) | composer2.f(callback) | composer2.f((String) this.subtitle);
                    Object rememberedValue2 = composer2.J();
                    if (changed6 || rememberedValue2 == emptyMarker) {
                        // The String cast holds because kind 1 is only set by the second
                        // constructor, which stores a String; kind 1 is also what ReadyCheckAction
                        // receives here.
                        ReadyCheckAction readyCheckAction = new ReadyCheckAction(callback, (String) this.subtitle, queryState, this.visible, this.onClose, 1);
                        composer2.d0(readyCheckAction);
                        rememberedValue2 = readyCheckAction;
                    }
                    jb.a_2 action2 = (jb.a_2) rememberedValue2;
                    composer2.p(false);
                    l0.f4_2.h(action2, null, false, null, null, null, ComposableSingletons.singletonLambda9, composer2, 805306368, 510);
                    // composer2.p(true) matches the single composer2.X() call that began the row.
                    composer2.p(true);
                }
                return unit;
        }
    }

    /**
     * Sets kind 1 and stores the String subtitle that the header's ReadyCheckAction receives.
     */
    public ToolbarContent(zb.c_2 coroutineScope, AppContainer appContainer, o0.y0_2 queryState, jb.c_2 callback, o0.y0_2 titleState, o0.y0_2 showSearchState, o0.y0_2 showMenuState, Context context, String subtitle, o0.y0_2 loadingState, o0.y0_2 selectedItemState, o0.y0_2 visibleState, o0.y0_2 onCloseState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.callback = appContainer;
        this.query = queryState;
        this.onAction = callback;
        this.title = titleState;
        this.showSearch = showSearchState;
        this.showMenu = showMenuState;
        this.context = context;
        this.subtitle = subtitle;
        this.loading = loadingState;
        this.selectedItem = selectedItemState;
        this.visible = visibleState;
        this.onClose = onCloseState;
    }
}

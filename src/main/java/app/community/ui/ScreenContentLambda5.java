/*
 * Supplies the content of one screen's top bar. Each call to f passes TokenKeys.driveTitle, a
 * header lambda built from headerState and navigationState, and a toolbar lambda built from the
 * scope, container, callbacks, launcher and remaining states to l0.x_2.b. All fields are set in
 * the constructor and never reassigned.
 */
package app.community.ui;

import android.content.Context;

public final class ScreenContentLambda5 implements jb.e_2 {
    public final o0.y0_2 headerState;
    public final o0.y0_2 navigationState;
    public final zb.c_2 scope;
    public final o0.y0_2 toolbarState;
    public final o0.y0_2 menuState;
    public final AppContainer container;
    public final o0.y0_2 dialogState;
    public final jb.c_2 onAction;
    public final Context context;
    public final e.e_2 launcher;
    public final o0.y0_2 selectionState;
    public final o0.y0_2 progressState;
    public final o0.y0_2 errorState;
    public final o0.y0_2 messageState;

    public ScreenContentLambda5(
        o0.y0_2 headerState,
        o0.y0_2 navigationState,
        zb.c_2 scope,
        o0.y0_2 toolbarState,
        o0.y0_2 menuState,
        AppContainer container,
        o0.y0_2 dialogState,
        jb.c_2 onAction,
        Context context,
        e.e_2 launcher,
        o0.y0_2 selectionState,
        o0.y0_2 progressState,
        o0.y0_2 errorState,
        o0.y0_2 messageState) {
        this.headerState = headerState;
        this.navigationState = navigationState;
        this.scope = scope;
        this.toolbarState = toolbarState;
        this.menuState = menuState;
        this.container = container;
        this.dialogState = dialogState;
        this.onAction = onAction;
        this.context = context;
        this.launcher = launcher;
        this.selectionState = selectionState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Drawing is skipped only when the flags masked by 3 equal 2 and composer.A() is true, so
        // flags of 0, 1 or 3 always draw.
        if ((intValue & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            // headerState is handed to both lambdas, so the header and the toolbar read the same
            // state object. Each lambda gets its own int when passed to w0.g_2.c.
            l0.x_2.b(TokenKeys.driveTitle, null, w0.g_2.c(22031062, new EmailSetupContent(this.headerState, this.navigationState, 0), composer), w0.g_2.c(735287309, new ToolbarContent(this.scope, this.toolbarState, this.menuState, this.container, this.headerState, this.dialogState, this.onAction, this.context, this.launcher, this.selectionState, this.progressState, this.errorState, this.messageState), composer), 0.0f, null, null, composer, 3462, 242);
        }
        return xa.n_2.a;
    }
}

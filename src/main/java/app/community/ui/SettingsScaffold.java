/*
 * Builds a settings screen by handing three lambdas to l0.m4_2.a: a top bar from SettingsTopBar, a
 * second slot from StateContent with onBack, and a body from SettingsScaffoldContent. Each lambda
 * is wrapped through w0.g_2.c with its own fixed key and the composer. The class only stores its
 * thirty-two constructor arguments, and f reads them on each call and forwards them unchanged into
 * those three objects. onBack is the one value passed to all three, and repository reaches both
 * the top bar and the body.
 */
package app.community.ui;

import android.content.Context;

public final class SettingsScaffold implements jb.e_2 {
    /**
     * Read only to build the top bar.
     */
    public final l0.u1 colorScheme;
    public final zb.c_2 repository;
    public final o0.y0_2 onBack;
    /**
     * navigator is typed AppUpdateInfo while router holds the AppContainer; both reach
     * SettingsScaffoldContent as they are.
     */
    public final AppUpdateInfo navigator;
    public final o0.y0_2 snackbarState;
    public final jb.c_2 onSave;
    public final jb.c_2 onClose;
    public final AppContainer router;
    public final Context context;
    public final jb.a_2 onAction;
    /**
     * The twenty-one contentSlot fields are read only in f, where they are forwarded in numeric
     * order to SettingsScaffoldContent. Their position in that argument list, not their names,
     * decides which parameter each one fills.
     */
    public final o0.y0_2 contentSlot01;
    public final o0.y0_2 contentSlot02;
    public final o0.y0_2 contentSlot03;
    public final o0.y0_2 contentSlot04;
    public final o0.y0_2 contentSlot05;
    public final o0.y0_2 contentSlot06;
    public final o0.y0_2 contentSlot07;
    public final o0.y0_2 contentSlot08;
    public final o0.y0_2 contentSlot09;
    public final o0.y0_2 contentSlot10;
    public final o0.y0_2 contentSlot11;
    public final o0.y0_2 contentSlot12;
    public final o0.y0_2 contentSlot13;
    public final o0.y0_2 contentSlot14;
    public final o0.y0_2 contentSlot15;
    public final o0.y0_2 contentSlot16;
    public final o0.y0_2 contentSlot17;
    public final o0.y0_2 contentSlot18;
    public final o0.y0_2 contentSlot19;
    public final o0.y0_2 contentSlot20;
    public final o0.y0_2 contentSlot21;
    public final o0.h2_2 contentState;

    /**
     * Parameters arrive with repository before colorScheme, unlike the field order, so callers
     * must follow this signature rather than the field list.
     */
    public SettingsScaffold(zb.c_2 repository, l0.u1 colorScheme, o0.y0_2 onBack, AppUpdateInfo navigator, o0.y0_2 snackbarState, jb.c_2 onSave, jb.c_2 onClose, AppContainer router, Context context, jb.a_2 onAction, o0.y0_2 contentSlot01, o0.y0_2 contentSlot02, o0.y0_2 contentSlot03, o0.y0_2 contentSlot04, o0.y0_2 contentSlot05, o0.y0_2 contentSlot06, o0.y0_2 contentSlot07, o0.y0_2 contentSlot08, o0.y0_2 contentSlot09, o0.y0_2 contentSlot10, o0.y0_2 contentSlot11, o0.y0_2 contentSlot12, o0.y0_2 contentSlot13, o0.y0_2 contentSlot14, o0.y0_2 contentSlot15, o0.y0_2 contentSlot16, o0.y0_2 contentSlot17, o0.y0_2 contentSlot18, o0.y0_2 contentSlot19, o0.y0_2 contentSlot20, o0.y0_2 contentSlot21, o0.h2_2 contentState) {
        this.repository = repository;
        this.colorScheme = colorScheme;
        this.onBack = onBack;
        this.navigator = navigator;
        this.snackbarState = snackbarState;
        this.onSave = onSave;
        this.onClose = onClose;
        this.router = router;
        this.context = context;
        this.onAction = onAction;
        this.contentSlot01 = contentSlot01;
        this.contentSlot02 = contentSlot02;
        this.contentSlot03 = contentSlot03;
        this.contentSlot04 = contentSlot04;
        this.contentSlot05 = contentSlot05;
        this.contentSlot06 = contentSlot06;
        this.contentSlot07 = contentSlot07;
        this.contentSlot08 = contentSlot08;
        this.contentSlot09 = contentSlot09;
        this.contentSlot10 = contentSlot10;
        this.contentSlot11 = contentSlot11;
        this.contentSlot12 = contentSlot12;
        this.contentSlot13 = contentSlot13;
        this.contentSlot14 = contentSlot14;
        this.contentSlot15 = contentSlot15;
        this.contentSlot16 = contentSlot16;
        this.contentSlot17 = contentSlot17;
        this.contentSlot18 = contentSlot18;
        this.contentSlot19 = contentSlot19;
        this.contentSlot20 = contentSlot20;
        this.contentSlot21 = contentSlot21;
        this.contentState = contentState;
    }

    @Override
    public final Object f(Object changed, Object flags) {
        // changed must hold an o0.q_2 and flags a Number, or these casts throw ClassCastException.
        o0.q_2 composer = (o0.q_2) changed;
        int changedFlags = ((Number) flags).intValue();
        // When the low two bits of flags equal 2 (for example flags 6, since 6 & 3 is 2) and
        // composer.A() is true, f calls composer.O() and returns before building any lambda. Flags
        // 7 gives 3 and always goes on.
        if (((changedFlags & 0x3) == 0x2) && composer.A()) {
            composer.O();
            return xa.n_2.a;
        }
        l0.u1 colorScheme = this.colorScheme;
        zb.c_2 repository = this.repository;
        o0.y0_2 onBack = this.onBack;
        // A new SettingsTopBar and StateContent are created on every call that gets past the early
        // return, and each is passed to w0.g_2.c with a fixed key.
        w0.b_2 topBar =
                w0.g_2.c(-958258987, new SettingsTopBar(repository, colorScheme, onBack), composer);
        w0.b_2 content =
                w0.g_2.c(1679600052, new StateContent(onBack, 8), composer);

        // Arguments are positional: topBar is second, content third and the
        // SettingsScaffoldContent lambda tenth, so reordering would hand a lambda to another
        // parameter. Inside that constructor call, onBack sits between contentSlot03 and
        // contentSlot04, and any inserted slot must keep that spot.
        l0.m4_2.a(
                null,
                topBar,
                content,
                null,
                null,
                0,
                0L,
                0L,
                null,
                w0.g_2.c(
                        -1826052694,
                        new SettingsScaffoldContent(
                                this.navigator,
                                this.snackbarState,
                                this.onSave,
                                this.onClose,
                                this.repository,
                                this.router,
                                this.context,
                                this.onAction,
                                this.contentSlot01,
                                this.contentSlot02,
                                this.contentSlot03,
                                this.onBack,
                                this.contentSlot04,
                                this.contentSlot05,
                                this.contentSlot06,
                                this.contentSlot07,
                                this.contentSlot08,
                                this.contentSlot09,
                                this.contentSlot10,
                                this.contentSlot11,
                                this.contentSlot12,
                                this.contentSlot13,
                                this.contentSlot14,
                                this.contentSlot15,
                                this.contentSlot16,
                                this.contentSlot17,
                                this.contentSlot18,
                                this.contentSlot19,
                                this.contentSlot20,
                                this.contentSlot21,
                                this.contentState
                        ),
                        composer
                ), composer, 0x300001b0, 0x1f9
        );
        return xa.n_2.a;
    }
}

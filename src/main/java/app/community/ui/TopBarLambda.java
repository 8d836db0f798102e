/*
 * Fills a top app bar with two actions emitted through l0.f4_2.f. The first runs a
 * CoroutineLauncher2 built from the view model, context, container, title callback and three
 * open-state holders, shown with photosRefreshContent; the second runs a FilePickerLaunch over the
 * stored launcher with index 8, shown with photosUploadContent.
 */
package app.community.ui;

import android.content.Context;

public final class TopBarLambda implements jb.f_2 {
    public final zb.c_2 viewModel;
    public final Context context;
    public final AppContainer navigator;
    public final jb.c_2 titleState;
    public final e.e_2 onBack;
    public final o0.y0_2 menuOpen;
    public final o0.y0_2 searchOpen;
    public final o0.y0_2 overflowOpen;
    public final o0.y0_2 showTitle;

    public TopBarLambda(zb.c_2 viewModel, Context context, AppContainer appContainer, jb.c_2 callback, e.e_2 launcher,
            o0.y0_2 menuOpen, o0.y0_2 searchOpen, o0.y0_2 overflowOpen, o0.y0_2 showTitle) {
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = appContainer;
        this.titleState = callback;
        this.onBack = launcher;
        this.menuOpen = menuOpen;
        this.searchOpen = searchOpen;
        this.overflowOpen = overflowOpen;
        this.showTitle = showTitle;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        x.o0_2 TopAppBar = (x.o0_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        kb.k_2.e(TopAppBar, "$this$TopAppBar");
        // Both actions are emitted unless obj3 masked with 17 equals 16 and composer.A() is true,
        // in which case only composer.O() runs.
        if ((((Number) obj3).intValue() & 17) != 16 || !composer.A()) {
            composer.T(180787543);
            zb.c_2 viewModel2 = this.viewModel;
            boolean changed = composer.h(viewModel2) | composer.h(context);
            AppContainer appContainer = this.navigator;
            // The first handler is rebuilt when h reports a change in the view model, context or
            // container, when f reports one in the title callback, or when J() returns the
            // o0.l_2.a marker.
            boolean invalid = changed | composer.h(appContainer) | composer.f(titleState);
            Object remembered = composer.J();
            o0.s0_2 emptyStateMarker = o0.l_2.a;
            if (invalid || remembered == emptyStateMarker) {
                remembered = new CoroutineLauncher2(viewModel2, context, appContainer, titleState, menuOpen, searchOpen, overflowOpen);
                composer.d0(remembered);
            }
            composer.p(false);
            l0.f4_2.f((jb.a_2) remembered, null, false, null, ComposableSingletons3.photosRefreshContent, composer, 196608, 30);
            // The second action is disabled while showTitle holds true; for example true here
            // gives enabled false.
            boolean enabled = !((Boolean) showTitle.getValue()).booleanValue();
            composer.T(180791220);
            e.e_2 onBack2 = this.onBack;
            boolean launcherChanged = composer.h(onBack2);
            Object remembered2 = composer.J();
            // Only a change in the launcher, or the marker from J(), builds a new
            // FilePickerLaunch.
            if (launcherChanged || remembered2 == emptyStateMarker) {
                remembered2 = new FilePickerLaunch(onBack2, 8);
                composer.d0(remembered2);
            }
            composer.p(false);
            l0.f4_2.f((jb.a_2) remembered2, null, enabled, null, ComposableSingletons3.photosUploadContent, composer, 196608, 26);
        } else {
            composer.O();
        }
        return xa.n_2.a;
    }
}

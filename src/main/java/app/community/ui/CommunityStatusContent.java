/*
 * Picks the community screen for one pass of the composer. While loading, it shows the
 * restoring-session screen. When cached content is not shown, it shows the sign-in form. Otherwise
 * it shows the shell content, built from the uiState value, two AppUpdateActions made from the
 * context, and errorContent. Each composer.T marker is followed by a matching composer.p(false) on
 * every path that reaches it. All rendering is skipped when the integer argument and the composer
 * allow it.
 */
package app.community.ui;

import android.content.Context;
import jb.a_2;
import jb.c_2;
import jb.e_2;
import jb.f_2;
import jb.j;
import o0.l_2;
import o0.q_2;
import o0.y0_2;
import xa.n_2;

public final class CommunityStatusContent implements e_2 {
    public final boolean isLoading;
    public final boolean showCached;
    public final String title;
    public final e_2 content;
    public final j callbacks;
    public final f_2 navigator;
    public final a_2 emptyContent;
    public final Context context;
    public final a_2 errorContent;
    public final y0_2 uiState;

    /**
     * The seventh argument becomes emptyContent and goes to the sign-in form. The ninth becomes
     * errorContent and goes to ShellContent.
     */
    public CommunityStatusContent(boolean z, boolean z2, String str, e_2 function2, j callbacks, f_2 navigator, a_2 actionCallback, Context context, a_2 actionCallback2, y0_2 mutableState) {
        this.isLoading = z;
        this.showCached = z2;
        this.title = str;
        this.content = function2;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.emptyContent = actionCallback;
        this.context = context;
        this.errorContent = actionCallback2;
        this.uiState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q_2 composer;
        boolean changed;
        Object cached;
        Context context;
        AppUpdateInfo appUpdateinfo;
        q_2 composer2 = (q_2)obj;
        int i = ((Number)obj2).intValue();
        // Rendering is skipped only if the low two bits equal 2 and composer.A() is true. For
        // example, i = 6 gives 6 & 3 = 2; i = 3 gives 3 and always renders.
        if ((i & 3) == 2 && composer2.A()) {
            composer2.O();
        } else {
            composer = composer2;
            composer.T(389896766);
            if (isLoading) {
                CommunityScreens.RestoringSessionScreen(composer, 0);
                composer.p(false);
            } else {
                // composer.p(false) runs in both branches after T(389896766), so the marker is
                // closed whichever screen is chosen.
                composer.p(false);
                composer.T(389899710);
                if (!showCached) {
                    CommunityScreens.showSignInForm(title,content,callbacks,navigator,emptyContent,composer,0);
                    composer.p(false);
                } else {
                    composer.p(false);
                    // The cast throws ClassCastException if uiState holds anything other than an
                    // AppUpdateInfo.
                    appUpdateinfo = (AppUpdateInfo)uiState.getValue();
                    composer.T(389905303);
                    context = this.context;
                    changed = composer.h(context);
                    cached = composer.J();
                    int i3 = 0;
                    // The stored action is reused unless composer.h(context) reports a change or
                    // the stored value equals l_2.a. In either of those cases, a new
                    // AppUpdateActions is built and stored through d0.
                    if (changed || cached == l_2.a) {
                        cached = new AppUpdateActions(context, 0);
                        composer.d0(cached);
                    }
                    c_2 firstAction = (c_2)cached;
                    composer.p(false);
                    composer.T(389906722);
                    i = 1;
                    changed = composer.h(context);
                    cached = composer.J();
                    if (changed || cached == l_2.a) {
                        // Same caching rule as the first action, but built with variant 1 instead
                        // of 0.
                        cached = new AppUpdateActions(context, i);
                        composer.d0(cached);
                    }
                    c_2 secondAction = (c_2)cached;
                    composer.p(false);
                    CommunityScreens.ShellContent(appUpdateinfo,firstAction,secondAction,errorContent,composer,i3);
                }
            }
        }
        return n_2.a;
    }
}

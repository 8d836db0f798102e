/*
 * Adapts NewsScreensKt.NewsScreen to a two-argument callback. The first argument is cast to the
 * composer, and the stored container, content callback and enabled flag are passed on with the
 * flags, which are ORed with 1 and run through o0.d_2.V; unit is returned.
 */
package app.community.ui;

public final class ContentWrapper implements jb.e_2 {
    public final AppContainer modifier;
    public final jb.c_2 content;
    public final boolean enabled;
    public final int flags;

    public ContentWrapper(AppContainer appContainer, jb.c_2 callback, boolean enabled, int flags) {
        this.modifier = appContainer;
        this.content = callback;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = o0.d_2.V(this.flags | 1);
        NewsScreensKt.NewsScreen(this.modifier, this.content, this.enabled, composer, updateChangedFlags);
        return xa.n_2.a;
    }
}

/*
 * Wraps CommunityScreens.ShellContent as a two-argument function. f takes the composer and an
 * Integer, passes the stored content, close callback, user long-press callback and title
 * long-press action through, and returns xa.n_2.a.
 */
package app.community.ui;

public final class CatalogScreenLambda implements jb.e_2 {
    public final int kind;
    public final AppUpdateInfo $content;
    public final jb.c_2 $onClose;
    public final jb.a_2 $onTitleLongPress;
    public final jb.c_2 $onUserLongPress;

    public CatalogScreenLambda(AppUpdateInfo appUpdateInfo, jb.c_2 callback, jb.c_2 callback2, jb.a_2 actionCallback, int flags, int kind) {
        this.kind = kind;
        this.$content = appUpdateInfo;
        this.$onClose = callback;
        this.$onUserLongPress = callback2;
        this.$onTitleLongPress = actionCallback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Both kind 0 and every other kind make the same ShellContent call with the four stored
        // values.
        switch (this.kind) {
            case 0:
                o0.q_2 composer = (o0.q_2) obj;
                ((Integer) obj2).getClass();
                CommunityScreens.ShellContent(this.$content, this.$onClose, this.$onUserLongPress, this.$onTitleLongPress, composer, o0.d_2.V(1));
                break;
            default:
                o0.q_2 composer2 = (o0.q_2) obj;
                ((Integer) obj2).getClass();
                CommunityScreens.ShellContent(this.$content, this.$onClose, this.$onUserLongPress, this.$onTitleLongPress, composer2, o0.d_2.V(1));
                break;
        }
        return xa.n_2.a;
    }
}

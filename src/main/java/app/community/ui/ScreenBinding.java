/*
 * Calls CommunityComposables.LoadingIndicator with the stored host and the given composer for
 * either kind. Both branches pass o0.d_2.V(7), because 7 | 1 is still 7, so the kind does not
 * change the result.
 */
package app.community.ui;

public final class ScreenBinding implements jb.e_2 {
    public final int kind;
    public final a1.r_2 host;

    public ScreenBinding(a1.r_2 host, int i, int i2) {
        this.kind = i2;
        this.host = host;
    }

    @Override
    public final Object f(Object p1, Object changedArg) {
        int changed;

        switch (this.kind) {
            case 0: {
                int i;
                p1 = (o0.q_2) p1;
                ((Number) changedArg).intValue();
                i = 7;
                // 7 | 1 equals 7, since bit 0 is already set, which matches the value the default
                // branch passes.
                changed = o0.d_2.V(i | 1);
                {
                    CommunityComposables.LoadingIndicator(host, (o0.q_2) p1, changed);
                }
                break;
            }
            default: {
                p1 = (o0.q_2) p1;
                ((Number) changedArg).intValue();
                changed = o0.d_2.V(7);
                {
                    CommunityComposables.LoadingIndicator(host, (o0.q_2) p1, changed);
                }
                break;
            }
        }
        return xa.n_2.a;
    }
}

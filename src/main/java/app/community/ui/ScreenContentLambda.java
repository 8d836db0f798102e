/*
 * Wraps a call to MiscUtils.MailboxScreen so it can be run later with a composer, forwarding the
 * values captured at construction.
 */
package app.community.ui;

import app.support.MiscUtils;

public final class ScreenContentLambda implements jb.e_2 {
    public final int variant;
    public final AppContainer state;
    public final jb.c_2 onChange;
    public final String tag;
    public final boolean isActive;
    public final long accountId;
    public final int changed;
    public final int defaults;

    /**
     * changed and defaults are stored as given and passed on at each call; variant is stored, but
     * every branch of f makes the same call.
     */
    public ScreenContentLambda(AppContainer state, jb.c_2 onChange, String tag, boolean isActive, long accountId,
            int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.onChange = onChange;
        this.tag = tag;
        this.isActive = isActive;
        this.accountId = accountId;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Every variant casts composer to o0.q_2, so any other type throws, and calls MailboxScreen
     * with the flag word o0.d_2.V(changed | 1); changed 6 becomes 7 before V, while changed 7
     * stays 7. f always returns xa.n_2.a.
     */
    @Override
    public final Object f(Object composer, Object changedFlags) {
        switch (variant) {
            case 0:
                {
                    o0.q_2 composerImpl = (o0.q_2) composer;
                    int updatedChanged = o0.d_2.V(changed | 1);
                    MiscUtils.MailboxScreen(state, onChange, tag, isActive, accountId, composerImpl, updatedChanged,
                            defaults);
                    break;
                }
            case 1:
                {
                    o0.q_2 composerImpl = (o0.q_2) composer;
                    int updatedChanged = o0.d_2.V(changed | 1);
                    MiscUtils.MailboxScreen(state, onChange, tag, isActive, accountId, composerImpl, updatedChanged,
                            defaults);
                    break;
                }
            case 2:
                {
                    o0.q_2 composerImpl = (o0.q_2) composer;
                    int updatedChanged = o0.d_2.V(changed | 1);
                    MiscUtils.MailboxScreen(state, onChange, tag, isActive, accountId, composerImpl, updatedChanged,
                            defaults);
                    break;
                }
            default:
                {
                    o0.q_2 composerImpl = (o0.q_2) composer;
                    int updatedChanged = o0.d_2.V(changed | 1);
                    MiscUtils.MailboxScreen(state, onChange, tag, isActive, accountId, composerImpl, updatedChanged,
                            defaults);
                    break;
                }
        }
        return xa.n_2.a;
    }
}

/*
 * Adapts a two-argument callback into a single call to MiscUtils.mailComposeScreen, forwarding the
 * composer from the first argument and the five values captured at construction.
 */
package app.community.ui;

import app.support.MiscUtils;

public final class BoundComposeAction implements jb.e_2 {
    public final AppContainer host;
    public final long timeoutMs;
    public final ComposeSeed listener;
    public final jb.a_2 onAction;
    public final jb.c_2 content;
    public final int changedBits;

    public BoundComposeAction(AppContainer host, long timeoutMs, ComposeSeed listener, jb.a_2 onAction, jb.c_2 content, int changedBits) {
        this.host = host;
        this.timeoutMs = timeoutMs;
        this.listener = listener;
        this.onAction = onAction;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        o0.q_2 composer = (o0.q_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before the value goes through o0.d_2.V. For example, changedBits 6
        // becomes 7 and 7 stays 7.
        int changed = o0.d_2.V(this.changedBits | 1);
        MiscUtils.mailComposeScreen(this.host, this.timeoutMs, this.listener, this.onAction, this.content, composer, changed);
        return xa.n_2.a;
    }
}

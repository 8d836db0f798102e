/*
 * Holds the arguments of a mail detail screen so the screen can be drawn later through a single
 * two-argument call, keeping the dismiss and handler callbacks it was given.
 */
package app.community.ui;

import app.support.MiscUtils;

import org.zalrolix.kcommunity.network.MailMessageDetail;

/**
 * Forwards the stored arguments to MiscUtils.mailDetailScreen. The second call argument is only unboxed,
 * so it must be an Integer.
 */
public final class MailMessageAction implements jb.e_2 {
    public final AppContainer container;
    public final long entityId;
    public final String label;
    public final MailMessageDetail detail;
    public final jb.a_2 onDismiss;
    public final jb.c_2 primaryHandler;
    /**
     * primaryHandler and secondaryHandler reach mailDetailScreen in that order, right after
     * onDismiss.
     */
    public final jb.c_2 secondaryHandler;
    public final int changed;

    public MailMessageAction(AppContainer container, long entityId, String label, MailMessageDetail detail,
            jb.a_2 onDismiss, jb.c_2 primaryHandler, jb.c_2 secondaryHandler, int changed) {
        this.container = container;
        this.entityId = entityId;
        this.label = label;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is ORed with 1 and passed through o0.d_2.V. For example, a
        // stored 6 becomes 7 before that call.
        int flags = o0.d_2.V(this.changed | 1);
        MiscUtils.mailDetailScreen(this.container, this.entityId, this.label, this.detail, this.onDismiss,
                this.primaryHandler, this.secondaryHandler, composer, flags);
        return xa.n_2.a;
    }
}

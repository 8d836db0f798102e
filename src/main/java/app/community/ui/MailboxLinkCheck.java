/*
 * Suspend block that reacts to mailbox state for one account. If the unread count is positive and
 * this account has not been handled yet, it records the account and calls o9.b_2.j on
 * refreshCallback with true. Otherwise, if the unread count is zero or less and the notice was not
 * dismissed, it passes a message to snackbarHost.b. f builds a fresh copy through q and runs t on
 * it, so each invocation starts from the captured fields.
 */
package app.community.ui;

import java.util.Map;

import org.zalrolix.kcommunity.network.MailBootstrap;

public final class MailboxLinkCheck extends db.i_2 implements jb.e_2 {
    public final long accountId;
    public final boolean enabled;

    public final o0.y0_2 unreadCount;
    public final o0.y0_2 lastLinkedId;
    public final o0.y0_2 refreshCallback;
    public final o0.y0_2 dismissed;
    public final o0.y0_2 bootstrapState;
    public final jb.c_2 snackbarHost;

    public MailboxLinkCheck(final long accountId, final boolean enabled, final jb.c_2 snackbarHost, final o0.y0_2 unreaded, final o0.y0_2 lastAccountId, final o0.y0_2 refreshCallback, final o0.y0_2 dismissed, final o0.y0_2 bootstrap, final bb.d_2 continuation) {
        super(2, continuation);
        this.accountId = accountId;
        this.enabled = enabled;
        this.snackbarHost = snackbarHost;
        this.unreadCount = unreaded;
        this.lastLinkedId = lastAccountId;
        this.refreshCallback = refreshCallback;
        this.dismissed = dismissed;
        this.bootstrapState = bootstrap;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        return ((MailboxLinkCheck)this.q((bb.d_2)o2, (ub.v_2)o)).t(xa.n_2.a);
    }

    @Override
    public final bb.d_2 q(final bb.d_2 continuation, final Object o) {
        // The second argument is ignored; every captured field is copied into a new instance bound
        // to the given continuation.
        return new MailboxLinkCheck(this.accountId, this.enabled, this.snackbarHost, this.unreadCount, this.lastLinkedId, this.refreshCallback, this.dismissed, this.bootstrapState, continuation);
    }

    @Override
    public final Object t(final Object o) {
        // w8.a_2.J runs on the resumed value before any state is read.
        w8.a_2.J(o);
        // Both branches require a non-zero accountId and enabled set. Example: accountId 42,
        // unread 3 and lastLinkedId 7 stores 42. A later run with the same values skips this
        // branch because lastLinkedId now equals 42, and with unread 3 it also fails the next
        // test, so nothing happens.
        if (this.accountId != 0L && this.enabled && ((Number) this.unreadCount.getValue()).longValue() > 0L && ((Number) this.lastLinkedId.getValue()).longValue() != this.accountId) {
            this.lastLinkedId.setValue(this.accountId);
            o9.b_2.j(this.refreshCallback, true);
        }
        else if (this.accountId != 0L && this.enabled && ((Number) this.unreadCount.getValue()).longValue() <= 0L && !(boolean) this.dismissed.getValue()) {
            final MailBootstrap mailBootstrap = (MailBootstrap)this.bootstrapState.getValue();
            String value;
            // A provisioning message entry of Pending is shown as Pending, since the map value is
            // converted with toString.
            if (mailBootstrap != null && mailBootstrap.getMailbox_provisioning() != null) {
                final Map<String, Object> provisioning = mailBootstrap.getMailbox_provisioning();
                final Object value2 = provisioning.get("message");
                if (value2 != null) {
                    value = value2.toString();
                }
                else {
                    value = null;
                }
                // Blank or missing server messages fall back to the default text
                if (value == null) {
                    value = "K-Mail compose is unavailable until a mailbox is linked to this KCP account.";
                }
                else {
                    if (sb.h_2.b0(value)) {
                        value = null;
                    }
                    if (value == null) {
                        value = "K-Mail compose is unavailable until a mailbox is linked to this KCP account.";
                    }
                }
            }
            else {
                value = "K-Mail compose is unavailable until a mailbox is linked to this KCP account.";
            }
            this.snackbarHost.b(value);
        }
        return xa.n_2.a;
    }
}

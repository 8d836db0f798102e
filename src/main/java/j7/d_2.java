package j7;

import org.zalrolix.kcommunity.network.MailMessageSummary;

/**
 * Own class, written from its callers (MailboxListContent; DispatchLambda and d0.p0_2 call b on it): R8's merged
 * one-argument lambdas that give a list item's key, chosen by kind. Kind 6 keys a mail row by its uid.
 */
public final class d_2 extends kb.l_2 implements jb.c_2 {
    public final int kind;

    public d_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object b(Object item) {
        switch (this.kind) {
            case 6:
                return ((MailMessageSummary) item).getUid();
            default:
                throw new IllegalArgumentException("key kind " + this.kind);
        }
    }
}

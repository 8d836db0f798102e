/*
 * Carries the locals of ui.WorkspaceActionSyncer.processQueue (iterator, current PendingOperation,
 * request, token, DAO) between calls, and re-enters that method through t.
 */
package app.community.ui;

import java.util.Iterator;

import app.sync.PendingOperation;
import app.sync.PendingRequestDao;

public final class FeedLoadContinuation extends db.c_2 {
    public final ui.WorkspaceActionSyncer owner;
    public Iterator pending;
    public PendingOperation cursor;
    public ui.WorkspaceActionSyncer loader;
    public yc.n0_2 request;
    public String token;
    public PendingRequestDao source;
    public Object result;
    public int label;

    public FeedLoadContinuation(ui.WorkspaceActionSyncer owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits; for example, a label of 2 becomes
        // 0x80000002.
        this.label |= -2147483648;
        return this.owner.processQueue(this);
    }
}

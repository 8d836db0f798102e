/*
 * Holds resume state for KcpSyncWorker.doWork: t stores the incoming result, sets the label's high
 * bit and re-enters doWork with this object.
 */
package app.community.ui;

import org.zalrolix.kcommunity.KcpSyncWorker;

public final class SyncWorkerContinuation extends db.c_2 {
    public Object savedLocal0;
    public Object savedLocal1;
    public final KcpSyncWorker worker;
    public Object result;
    public int label;

    public SyncWorkerContinuation(KcpSyncWorker worker, db.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed to doWork, so doWork can read the stored result and label.
        return this.worker.doWork(this);
    }
}

/*
 * Records a resumed value and re-enters WorkspaceActionSyncer.acknowledgeItem with itself as the
 * continuation, so the call carries on through this same object.
 */
package app.community.ui;

import continuations.ContextContinuationBase;
import app.sync.WorkspaceConflictEntity;

/**
 * Holds the suspended state of OfflineSyncQueue.acknowledgeItem between resumptions. this$0 is the queue
 * being resumed.
 */
public final class LoadPageContinuation extends ContextContinuationBase {
    public ui.WorkspaceActionSyncer delegate;
    public WorkspaceConflictEntity result;
    public Object label;
    public int mutex;
    public final ui.WorkspaceActionSyncer this$0;

    public LoadPageContinuation(ui.WorkspaceActionSyncer offlineSyncQueue, ContextContinuationBase continuation) {
        super(continuation);
        this.this$0 = offlineSyncQueue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.label = $result;
        // Sets bit 31 of mutex without touching its lower bits, after label has received the
        // resumed value and before re-entering.
        this.mutex |= Integer.MIN_VALUE;
        return this.this$0.acknowledgeItem(null, false, this);
    }
}

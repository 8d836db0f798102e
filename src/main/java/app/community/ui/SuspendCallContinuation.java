/*
 * Continuation for a suspended BootstrapSyncTask.emit call. invokeSuspend stores the resumed value
 * in result, flags label and calls task.emit(null, this), so the same object goes back into emit
 * with those fields set.
 */
package app.community.ui;

import app.community.sync.BootstrapSyncTask;
import coroutines.Continuation;
import suspending.ContextContinuationBase;

public final class SuspendCallContinuation extends ContextContinuationBase {
    public BootstrapSyncTask savedTask;
    public Object result;
    public int label;
    public final BootstrapSyncTask task;

    public SuspendCallContinuation(BootstrapSyncTask completion, Continuation collector) {
        super(collector);
        // task is fixed at construction, and collector goes to ContextContinuationBase.
        this.task = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the resumed call that this continuation is being reused.
        this.label |= Integer.MIN_VALUE;
        return this.task.emit(null, this);
    }
}

package app.community.ui;

/* Continuation state for OfflineSyncQueue.runSync. */
public final class RetryingContinuation extends db.c_2 {
    public Object result;
    public int label;
    public final OfflineSyncQueue queue;

    public RetryingContinuation(OfflineSyncQueue queue, db.c_2 completion) {
        super(completion);
        this.queue = queue;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        Object outcome = this.queue.runSync(this);
        // The suspension marker is passed back unwrapped, and any other outcome is wrapped in
        // xa.k_2 before it is returned.
        if (outcome == cb.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new xa.k_2(outcome);
    }
}

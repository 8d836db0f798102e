/*
 * Keeps the state of one MusicCacheWorker.doWork call across suspensions. The t method saves the
 * resume value in input, flags resumeLabel, and calls doWork on the worker fixed at construction,
 * passing itself.
 */
package app.community.ui;

import org.zalrolix.kcommunity.MusicCacheWorker;
import org.zalrolix.kcommunity.network.MusicCatalog;

/** Suspension state of {@link MusicCacheWorker#doWork}. */
public final class MusicCacheContinuation extends db.c_2 {
    public MusicCacheWorker currentWorker;
    public AppContainer viewModel;
    public Object cachedValue;
    public MusicCatalog pendingValue;
    public Object input;
    public int resumeLabel;
    public final MusicCacheWorker worker;

    public MusicCacheContinuation(MusicCacheWorker musicCacheWorker, db.c_2 continuation) {
        super(continuation);
        this.worker = musicCacheWorker;
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        // marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        // For example, a resumeLabel of 2 becomes -2147483646 before this call.
        return this.worker.doWork(this);
    }
}

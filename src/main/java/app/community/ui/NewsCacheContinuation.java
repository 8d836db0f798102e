/*
 * Holds the suspended state of NewsCacheWorker.doWork, keeping saved locals such as the article
 * lists, catalog and iterator in public fields.
 */
package app.community.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.zalrolix.kcommunity.NewsCacheWorker;
import org.zalrolix.kcommunity.network.NewsCatalog;

public final class NewsCacheContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Set once from the constructor and used by invokeSuspend to re-enter doWork; the other
     * NewsCacheWorker fields are separate mutable slots.
     */
    public final NewsCacheWorker worker;
    public int labelBits;
    public NewsCacheWorker cacheWorker;
    public AppContainer scope;
    public kb.t_2 stateOne;
    public kb.t_2 stateTwo;
    public kb.t_2 stateThree;
    public List articles;
    public kb.v_2 resultSink;
    public NewsCacheWorker refreshWorker;
    public List pending;
    public NewsCatalog catalog;
    public Iterator iterator;

    public NewsCacheContinuation(NewsCacheWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The incoming value is stored in result, and the sign bit of labelBits is set, before
        // each re-entry into doWork.
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

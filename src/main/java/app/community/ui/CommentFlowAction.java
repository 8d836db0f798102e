package app.community.ui;

import org.zalrolix.kcommunity.network.NewsComment;

/**
 * The first constructor gives kind 0, which renders one comment. The second gives kind 1, which is
 * a fold step over coroutine context elements compared against the collector's context.
 */
public final class CommentFlowAction implements jb.e_2 {
    public final int kind;
    public final Object payload;

    /**
     * The int argument is ignored, and kind is always 0.
     */
    public CommentFlowAction(NewsComment comment, int i) {
        this.kind = 0;
        this.payload = comment;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                NewsComment comment = (NewsComment) this.payload;
                o0.q_2 composer = (o0.q_2) p1;
                ((Integer) p2).intValue();
                NewsScreensKt.CommentItem(comment, composer, o0.d_2.V(1));
                return xa.n_2.a;
            default:
                yb.v_2 collector = (yb.v_2) this.payload;
                int count = ((Integer) p1).intValue();
                bb.g_2 coroutineContextElement = (bb.g_2) p2;
                bb.h_2 key = coroutineContextElement.getKey();
                bb.g_2 collectorElement = collector.o.K(key);
                if (key == ub.s_2.l) {
                    ub.u0_2 collectorJob = (ub.u0_2) collectorElement;
                    // Walk up through scope coroutines until the collector's job is reached
                    ub.u0_2 emissionJob;
                    for (emissionJob = (ub.u0_2) coroutineContextElement; emissionJob != null && emissionJob != collectorJob; ) {
                        if (!(emissionJob instanceof zb.p_2)) {
                            break;
                        }
                        zb.p_2 scopeNode = (zb.p_2) emissionJob;
                        ub.j childHandle = (ub.j) ub.b1_2.l.get(scopeNode);
                        emissionJob = childHandle != null ? childHandle.getParent() : null;
                    }
                    // If the walk stopped on a job other than the collector's, the emission came
                    // from another coroutine and this throws.
                    if (emissionJob != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job passes the check but adds nothing to the count.
                    if (collectorJob != null) {
                        count++;
                    }
                } else if (coroutineContextElement != collectorElement) {
                    // Any other element that differs forces Integer.MIN_VALUE. The result then
                    // stays far below any element count even after later increments.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
        }
    }

    public CommentFlowAction(yb.v_2 collector) {
        this.kind = 1;
        this.payload = collector;
    }
}

package ub;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Adapters for kotlinx.coroutines members whose call R8 specialised (remap/mapping.txt). */
public final class CoroutineAdapters {
    private CoroutineAdapters() {
    }

    /** launch$default(scope, context, start, block, mask) less its trailing marker argument, which R8 dropped:
     *  mask bit 1 takes the default context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** SupervisorJob() with no parent; R8 dropped the default argument. */
    public static Job supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineContext.plus, which R8 called as a static member of a merged class. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}

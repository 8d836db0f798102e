package ub;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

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

    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask) less replay, which R8 dropped
     *  (always the default 0): mask bit 2 takes the default extra capacity, bit 4 the default overflow. */
    public static MutableSharedFlow mutableSharedFlow(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}

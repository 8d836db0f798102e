package xb;

/** Declaration: kotlinx.coroutines.flow.SharedFlow; "new d0_2(flow)" is the read-only view of a MutableSharedFlow
 *  (FlowKt.asSharedFlow). Hand-written because the real view class is not public. */
public class d0_2 {
    public d0_2(i0 flow) { }
}

package xb;

/** Declaration: kotlinx.coroutines.flow.FlowCollector with o for emit. It extends the real interface, whose emit
 *  forwards to o, so Java collectors pass where Kotlin expects the real type. */
public interface i_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    Object o(T value, bb.d_2 continuation);
    @Override default Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return o(value, (bb.d_2) continuation); }
}

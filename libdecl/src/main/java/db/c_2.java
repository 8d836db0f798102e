/*
 * Continuation base whose two constructors hand only the completion to a_2.
 */
package db;

/** Declaration: kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class c_2 extends a_2 {
    public c_2(kotlin.coroutines.Continuation completion) { super(completion); }
    /**
     * The context argument goes no further.
     */
    public c_2(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) { super(completion); }
}

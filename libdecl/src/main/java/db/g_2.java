/*
 * Restricted continuation base; its constructor passes the completion straight to a_2.
 */
package db;

/** Declaration: kotlin.coroutines.jvm.internal.RestrictedContinuationImpl. */
public abstract class g_2 extends a_2 {
    public g_2(kotlin.coroutines.Continuation completion) { super(completion); }
}

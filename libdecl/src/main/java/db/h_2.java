/*
 * Restricted lambda base that drops the arity and passes the completion on.
 */
package db;

/** Declaration: kotlin.coroutines.jvm.internal.RestrictedSuspendLambda. */
public abstract class h_2 extends g_2 {
    public h_2(int arity, kotlin.coroutines.Continuation completion) { super(completion); }
    /**
     * Uses a null completion.
     */
    public h_2(int arity) { super(null); }
}

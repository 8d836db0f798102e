/*
 * Lambda base over c_2; the arity is dropped and the completion passed on.
 */
package db;

/** Declaration: kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class i_2 extends c_2 {
    public i_2(int arity, kotlin.coroutines.Continuation completion) { super(completion); }
    /**
     * Arity-only form passes a null completion.
     */
    public i_2(int arity) { super(null); }
}

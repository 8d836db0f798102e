package lambdas;

/** Declaration: another name for kotlin.coroutines.jvm.internal.SuspendLambda (db.i_2) whose subclasses override
 *  invokeSuspend and create(coroutines.Continuation, value) under their real names (as db.SuspendLambda). */
public abstract class SuspendLambda extends db.i_2 implements coroutines.Continuation<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
    public abstract Object invokeSuspend(Object result);
    @Override public Object t(Object result) { return invokeSuspend(result); }
    public coroutines.Continuation<Object> create(coroutines.Continuation<Object> completion, Object value) { throw new UnsupportedOperationException(); }
}

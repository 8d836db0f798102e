package db;

/** Declaration: another name for kotlin.coroutines.jvm.internal.SuspendLambda (db.i_2) whose subclasses override
 *  invokeSuspend under its real name and create as q(bb.Continuation, value). */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
    public abstract Object invokeSuspend(Object result);
    @Override public Object t(Object result) { return invokeSuspend(result); }
    public bb.Continuation q(bb.Continuation completion, Object value) { throw new UnsupportedOperationException(); }
}

package db;

/** Declaration: another name for kotlin.coroutines.jvm.internal.SuspendLambda (db.i_2) whose subclasses override
 *  invokeSuspend under its real name and create as q(bb.Continuation, value); it is a bb.Continuation as the real
 *  SuspendLambda is a Continuation, so a subclass passes where its create's type is named. */
public abstract class SuspendLambda extends i_2 implements bb.Continuation<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
    public abstract Object invokeSuspend(Object result);
    @Override public Object t(Object result) { return invokeSuspend(result); }
    public bb.Continuation q(bb.Continuation completion, Object value) { throw new UnsupportedOperationException(); }
}

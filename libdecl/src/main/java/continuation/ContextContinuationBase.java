package continuation;

/** Declaration: another name for kotlin.coroutines.jvm.internal.ContinuationImpl (db.c_2) whose subclasses
 *  override invokeSuspend under its real name. */
public abstract class ContextContinuationBase extends db.c_2 {
    public ContextContinuationBase(kotlin.coroutines.Continuation completion) { super(completion); }
    public ContextContinuationBase(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) { super(completion, context); }
    public abstract Object invokeSuspend(Object result);
    @Override public Object t(Object result) { return invokeSuspend(result); }
}

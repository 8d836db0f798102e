package db;

/** Declaration: kotlin.coroutines.jvm.internal.BaseContinuationImpl. Parameters take the real Continuation, which
 *  bb.d_2 extends, so Java (obfuscated types) and Kotlin (real types) callers both compile. */
public abstract class a_2 implements bb.d_2<Object> {
    public a_2(kotlin.coroutines.Continuation completion) { }
    public abstract Object t(Object result);                                          // invokeSuspend
    public bb.d_2 q(bb.d_2 completion, Object value) { throw new UnsupportedOperationException(); } // create(value, completion)
    public kotlin.coroutines.Continuation q(kotlin.coroutines.Continuation completion, Object value) { throw new UnsupportedOperationException(); }
    public bb.i_2 h() { throw new UnsupportedOperationException(); }                  // getContext
    public void n(Object result) { throw new UnsupportedOperationException(); }       // resumeWith
}

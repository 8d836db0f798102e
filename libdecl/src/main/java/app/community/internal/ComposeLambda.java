package app.community.internal;

/** Declaration: kotlin.jvm.internal.Lambda (as kb.l_2), extending the real class so that its subclasses get getArity. */
public abstract class ComposeLambda extends kotlin.jvm.internal.Lambda {
    public ComposeLambda(int arity) { super(arity); }
}

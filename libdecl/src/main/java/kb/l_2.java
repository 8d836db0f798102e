package kb;

/** Declaration: kotlin.jvm.internal.Lambda, extending the real class so that its subclasses get getArity. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) { super(arity); }
}

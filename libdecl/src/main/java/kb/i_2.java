package kb;

/** Declaration: kotlin.jvm.internal.FunctionReferenceImpl with the constructor R8 gave it (one int more), bound to
 *  the own adapter kb.FunctionReferenceAdapter; l is the bound receiver. */
public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public Object l;
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

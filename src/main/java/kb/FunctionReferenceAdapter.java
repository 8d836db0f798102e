package kb;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl with the constructor R8 gave it (kb.i_2, one int more). */
public class FunctionReferenceAdapter extends FunctionReferenceImpl {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

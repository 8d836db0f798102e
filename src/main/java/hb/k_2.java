package hb;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * R8 merged kotlin's small Sequence wrappers into this class, picked by kind. Kind 2 is Iterable.asSequence(),
 * the only one the code builds.
 */
public final class k_2 implements Sequence<Object> {
    public final int kind;
    public final Object source;

    public k_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((Iterable<Object>) source).iterator();
    }
}

/*
 * Adapts an index-taking callback. b converts its Number argument to an int index, reads that
 * element from the source list and passes it to the target callback. Kind 0 calls the two-argument
 * f with both the index and the element. Every other kind calls the one-argument b with the
 * element alone.
 */
package app.community.ui;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda extends kb.l_2 implements jb.c_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes source, so callers pass the
     * callback before the list. For kind 0 the target must be a jb.e_2, and otherwise a jb.c_2;
     * the source must be a List, or an ArrayList for kind 8.
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object b(Object p1) {
        switch (this.kind) {
            case 0: {
                // A non-Number argument throws ClassCastException, and an index outside 0 to
                // size-1 makes get throw IndexOutOfBoundsException. For example, with source [a,
                // b, c] and input 1, kind 0 calls f(1, b) and kind 3 calls b(b).
                int index = ((Number) p1).intValue();
                return ((jb.e_2) this.target).f(index, ((List) this.source).get(index));
            }
            case 1: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 2: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 3: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 4: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 5: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 6: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 7: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
            case 8: {
                int index = ((Number) p1).intValue();
                // Kind 8 casts the source to ArrayList rather than List. Any other List
                // implementation passed with this kind fails with ClassCastException.
                return ((jb.c_2) this.target).b(((ArrayList) this.source).get(index));
            }
            default: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.target).b(((List) this.source).get(index));
            }
        }
    }
}

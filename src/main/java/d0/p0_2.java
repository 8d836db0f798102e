package d0;

import java.util.List;

/**
 * Own class, written from its callers (MailboxListContent, LazyRowContent, ChatListLambda): R8's merged lambdas that turn a lazy list
 * index into the item's key, chosen by kind. Kind 26 applies a jb.c_2 key selector (ItemFieldMapper) and kind 27 applies the j7.d_2 key selector to the item at that index;
 * kinds 0 (ChatListLambda's track list), 28 and 29 give their (index, item) selector (ub.p_2) the index and the item.
 */
public final class p0_2 extends kb.l_2 implements jb.c_2 {
    public final int kind;
    public final Object selector;
    public final Object items;

    public p0_2(int kind, Object selector, Object items) {
        super(1);
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object b(Object p1) {
        switch (this.kind) {
            case 26: {
                int index = ((Number) p1).intValue();
                return ((jb.c_2) this.selector).b(((List) this.items).get(index));
            }
            case 27: {
                int index = ((Number) p1).intValue();
                return ((j7.d_2) this.selector).b(((List) this.items).get(index));
            }
            case 0:
            case 28:
            case 29: {
                int index = ((Number) p1).intValue();
                return ((jb.e_2) this.selector).f(index, ((List) this.items).get(index));
            }
            default:
                throw new IllegalArgumentException("key kind " + this.kind);
        }
    }
}

package h0;

import java.util.List;

/**
 * Own class, written from its caller (MailboxListContent): R8's merged lambdas that give a lazy list item's content
 * type, chosen by kind. Kinds 2, 3 and 9 (NewsListContent's articles and featured rows) are the default content type of items(list):
 * the item is looked up, the type is null.
 */
public final class g0_2 extends kb.l_2 implements jb.c_2 {
    public final int kind;
    public final Object items;

    public g0_2(int kind, Object items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object b(Object p1) {
        switch (this.kind) {
            case 2:
            case 3:
            case 9:
                ((List) this.items).get(((Number) p1).intValue());
                return null;
            default:
                throw new IllegalArgumentException("content type kind " + this.kind);
        }
    }
}

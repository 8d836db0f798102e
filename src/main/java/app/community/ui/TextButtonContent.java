/*
 * Draws the label at position index in labels as a TextButton's text; kind 0 and every other kind
 * differ only in text size, 21 versus 22.
 */
package app.community.ui;

import java.util.List;

// Helper composables
public final class TextButtonContent implements jb.f_2 {
    public final int kind;
    public final List labels;
    public final int index;

    /**
     * Arguments come in the order index, kind, labels, unlike the field order.
     */
    public TextButtonContent(int index, int kind, List labels) {
        this.kind = kind;
        this.labels = labels;
        this.index = index;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                x.o0_2 buttonScope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope, "$this$TextButton");
                // With the low bit of the flags clear and the 16 bit set, drawing is skipped
                // whenever composer.A() returns true.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The element at index must exist and be a String; otherwise
                    // IndexOutOfBoundsException or ClassCastException is thrown.
                    l0.j6_2.b((String) labels.get(index), null, 0L, rb.i_2.u(21), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                }
                return xa.n_2.a;
            }
            default: {
                x.o0_2 buttonScope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b((String) labels.get(index), null, 0L, rb.i_2.u(22), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                }
                return xa.n_2.a;
            }
        }
    }
}

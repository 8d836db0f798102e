/*
 * Single-argument callback whose behaviour depends on variant: either an index lookup in a list or
 * a broadcast of the argument to a list of callbacks.
 */
package app.community.ui;

import java.util.List;

// Variants 0 to 10 only look up the item at the given index; the default variant passes the argument to every callback in the list
public final class ForEachInvoker extends kb.l_2 implements jb.c_2 {
    public final int variant;
    public final List items;

    /**
     * For the default variant every element of items must be a jb.c_2; for variants 0 to 10 the
     * elements may be of any type.
     */
    public ForEachInvoker(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    /**
     * Variants 0 to 10 need a Number argument whose int value lies within the list bounds, or the
     * cast or List.get throws; after the lookup those variants return null.
     */
    @Override
    public final Object b(Object argument) {
        switch (variant) {
            case 0:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 3:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 4:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 5:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 6:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 7:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 8:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 9:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            case 10:
                {
                    int index = ((Number) argument).intValue();
                    this.items.get(index);
                    break;
                }
            default:
                {
                    List items = this.items;
                    // The size is read once before the loop; an empty list calls nothing but still
                    // returns xa.n_2.a. Callbacks run in list order with the same argument, so
                    // three callbacks are each called once, and one that throws stops the rest.
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((jb.c_2) items.get(i)).b(argument);
                    }
                    return xa.n_2.a;
                }
        }
        return null;
    }
}

/*
 * Adds a secondary ordering to a wrapped comparator so that elements it ranks equal still get a
 * fixed order. Variants 0 and 2 cast the wrapped comparator to FileSortComparator, variants 1 and
 * other values cast it to another SortComparator, and variant 3 accepts any Comparator. Variants 0
 * to 2 compare DriveItem elements, and the others compare e2.n_2 elements. Nesting instances
 * builds a multi-key sort in which the outermost tie-break applies last.
 */
package app.community.ui;

import java.util.Comparator;
import java.util.Locale;

import org.zalrolix.kcommunity.network.DriveItem;

public final class SortComparator implements Comparator {
    public final int variant;
    public final Comparator comparator;

    /**
     * The one-argument form always uses variant 3.
     */
    public SortComparator(Comparator comparator) {
        this.variant = 3;
        this.comparator = comparator;
    }

    // Each variant breaks ties of the wrapped comparator with a secondary key.
    @Override
    public final int compare(Object a2, Object b2) {
        switch (this.variant) {
            case 0: {
                int result = ((FileSortComparator) this.comparator).compare(a2, b2);
                // On a tie, names are lowercased with Locale.ROOT so the result does not depend on
                // the device locale. For example, "Notes" and "notes" still tie at this step. A
                // null name throws NullPointerException.
                if (result == 0) {
                    String name = ((DriveItem) a2).getName();
                    Locale locale = Locale.ROOT;
                    String lowerCase = name.toLowerCase(locale);
                    kb.k_2.d(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = ((DriveItem) b2).getName().toLowerCase(locale);
                    kb.k_2.d(lowerCase2, "toLowerCase(...)");
                    result = e7.f_2.m(lowerCase, lowerCase2);
                }
                return result;
            }
            case 1: {
                int result = ((SortComparator) this.comparator).compare(a2, b2);
                if (result == 0) {
                    String name = ((DriveItem) a2).getName();
                    Locale locale = Locale.ROOT;
                    String lowerCase = name.toLowerCase(locale);
                    kb.k_2.d(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = ((DriveItem) b2).getName().toLowerCase(locale);
                    kb.k_2.d(lowerCase2, "toLowerCase(...)");
                    result = e7.f_2.m(lowerCase, lowerCase2);
                }
                return result;
            }
            case 2: {
                int result = ((FileSortComparator) this.comparator).compare(a2, b2);
                if (result == 0) {
                    // b is passed first and a second, the opposite of the name tie-breaks above. A
                    // null updated_at is treated as an empty string.
                    String updatedAt = ((DriveItem) b2).getUpdated_at();
                    String first = updatedAt == null ? "" : updatedAt;
                    String updatedAt2 = ((DriveItem) a2).getUpdated_at();
                    result = e7.f_2.m(first, updatedAt2 != null ? updatedAt2 : "");
                }
                return result;
            }
            case 3: {
                int result = this.comparator.compare(a2, b2);
                if (result == 0) {
                    x1.e0_2 node = ((e2.n_2) a2).c;
                    x1.e0_2 node2 = ((e2.n_2) b2).c;
                    // Remaining ties are settled by x1.e0_2.V applied to each element's c field.
                    result = x1.e0_2.V.compare(node, node2);
                }
                return result;
            }
            default: {
                int result = ((SortComparator) this.comparator).compare(a2, b2);
                // Remaining ties are settled by each element's g field, boxed to Integer before
                // being passed to e7.f_2.m.
                return result == 0 ? e7.f_2.m(Integer.valueOf(((e2.n_2) a2).g), Integer.valueOf(((e2.n_2) b2).g))
                        : result;
            }
        }
    }

    public SortComparator(Comparator comparator, int variant) {
        this.variant = variant;
        this.comparator = comparator;
    }
}

package a3;

/**
 * Adapter: the string-concatenation outlines that R8 placed in library classes (a3.b_2, o0.m_2, x.k0_2,
 * a3.HashUtil, o0.GroupRestorer), and one hashCode step; the other hashCode/toString outlines are outline.Outlines.
 */
public final class Outlines {
    private Outlines() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** One hashCode step of a data class: (hash + field's hash) * multiplier. */
    public static int hash(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}

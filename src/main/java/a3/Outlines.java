package a3;

/**
 * Adapter: the code outlines that R8 placed in library classes (a3.b_2, o0.m_2, a3.HashUtil, o0.GroupRestorer):
 * string concatenation and the data-class hashCode/toString steps, written out again.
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

    /** A long behind a prefix: f(id, "featured-") gives "featured-" + id. */
    public static String prefixed(long a, String prefix) {
        return prefix + a;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** One hashCode step of a data class: (hash + field's hash) * multiplier. */
    public static int hash(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int hash(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int hash(long field, int hash, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int hash(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static void append(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String a, Object b, String c) {
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static String finish(long a, String b, StringBuilder sb) {
        sb.append(a).append(b);
        return sb.toString();
    }
}

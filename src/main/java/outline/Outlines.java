// Adapter: R8's outlined hash/toString helpers (facades common.HashUtil, a3.b_2, o0.m_2 ... in remap/mapping.txt).
package outline;

public final class Outlines {
    private Outlines() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * A null second argument shows as "null" in the result, as Java string concatenation does.
     */
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, int second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** A long behind a prefix: f(id, "featured-") gives "featured-" + id. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    /**
     * One step of a hash chain: the field's hash is added, then the sum is multiplied. A null
     * value adds 0. Example: hash 1, factor 31, value "a" (hash 97) gives (1 + 97) * 31 = 3038.
     * Sums and products wrap on int overflow.
     */
    public static int hashObject(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashString(String value, int hash, int factor) {
        // Unlike hashObject, a null value here throws NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        // Long.hashCode XORs the high and low 32 bits, so 5L adds 5.
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        // start, the append helpers and a finish call build one string in steps: start opens the
        // builder with five pieces, later calls add to that same builder, and a finish call
        // returns its text.
        StringBuilder sb = new StringBuilder(a);
        return sb.append(b).append(c).append(d).append(e);
    }

    public static void append4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void append4(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /**
     * The long is written in decimal between label and next.
     */
    public static void appendLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }

    public static String finish3(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String finish3(StringBuilder sb, String a, Object b, String c) {
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static String finish2(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * This helper takes the builder last, unlike finish3 and finish2.
     */
    public static String finishLong(long value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }
}

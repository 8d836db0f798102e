package sb;

import kotlin.text.StringsKt;

/** Adapters for kotlin.text members whose call R8 specialised (remap/mapping.txt). */
public final class TextAdapters {
    private TextAdapters() {
    }

    /** trimEnd(vararg chars) called with one char. */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** MatchResult.groupValues, whose cache R8 inlined as a field: the library keeps the cache itself. */
    public static java.util.List<String> groupValues(kotlin.text.MatchResult match) {
        return match.getGroupValues();
    }

    /** The write of that cache: nothing to do, groupValues caches itself. */
    public static void keepGroupValues(kotlin.text.MatchResult match, java.util.List<String> values) {
    }

    /** replace(old, new) with the default ignoreCase = false, which R8 dropped. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

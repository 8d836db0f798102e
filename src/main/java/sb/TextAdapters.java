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
}

package sb;

import kotlin.text.StringsKt;

/** Adapter (remap/mapping.txt): split(vararg delimiters) with the defaults ignoreCase = false, limit = 0, which R8 dropped. */
public final class ShellTextAdapters {
    private ShellTextAdapters() {
    }

    public static java.util.List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

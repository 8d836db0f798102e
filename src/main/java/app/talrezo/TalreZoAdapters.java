package app.talrezo;

import java.io.File;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Adapter: the library calls in TalreZoCache that R8 changed beyond their names (remap/mapping.txt). */
public final class TalreZoAdapters {
    private TalreZoAdapters() {
    }

    /** joinToString(separator, transform); mask 30 leaves prefix, postfix, limit and truncated to their defaults. */
    public static String joinToString(byte[] bytes, String separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** substringBefore(delimiter) with missingDelimiterValue left to its default, the string itself. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** indexOf(char, startIndex); mask 6 leaves ignoreCase to its default. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** File.walk() (top-down), whose FileTreeWalk R8 built in place. */
    public static Sequence walk(File root) {
        return FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
    }

    /** The iterator of a sequence, which R8 built in place. */
    public static Iterator iterator(Sequence sequence) {
        return sequence.iterator();
    }

    /** The seed function of Regex.findAll(input, 0): the first match, or null. */
    public static Function0 firstMatch(int kind, Object regex, Object input) {
        return () -> ((Regex) regex).find((CharSequence) input, 0);
    }

    /** The next function of Regex.findAll: MatchResult::next. */
    public static Function1 nextMatch() {
        return (Function1<MatchResult, MatchResult>) MatchResult::next;
    }

    /** The links of an HTML body. R8 folded the pattern into the constructor and it did not survive: this one takes
     *  the value of each src or href attribute as group 1 (the callers read group 1 and keep http(s) links). */
    public static Regex bodyLinks() {
        return new Regex("(?:src|href)\\s*=\\s*[\"']([^\"']+)[\"']");
    }

    /** Reading TextRange's companion, as R8 left the class initialisation before packing a range. */
    public static int textRangeInit() {
        androidx.compose.ui.text.TextRange.Companion.getClass();
        return 0;
    }
}

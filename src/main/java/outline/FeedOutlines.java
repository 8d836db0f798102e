package outline;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import o0.ComposeAdapters;

/**
 * Adapters for the hub's feed screens (remap/mapping.txt, "# hub feedhub"): helpers R8 outlined or whose parameters it
 * dropped.
 */
public final class FeedOutlines {
    private FeedOutlines() {
    }

    /** Closes the open group, opens the group under key and returns its remembered value. */
    public static Object endAndStartGroup(Composer composer, boolean isNode, int key) {
        ComposeAdapters.end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** LazyListScope.items(count, itemContent) with the key and content type left at their defaults. */
    public static void items(LazyListScope scope, int count, kotlin.jvm.functions.Function4 content) {
        scope.items(count, null, index -> null, content);
    }

    /** listOfNotNull(elements): the non-null elements in order. */
    public static ArrayList listOfNotNull(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    /** prefix + value + suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

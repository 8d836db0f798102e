package outline;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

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

    /** FilterChip without the border and interaction source that the call leaves out (both at their defaults). */
    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label,
            Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                null, null, composer, changed, 0, defaults | 3072);
    }
}

package l0;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Adapter for the news list header's library call that R8 changed beyond its name (remap/mapping.txt). */
public final class NewsAdapters {
    private NewsAdapters() {
    }

    /**
     * FilterChip without border and interactionSource, which R8 dropped as always null (their $default bits stay
     * set in the callers' mask) and without the second $changed int (zero for those two).
     */
    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 label, Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, Shape shape,
            SelectableChipColors colors, SelectableChipElevation elevation, Composer composer, int changed,
            int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
                elevation, null, null, composer, changed, 0, defaults);
    }
}

package a;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapters for the scroll calls R8 shortened (remap/mapping.txt, settings area): the parameters it dropped as always
 * defaulted are passed here at their defaults.
 */
public final class ScrollAdapters {
    private ScrollAdapters() {
    }

    /** rememberScrollState() at its default initial value 0, without the $changed and $default ints. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.horizontalScroll(state) with enabled, flingBehavior and reverseScrolling at their defaults. */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** Modifier.verticalScroll(state) with enabled, flingBehavior and reverseScrolling at their defaults (hub workhub). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}

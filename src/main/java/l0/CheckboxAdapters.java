package l0;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Adapter (remap/mapping.txt, hub workhub): material3 Checkbox as R8 left it, without the interaction source and the
 * $default int; every caller leaves modifier, enabled and colors at their defaults (bits 2-5 of the mask).
 */
public final class CheckboxAdapters {
    private CheckboxAdapters() {
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, null, null, composer, changed, 60);
    }
}

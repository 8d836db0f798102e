package l0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adapter (remap/mapping.txt, hub workhub): material3 DropdownMenu as R8 left it (the drive card's menu), without
 * the border, the second $changed int and the $default int; the caller leaves every optional parameter at its
 * default (no modifier, offset, scroll state, properties, shape, colour or elevation).
 */
public final class MenuAdapters {
    private MenuAdapters() {
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Function3 content, Composer composer, int changed) {
        DropdownMenus.menu(expanded, onDismissRequest, content, composer, 0);
    }
}

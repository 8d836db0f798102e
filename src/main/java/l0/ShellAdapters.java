package l0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

/**
 * Adapters for the shell chain's library calls that R8 changed beyond their names (remap/mapping.txt, shellui area):
 * parameters it dropped as constant (passed here at their defaults; the $changed/$default ints keep their
 * original bit positions) and outlined helpers.
 */
public final class ShellAdapters {
    private ShellAdapters() {
    }

    /** ModalNavigationDrawer without its $default int: R8 fixed it to modifier, gesturesEnabled and scrimColor. */
    public static void modalNavigationDrawer(kotlin.jvm.functions.Function2 drawerContent, Modifier modifier,
            DrawerState drawerState, boolean gesturesEnabled, long scrimColor, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        g3_2.modalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content, composer,
                changed, 2 | 8 | 16);
    }

    /** Button without interactionSource, which R8 dropped as always null. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /**
     * OutlinedTextField(String) without the six parameters R8 dropped and the third $changed int (all of them were
     * defaulted; the kept placeholders stand at defaulted positions too, so only value, onValueChange, modifier,
     * label and singleLine take effect, as the $default mask says).
     */
    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 prefix,
            kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText, boolean singleLine,
            int maxLines, int minLines, Shape shape, androidx.compose.material3.TextFieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, false, null, null, null,
                singleLine, maxLines, minLines, null, shape, colors, composer, changed, changed1, 0, defaults);
    }

    /** LazyRow without reverseLayout, which R8 dropped as always false. */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyColumn as its R8 form: reverseLayout (always false) dropped. */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) as its $default form: R8 dropped role (always null). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return androidx.compose.foundation.a_2.clickableDefault(modifier, enabled, onClickLabel, null, onClick,
                defaults, null);
    }

    /** R8 outline: Arrangement.spacedBy(space.dp), then the replace group that the caller closes. */
    public static Arrangement.HorizontalOrVertical spacedByInGroup(float space, Composer composer, int key) {
        Arrangement.HorizontalOrVertical arrangement = o0.UiAdapters.spacedBy(space);
        composer.startReplaceGroup(key);
        return arrangement;
    }
}

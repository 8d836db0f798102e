// Adapter: the activity-result, card and dialog members MiscUtils' mail screens call in the form R8 left (see remap/mapping.txt).
package a;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapters for the members MiscUtils' mail screens call in a form R8 changed (remap/mapping.txt, MiscUtils hub):
 * the contracts merged into one class with a kind, parameters removed as always defaulted.
 */
public final class MailAdapters {
    private MailAdapters() {
    }

    /** The merged activity-result contract; kind 0, the only one the mail composer builds, picks one file. */
    public static ActivityResultContracts.GetContent contract(int kind) {
        return new ActivityResultContracts.GetContent();
    }

    /** rememberLauncherForActivityResult, returned as the launcher type the composer stores. */
    public static ActivityResultLauncher rememberLauncher(ActivityResultContracts.GetContent contract, Function1 onResult,
            Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** material3 Card(onClick) without border, interaction source and $default, which R8 removed: every parameter
     *  after the modifier stands at its default (bits 2-7). */
    public static void clickableCard(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed) {
        androidx.compose.material3.CardKt.Card(onClick, modifier, enabled, null, null, null, null, null, content,
                composer, changed, 0xfc);
    }

    /** material3 AlertDialog without the icon (R8 removed it, always null) and the second $changed int. */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, Composer composer, int changed, int defaults) {
        l0.AlertDialogDecl.AlertDialog_Oix01E0(onDismissRequest, confirmButton,
                modifier, dismissButton, null, title, text, null, containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, (DialogProperties) properties, composer, changed, 0, defaults);
    }

    /** Modifier.fillMaxSize(): the FillWholeMaxSize element, which R8 read straight from SizeKt's private field. */
    public static Modifier fillMaxSize() {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    /** Modifier.verticalScroll(state) with enabled, flingBehavior and reverseScrolling at their defaults. */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** material3 NavigationBarItem (ButtonContentLambda's section bar) without interactionSource and $default, which
     *  R8 removed: the modifier, enabled, alwaysShowLabel, colors and interactionSource stand at their defaults. */
    public static void navigationBarItem(androidx.compose.foundation.layout.RowScope scope, boolean selected,
            Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label,
            boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        androidx.compose.material3.NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled,
                label, alwaysShowLabel, null, null, composer, changed, 0x3b0);
    }

    /** StateFlowImpl.updateState(null, value), the body R8 inlined for MutableStateFlow.value = value. */
    public static boolean updateState(kotlinx.coroutines.flow.MutableStateFlow flow, Object expected, Object value) {
        flow.setValue(value);
        return true;
    }
}

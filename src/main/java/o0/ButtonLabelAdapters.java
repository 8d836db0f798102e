// Own adapter for ButtonLabelLambda's default kind: the call R8 shortened, bound to the real progress indicator.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonLabelAdapters {
    private ButtonLabelAdapters() {}

    /**
     * LinearProgressIndicator(modifier, color) without the $default int that R8 removed: the call passes only
     * the modifier and the colour (its changed flags mark those two), so track colour, stroke cap and gap stay at
     * their defaults (mask 28).
     */
    public static void linearProgress(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        l0.LinearProgressDecl.LinearProgressIndicator_rIrjwxo(modifier, color, trackColor, strokeCap, gapSize, composer, changed, 28);
    }
}

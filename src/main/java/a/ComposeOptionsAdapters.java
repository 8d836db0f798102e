// Adapter: the scroll and node-companion members ComposeOptionsScreen calls in the form R8 left (remap/mapping.txt, hub hubcore).
package a;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/** Adapters for ComposeOptionsScreen (remap/mapping.txt, hub hubcore). */
public final class ComposeOptionsAdapters {
    private ComposeOptionsAdapters() {
    }

    /** Modifier.verticalScroll(state) with enabled, flingBehavior and reverseScrolling at their defaults. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** ComposeUiNode.Companion, read by the inlined layout's null check. */
    public static ComposeUiNode.Companion nodeCompanion() {
        return ComposeUiNode.Companion;
    }
}

/*
 * Draws the shell's top bar as a composable slot by passing its three held states (scope, drawer
 * state and selected section) to CommunityScreens.ShellTopBar. Each state is cast through Object
 * to the Compose or coroutine type that call expects.
 */
package app.community.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shell's top bar: the selected section's title and the button that opens the drawer.
 */
public final class SettingsTopBar implements jb.e_2 {
    public final zb.c_2 scope;
    public final l0.u1 drawerState;
    public final o0.y0_2 selectedSection;

    public SettingsTopBar(zb.c_2 scope, l0.u1 drawerState, o0.y0_2 selectedSection) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.selectedSection = selectedSection;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of changedArg are 2 and the composer allows skipping.
        // For example, 6 & 3 = 2, so the top bar is not called again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommunityScreens.ShellTopBar((CoroutineScope) (Object) scope, (DrawerState) (Object) drawerState,
                    (MutableState) (Object) selectedSection, composer, 0);
        }
        return xa.n_2.a;
    }
}

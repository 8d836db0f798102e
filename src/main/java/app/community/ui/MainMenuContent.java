package app.community.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shell's drawer sheet (CommunityScreens.MainMenu) with the states a drawer entry sets. NewsScreenContent's
 * kind 2 is the same sheet merged with the news cards; this one stands until those compile.
 */
public final class MainMenuContent implements jb.e_2 {
    public final zb.c_2 scope;
    public final l0.u1 drawerState;
    public final jb.a_2 onSignOut;
    public final o0.y0_2 selectedSection;
    public final o0.y0_2 expandedGroups;
    public final o0.y0_2 expandedSections;
    public final o0.y0_2 createKind;
    public final o0.y0_2 mailRequest;
    public final o0.y0_2 settingsSection;
    public final o0.y0_2 newsSaved;
    public final o0.y0_2 isDarkMode;

    public MainMenuContent(zb.c_2 scope, l0.u1 drawerState, jb.a_2 onSignOut, o0.y0_2 selectedSection,
            o0.y0_2 expandedGroups, o0.y0_2 expandedSections, o0.y0_2 createKind, o0.y0_2 mailRequest,
            o0.y0_2 settingsSection, o0.y0_2 newsSaved, o0.y0_2 isDarkMode) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.onSignOut = onSignOut;
        this.selectedSection = selectedSection;
        this.expandedGroups = expandedGroups;
        this.expandedSections = expandedSections;
        this.createKind = createKind;
        this.mailRequest = mailRequest;
        this.settingsSection = settingsSection;
        this.newsSaved = newsSaved;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommunityScreens.MainMenu((CoroutineScope) (Object) scope, (DrawerState) (Object) drawerState, onSignOut,
                    (MutableState) selectedSection, (MutableState) expandedGroups, (MutableState) expandedSections,
                    (MutableState) createKind, (MutableState) mailRequest, (MutableState) settingsSection,
                    (MutableState) newsSaved, (MutableState) isDarkMode, composer, 0, 0);
        }
        return xa.n_2.a;
    }
}

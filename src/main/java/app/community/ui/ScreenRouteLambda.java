/*
 * Captures the full argument set for CommunityScreens.MailPane and replays it when called with a
 * composer, so the pane can be drawn from a two-argument callback.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.Preferences;

public final class ScreenRouteLambda implements jb.e_2 {
    public final AppContainer owner;
    public final AppSection screen;
    public final NativeData navigator;
    public final String title;
    public final jb.c_2 onBack;
    public final jb.c_2 onSettings;
    public final jb.c_2 onLogout;
    public final jb.e_2 onLogin;
    public final jb.c_2 onSync;
    public final jb.c_2 onRefresh;
    public final jb.e_2 onOpen;
    public final jb.c_2 onClose;
    public final jb.e_2 onSave;
    public final jb.c_2 onDelete;
    public final Preferences preferences;
    public final jb.c_2 onSelect;
    public final jb.a_2 onEdit;
    public final jb.c_2 onShare;
    public final jb.a_2 onCancel;
    public final MailNavigationRequest drawerDestination;
    public final String selectedTitle;
    public final boolean showBanner;

    /**
     * Parameters follow MailPane's order, which lets f forward the fields one to one; keep the two
     * orders aligned when adding or moving a value.
     */
    public ScreenRouteLambda(AppContainer owner, AppSection screen, NativeData navigator, String title,
            jb.c_2 onBack, jb.c_2 onSettings, jb.c_2 onLogout, jb.e_2 onLogin, jb.c_2 onSync, jb.c_2 onRefresh,
            jb.e_2 onOpen, jb.c_2 onClose, jb.e_2 onSave, jb.c_2 onDelete, Preferences preferences,
            jb.c_2 onSelect, jb.a_2 onEdit, jb.c_2 onShare, jb.a_2 onCancel, MailNavigationRequest drawerDestination,
            String selectedTitle, boolean showBanner, int flags) {
        this.owner = owner;
        this.screen = screen;
        this.navigator = navigator;
        this.title = title;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.onLogout = onLogout;
        this.onLogin = onLogin;
        this.onSync = onSync;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.preferences = preferences;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onCancel = onCancel;
        this.drawerDestination = drawerDestination;
        this.selectedTitle = selectedTitle;
        this.showBanner = showBanner;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // composer must be an o0.q_2, or the cast throws.
        o0.q_2 composerImpl = (o0.q_2) composer;
        // The flag word comes from the fixed constant 221185, so each call forwards the same
        // value.
        int updatedChanged = o0.d_2.V(221185);
        // All 22 captured fields are passed in stored order, followed by the composer and the flag
        // word; nothing is checked for null here.
        CommunityScreens.MailPane(owner, screen, navigator, title, onBack, onSettings, onLogout, onLogin, onSync,
                onRefresh, onOpen, onClose, onSave, onDelete, preferences, onSelect, onEdit, onShare, onCancel,
                drawerDestination, selectedTitle, showBanner, composerImpl, updatedChanged);
        return xa.n_2.a;
    }
}

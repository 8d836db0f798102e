package app.community.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.actions.CoroutineAction;

/**
 * Written from its calls (SettingsSectionLambda's device sync card): kind 0 is Sync contacts, kind 1 Sync calendar.
 * Without every permission granted it records the pending request ("contacts" or "calendar", which the
 * launcher's result callback in CommunityScreenContent reads) and asks for them; with them, kind 0 runs the
 * contacts sync (util.syncDeviceContacts) and kind 1 the calendar sync (CoroutineAction kind 7).
 */
public final class PermissionRequestAction implements jb.a_2 {
    public final e.e_2 launcher;
    public final String[] permissions;
    public final zb.c_2 scope;
    public final Context context;
    public final o0.y0_2 pendingRequest;
    public final AppContainer container;
    public final o0.y0_2 message;
    public final int kind;

    public PermissionRequestAction(e.e_2 launcher, String[] permissions, zb.c_2 scope, Context context,
            o0.y0_2 pendingRequest, AppContainer container, o0.y0_2 message, int kind) {
        this.launcher = launcher;
        this.permissions = permissions;
        this.scope = scope;
        this.context = context;
        this.pendingRequest = pendingRequest;
        this.container = container;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        boolean granted = true;
        for (String permission : this.permissions) {
            if (a3.a_2.a(this.context, permission) != 0) {
                granted = false;
            }
        }
        if (!granted) {
            this.pendingRequest.setValue(this.kind == 0 ? "contacts" : "calendar");
            this.launcher.O(this.permissions);
        } else if (this.kind == 0) {
            util.DeviceSyncKt.launchContactsSync((kotlinx.coroutines.CoroutineScope) (Object) this.scope, this.context,
                    this.container, (MutableState) (Object) this.message);
        } else {
            ub.x_2.q(this.scope, null, null,
                    new CoroutineAction(this.context, this.container, (MutableState) (Object) this.message), 3);
        }
        return xa.n_2.a;
    }
}

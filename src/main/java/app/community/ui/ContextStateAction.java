package app.community.ui;

import android.content.Context;

/**
 * Own class, written from its caller (DriveContentScreen's photo backup panel, Disable): kind 1 switches backup off,
 * in kmail-photo-backup ("enabled") and in the state, as showBackupScreen's onDisable does.
 */
public final class ContextStateAction implements jb.a_2 {
    public final Context context;
    public final o0.y0_2 state;
    public final int kind;

    public ContextStateAction(Context context, o0.y0_2 state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                this.context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply();
                this.state.setValue(Boolean.FALSE);
                return xa.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

package app.community.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Own class, written from its caller (DriveContentScreen's photo backup panel, Enable): with the photo permission
 * already granted, backup is switched on (kmail-photo-backup "enabled", the state) and told through the callback;
 * otherwise the permission is asked through the launcher (whose result the screen stores).
 */
public final class LauncherAction implements jb.a_2 {
    public final Context context;
    public final jb.c_2 callback;
    public final e.e_2 launcher;
    public final o0.y0_2 enabled;
    public final int kind;

    public LauncherAction(Context context, jb.c_2 callback, e.e_2 launcher, o0.y0_2 enabled, int kind) {
        this.context = context;
        this.callback = callback;
        this.launcher = launcher;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String permission = "android.permission.READ_MEDIA_IMAGES";
        if (this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            this.context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply();
            this.enabled.setValue(Boolean.TRUE);
            this.callback.b("Photo backup is on.");
        } else {
            this.launcher.O(permission);
        }
        return xa.n_2.a;
    }
}

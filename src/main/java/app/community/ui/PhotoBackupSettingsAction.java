/*
 * Applies one of two photo backup settings changes, picked by kind. Kind 0 saves a cache size
 * limit in megabytes taken from the state's text, and any other kind turns backup off. The single
 * MutableState holds text for kind 0 and a Boolean for the others.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

import backup.PhotoBackupScheduler;
import app.talrezo.TalreZoCache;
import functions.ActionCallback;
import lang.Unit;
import o0.MutableState;
import text.NumberParser;

public final class PhotoBackupSettingsAction implements ActionCallback {
    public final int kind;
    public final Context context;
    public final MutableState enabledState;

    public PhotoBackupSettingsAction(Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    List presets = CommunityScreens.sections;
                    Integer size = NumberParser.toIntOrNull((String) this.enabledState.getValue());
                    // A null result from toIntOrNull falls back to a limit of 1024 MB.
                    TalreZoCache.setCacheLimitMb(this.context, size != null ? size.intValue() : 1024);
                    return Unit.INSTANCE;
                }
            default:
                // The state, the stored "enabled" flag and the scheduler are updated in that
                // order; apply writes to disk asynchronously, and mode 0 opens the preferences
                // file privately.
                this.enabledState.setValue(Boolean.FALSE);
                this.context.getSharedPreferences("kmail-photo-backup", 0).edit().putBoolean("enabled", false).apply();
                PhotoBackupScheduler.cancel(this.context);
                return Unit.INSTANCE;
        }
    }
}

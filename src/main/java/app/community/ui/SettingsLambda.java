package app.community.ui;

import org.zalrolix.kcommunity.NativeActivity;

/**
 * Written from ScreenContentLambda4's root content: the sign-in dialog's two activity callbacks, kind 1 clears the
 * form's message and kind 2 signs out (as NativeActivity's own content passes them).
 */
public final class SettingsLambda implements jb.ActionCallback {
    public final NativeActivity activity;
    public final int kind;

    public SettingsLambda(NativeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 1) {
            this.activity.errorMessage.setValue(null);
        } else {
            this.activity.signOut();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Hands off to one of three screen composables, picked by kind, passing the stored AppContainer
 * and Callback along with the caller's Composer. Kind 0 shows the drive screen, kind 1 the
 * community screen, and any other kind the photo backup screen. The changedArg argument is ignored
 * and the stored flags are used instead.
 */
package app.community.ui;

import app.drive.DriveFilesKt;
import functions.Callback;
import functions.SuspendFunction2;
import lang.Unit;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class ComposableDelegate implements SuspendFunction2 {
    public final int kind;
    public final AppContainer repository;
    public final Callback callback;
    public final int flags;

    public ComposableDelegate(AppContainer appContainer, Callback callback, int flags, int kind) {
        this.kind = kind;
        this.repository = appContainer;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                {
                    // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 go in as
                    // 7; every branch repeats this step.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    drive.DriveScreenKt.DriveScreen(this.repository, this.callback, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    CommunityComposables.CommunityScreen(this.repository, this.callback, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PhotoBackupUiKt.showBackupScreen(this.repository, this.callback, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

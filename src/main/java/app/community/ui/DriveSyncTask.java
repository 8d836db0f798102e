/*
 * Wraps a Drive item sync as a no-argument function. The constructor captures a scope, the
 * AppContainer, the DriveItem, a Context, a callback and five MutableState holders. a builds a
 * MediaCoroutine from these plus a trailing null and passes it with the scope to BuildersKt.q. a
 * then returns Unit.a without any value from MediaCoroutine, so the states and the callback handed
 * to it carry whatever it reports.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.DriveItem;

import jb.Function0;
import jb.Function1;
import o0.MutableState;
import ub.BuildersKt;
import xa.Unit;
import zb.c_2;

public final class DriveSyncTask implements Function0 {
    /**
     * The scope is used only in a, as the first argument to BuildersKt.q, and is never passed to
     * MediaCoroutine.
     */
    public final c_2 scope;
    public final AppContainer repository;
    public final DriveItem driveItem;
    public final MutableState syncState;
    public final Function1 callback;
    public final Context context;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final MutableState previewState;
    public final MutableState messageState;

    public DriveSyncTask(c_2 scope, AppContainer repository, DriveItem driveItem, MutableState syncState, Function1 callback, Context context, MutableState progressState, MutableState errorState, MutableState resultState, MutableState previewState, MutableState messageState) {
        this.scope = scope;
        this.repository = repository;
        this.driveItem = driveItem;
        this.syncState = syncState;
        this.callback = callback;
        this.context = context;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.previewState = previewState;
        this.messageState = messageState;
    }

    @Override
    public final Object a() {
        // The fields are copied into locals and passed in MediaCoroutine's order, which differs
        // from field order: messageState goes last, just before null.
        MutableState messageState = this.messageState;
        AppContainer repository = this.repository;
        DriveItem driveItem = this.driveItem;
        MutableState syncState = this.syncState;
        Function1 callback = this.callback;
        Context context = this.context;
        MutableState progressState = this.progressState;
        MutableState errorState = this.errorState;
        MutableState resultState = this.resultState;
        MutableState previewState = this.previewState;
        // Each call of a builds a new MediaCoroutine from the same captured fields.
        BuildersKt.q(this.scope, null, null, new MediaCoroutine(repository, driveItem, syncState, callback, context, progressState, errorState, resultState, previewState, messageState, null), 3);
        return Unit.a;
    }
}

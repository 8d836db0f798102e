/*
 * Collects a coroutine scope, an Android Context, an AppContainer, a completion callback and eight
 * o0.y0_2 state holders. On a() it builds a task object from them and hands it to ub.x_2.q along
 * with the scope. Which task is built depends only on the constructor used: the first sets kind 0
 * and builds CommunityDriveSync, the second sets kind 1 and builds FlagSyncTask. Each call to a()
 * creates a new task object, so two calls hand over two separate tasks.
 */
package app.community.ui;

import android.content.Context;

public final class CoroutineLauncher implements jb.a_2 {
    /**
     * Kind is 0 from the first constructor and 1 from the second. a() reads it to pick the task;
     * no other value is ever assigned.
     */
    public final int kind;
    public final zb.c_2 scope;
    public final Context context;
    public final AppContainer host;
    public final jb.c_2 onDone;
    public final o0.y0_2 loading;
    public final o0.y0_2 errorState;
    public final o0.y0_2 pageState;
    public final o0.y0_2 commentsState;
    public final o0.y0_2 likesState;
    public final o0.y0_2 mediaState;
    public final o0.y0_2 refreshState;
    public final o0.y0_2 uploadState;

    public CoroutineLauncher(zb.c_2 scope, Context context, AppContainer host, jb.c_2 onDone, o0.y0_2 loading, o0.y0_2 errorState, o0.y0_2 pageState, o0.y0_2 commentsState, o0.y0_2 likesState, o0.y0_2 mediaState, o0.y0_2 refreshState, o0.y0_2 uploadState) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.host = host;
        this.onDone = onDone;
        this.loading = loading;
        this.errorState = errorState;
        this.pageState = pageState;
        this.commentsState = commentsState;
        this.likesState = likesState;
        this.mediaState = mediaState;
        this.refreshState = refreshState;
        this.uploadState = uploadState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The two task constructors take the same values in different orders. Because
                // eight arguments share the type o0.y0_2, swapping any two of them would still
                // compile and would silently wire the wrong state holders.
                CommunityDriveSync communityDriveSync = new CommunityDriveSync(this.context, this.host, this.onDone, this.loading, this.errorState, this.pageState, this.commentsState, this.likesState, this.mediaState, this.refreshState, this.uploadState, null);
                // Both branches pass the scope, two nulls, the task and 3 to ub.x_2.q, then return
                // xa.n_2.a.
                ub.x_2.q(this.scope, null, null, communityDriveSync, 3);
                return xa.n_2.a;
            default:
                FlagSyncTask flagSyncTask = new FlagSyncTask(this.loading, this.errorState, this.host, this.context, this.pageState, this.commentsState, this.likesState, this.mediaState, this.refreshState, this.uploadState, this.onDone, null, 1);
                ub.x_2.q(this.scope, null, null, flagSyncTask, 3);
                return xa.n_2.a;
        }
    }

    /**
     * The parameter order differs from the first constructor: state holders come before the
     * Context, and the callback comes last. That different signature is what lets both
     * constructors exist, and this one fixes kind to 1.
     */
    public CoroutineLauncher(zb.c_2 scope, o0.y0_2 loading, o0.y0_2 errorState, AppContainer host, Context context, o0.y0_2 pageState, o0.y0_2 commentsState, o0.y0_2 likesState, o0.y0_2 mediaState, o0.y0_2 refreshState, o0.y0_2 uploadState, jb.c_2 onDone) {
        this.kind = 1;
        this.scope = scope;
        this.loading = loading;
        this.errorState = errorState;
        this.host = host;
        this.context = context;
        this.pageState = pageState;
        this.commentsState = commentsState;
        this.likesState = likesState;
        this.mediaState = mediaState;
        this.refreshState = refreshState;
        this.uploadState = uploadState;
        this.onDone = onDone;
    }
}

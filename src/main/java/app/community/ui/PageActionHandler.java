/*
 * Turns a two-argument callback into a job launched on the shared scope: kind 0 starts an
 * ImageUploadJob from a caption and an image Uri, and kind 1 starts a VoteJob from an id and a
 * chosen option. Each constructor fixes kind and what payload holds, and f casts payload to match
 * before launching through ub.x_2.q.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

// kind 0 takes a caption and an image Uri, kind 1 takes an id and a chosen option
public final class PageActionHandler implements jb.e_2 {
    public final int kind;
    /**
     * Holds a state for kind 0 or the vote callback for kind 1; f casts it according to kind, so a
     * mismatch throws ClassCastException.
     */
    public final Object payload;
    public final zb.c_2 scope;
    public final Context context;
    public final AppContainer host;
    public final o0.y0_2 titleState;
    public final o0.y0_2 loadingState;
    public final o0.y0_2 errorState;

    public PageActionHandler(Context context, o0.y0_2 titleState, o0.y0_2 loadingState, o0.y0_2 errorState, o0.y0_2 payloadState, AppContainer host, zb.c_2 scope) {
        kind = 0;
        this.scope = scope;
        this.context = context;
        this.host = host;
        this.titleState = titleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.payload = payloadState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                o0.y0_2 mutableState = (o0.y0_2) payload;
                String str = (String) obj;
                Uri uri = (Uri) obj2;
                kb.k_2.e(str, "caption");
                // f returns right after the launch call; the title, loading and error states are
                // handed to the job rather than changed here.
                ub.x_2.q(scope, null, null, new ImageUploadJob(uri, context, host, str, titleState, loadingState, errorState, mutableState, null), 3);
                break;
            }
            default: {
                jb.c_2 onVoteComplete = (jb.c_2) payload;
                // Unboxing a null id throws NullPointerException before any job starts.
                long longValue = (Long) obj;
                String str = (String) obj2;
                kb.k_2.e(str, "option");
                ub.x_2.q(scope, null, null, new VoteJob(onVoteComplete, host, longValue, str, titleState, context, loadingState, errorState, null), 3);
                break;
            }
        }
        return xa.n_2.a;
    }

    public PageActionHandler(zb.c_2 scope, jb.c_2 onVoteComplete, AppContainer host, o0.y0_2 titleState, Context context, o0.y0_2 loadingState, o0.y0_2 errorState) {
        kind = 1;
        this.scope = scope;
        this.payload = onVoteComplete;
        this.host = host;
        this.titleState = titleState;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }
}

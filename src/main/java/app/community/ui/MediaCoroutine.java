package app.community.ui;

import android.content.Context;
import android.net.Uri;

/**
 * Written from its call (WorkspaceListBuilder variant 1, a picked media uri): the coroutine that hands the picked
 * uri to the given callback. No code in the build creates that variant, so nothing more of what it did is known.
 */
public final class MediaCoroutine extends db.i_2 implements jb.e_2 {
    public final jb.c_2 onPicked;
    public final AppContainer container;
    public final Context context;
    public final o0.y0_2 selectedState;
    public final o0.y0_2 titleState;
    public final Uri uri;
    public final o0.y0_2 queryState;
    public final o0.y0_2 notesState;
    public final o0.y0_2 tasksState;
    public final o0.y0_2 bootstrapState;

    public MediaCoroutine(jb.c_2 onPicked, AppContainer container, Context context, o0.y0_2 selectedState,
            o0.y0_2 titleState, Uri uri, o0.y0_2 queryState, o0.y0_2 notesState, o0.y0_2 tasksState,
            o0.y0_2 bootstrapState, bb.d_2 completion) {
        super(2, completion);
        this.onPicked = onPicked;
        this.container = container;
        this.context = context;
        this.selectedState = selectedState;
        this.titleState = titleState;
        this.uri = uri;
        this.queryState = queryState;
        this.notesState = notesState;
        this.tasksState = tasksState;
        this.bootstrapState = bootstrapState;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((MediaCoroutine) q((bb.d_2) completion, scope)).t(xa.n_2.a);
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object value) {
        return new MediaCoroutine(this.onPicked, this.container, this.context, this.selectedState, this.titleState,
                this.uri, this.queryState, this.notesState, this.tasksState, this.bootstrapState, completion);
    }

    @Override
    public final Object t(Object result) {
        w8.a_2.J(result);
        this.onPicked.b(this.uri);
        return xa.n_2.a;
    }
}

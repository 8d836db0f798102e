/*
 * Forwards its five captured values to CommunityScreens.LabeledRow, along with the composer and
 * the value from o0.d_2.V(1).
 */
package app.community.ui;

public final class ScreenContentLambda3 implements jb.e_2 {

    public final AppUpdateInfo composer;
    public final long item;
    public final UpdateDownloadState result;
    public final jb.c_2 items;
    public final jb.c_2 state;

    public ScreenContentLambda3(
            AppUpdateInfo composer,
            long item,
            UpdateDownloadState progress,
            jb.c_2 onSave,
            jb.c_2 result,
            int i
    ) {
        this.composer = composer;
        this.item = item;
        this.result = progress;
        this.items = onSave;
        this.state = result;
    }

    @Override
    public final Object f(Object object, Object changed) {
        o0.q_2 it = (o0.q_2) object;
        ((Integer) changed).getClass();
        // The incoming changed value is only cast to Integer and dereferenced, so a null or
        // non-Integer argument throws. The value passed on comes from o0.d_2.V(1) instead.
        int count = o0.d_2.V(1);
        CommunityScreens.LabeledRow(composer, item, result, items, state, it, count);
        return xa.n_2.a;
    }
}

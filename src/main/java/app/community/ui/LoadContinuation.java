/*
 * Holds saved locals L$0 to L$4, a resume label and the last result for
 * NewsScreensKt.loadBookmarks; t stores the result, sets the label's sign bit and calls
 * loadBookmarks again with this object.
 */
package app.community.ui;

import android.content.Context;

public final class LoadContinuation extends db.c_2 {
    public AppContainer L$0;
    public Context L$1;
    public o0.y0_2 L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;

    public LoadContinuation(bb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NewsScreensKt.loadBookmarks(null, null, null, null, this);
    }
}

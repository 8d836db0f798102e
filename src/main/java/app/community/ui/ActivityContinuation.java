/*
 * A continuation that re-enters NativeActivity.loadContainer and keeps an AppContainer and the
 * saved values across suspension.
 */
package app.community.ui;

import org.zalrolix.kcommunity.NativeActivity;

public final class ActivityContinuation extends db.c_2 {
    public Object savedValue;
    public AppContainer container;
    public Object lastValue;
    public int suspendFlags;
    public final NativeActivity activity;

    public ActivityContinuation(NativeActivity nativeActivity, db.c_2 continuation) {
        super(continuation);
        this.activity = nativeActivity;
    }

    @Override
    public final Object t(Object obj) {
        lastValue = obj;
        // Sets bit 31 while keeping the lower bits, then hands this same object back to
        // loadContainer.
        int i = this.suspendFlags | Integer.MIN_VALUE;
        this.suspendFlags = i;
        return NativeActivity.loadContainer(this.activity, this);
    }
}

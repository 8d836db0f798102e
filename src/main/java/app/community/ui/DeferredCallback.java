/*
 * Adapts a one-argument Callback to a no-argument ActionCallback: each invoke boxes the stored
 * long path, passes it to onDragEnd and returns Unit.INSTANCE.
 */
package app.community.ui;

import base.Unit;
import functions.ActionCallback;
import functions.Callback;

public final class DeferredCallback implements ActionCallback {
    public final Callback onDragEnd;
    public final long path;

    public DeferredCallback(long path, Callback onDragEnd) {
        this.onDragEnd = onDragEnd;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        Callback callback = this.onDragEnd;
        Long valueOf = Long.valueOf(this.path);
        callback.invoke(valueOf);
        return Unit.INSTANCE;
    }
}

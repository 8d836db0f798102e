/*
 * A coroutine context element that is also an error handler. The constructor chosen sets
 * dispatchMode to 0, registered under the handler key, or to 1, under a caller-supplied key.
 */
package app.media;

import coroutinecontext.ContextElement;
import coroutinecontext.ContextKey;

import coroutines.ErrorHandler;
import coroutines.HandlerKey;

public final class DispatchedJob extends ContextElement implements ErrorHandler {
    public final int dispatchMode;

    private void clearState() {
    }

    private void reset() {
    }

    @Override
    public final void run() {
        int mode = this.dispatchMode;
    }

    public DispatchedJob(ImageEngine delegate) {
        super(HandlerKey.INSTANCE);
        this.dispatchMode = 0;
    }

    public DispatchedJob(ContextKey key) {
        super(key);
        this.dispatchMode = 1;
    }

}

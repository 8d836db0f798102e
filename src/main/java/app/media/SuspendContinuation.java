/*
 * Continuation passed to ImageEngine.execute, carrying an owner engine and public slots for a
 * request, options, result, source engine and bitmap. invokeSuspend stores the resumed value in
 * input, sets the top bit of flags, then calls execute again with itself.
 */
package app.media;

import android.graphics.Bitmap;

import continuation.ContextContinuationBase;

import request.ImageRequest;
import request.RequestOptions;

public final class SuspendContinuation extends ContextContinuationBase {

    public int flags;
    public Object input;
    public ImageRequest memoryCache;
    public RequestOptions target;
    public EngineResult result;
    public ImageEngine currentSource;
    public Bitmap bitmap;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return ImageEngine.execute(owner, null, 0, this);
    }

    public final ImageEngine owner;

    public SuspendContinuation(ImageEngine ts, ContextContinuationBase continuation) {
        super(continuation);
        this.owner = ts;
    }
}

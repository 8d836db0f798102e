/*
 * Keeps the progress of MusicPlayerController.a between resumptions; t saves the result, sets the
 * sign bit of label and calls owner.a(null, this) to continue.
 */
package app.community.ui;

public final class SuspendCallContinuation2 extends db.c_2 {
    public final MusicPlayerController owner;
    public MusicPlayerController nextCall;
    public Object lastResult;
    public int label;

    public SuspendCallContinuation2(MusicPlayerController owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.lastResult = result;
        this.label |= -2147483648;
        return this.owner.a(null, this);
    }
}

/*
 * Continuation for MiscUtils.saveMailDraft. t stores the resumed value and sets the sign bit of
 * stateFlags. It then calls saveMailDraft again with zero and null arguments and itself.
 */
package app.community.ui;

public final class SyncStateContinuation extends db.c_2 {
    public o0.y0_2 pendingValue;
    public o0.y0_2 pendingInput;
    public Object result;
    public int stateFlags;

    public SyncStateContinuation(bb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return app.support.MiscUtils.saveMailDraft(0L, null, null, null, null, null, null, null, null, null, this);
    }
}

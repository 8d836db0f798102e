package app.community.ui;

public final class DeleteStateContinuation extends db.c_2 {
    public Object result;
    public int stateFlags;

    public DeleteStateContinuation(bb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object value) {
        this.result = value;
        // Sets the sign bit to mark resumption, then re-enters userKey with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return app.support.MiscUtils.userKey(null, this);
    }
}

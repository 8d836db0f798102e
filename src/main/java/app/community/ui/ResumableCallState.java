package app.community.ui;

public final class ResumableCallState extends db.c_2 {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;
    public Object seventhArg;
    public Object eighthArg;
    public o0.y0_2 stateHolder;
    public String label;
    public Object result;
    public int resumeState;

    /**
     * Stores the resumed value and sets the top bit of resumeState, then calls sendAttachment
     * again with this object as the only non-null argument.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return AttachmentSenderKt.sendAttachment(null, null, false, null, null, null, null, null, null, this);
    }

    public ResumableCallState(bb.d_2 continuation) {
        super(continuation);
    }
}

/*
 * Holds the label, result and saved fields used by ConversationEventHandler.handleEvent. Its t
 * method records its argument as result, sets label's sign bit, and calls handleEvent again with
 * null and this object, returning whatever that call returns.
 */
package app.community.ui;

import o0.MutableState;

public final class SuspendStateMachine extends db.c_2 {
    public int label;

    public Object result;

    public MutableState state;

    public ConversationEventHandler savedHandler;

    public final ConversationEventHandler this$0;

    public SuspendStateMachine(ConversationEventHandler conversationEventHandlerVar, bb.d_2 continuation) {
        super(continuation);
        this.this$0 = conversationEventHandlerVar;
    }

    @Override
    public final Object t(Object object) {
        this.result = object;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEvent(null, this);
    }
}

/*
 * Keeps the state of CommunityScreens.refreshConversations across a suspension. t stores the
 * resumed result in input and then calls back into that function, passing this object as its
 * continuation.
 */
package app.community.ui;

public final class DiscoverContinuation extends db.c_2 {
    public Object savedValue;
    public o0.y0_2 uiState;
    public o0.y0_2 stateHolder;
    public Object input;
    public int label;

    @Override
    public final Object t(Object result) {
        this.input = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return CommunityScreens.refreshConversations(null, null, null, this);
    }

    public DiscoverContinuation(bb.d_2 continuation) {
        super(continuation);
    }
}

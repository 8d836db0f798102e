package app.community.ui;

/**
 * Click actions that select an item into a state, merged into one class; kind picks the action. Kind 2 (a post's
 * media tile) selects the media item into the state the viewer sheet reads.
 */
public final class SelectMediaAction implements jb.a_2 {
    public final int kind;
    public final Object item;
    public final o0.h2_2 state;

    public SelectMediaAction(int kind, Object item, o0.h2_2 state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object a() {
        ((o0.y0_2) state).setValue(item);
        return xa.n_2.a;
    }
}

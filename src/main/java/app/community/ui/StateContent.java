package app.community.ui;

/**
 * Composable slots merged into one class; kind picks the slot. Kind 8 is the shell's bottom bar, which
 * shows nothing of its own.
 */
public final class StateContent implements jb.e_2 {
    public final o0.y0_2 state;
    public final int kind;

    public StateContent(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        return xa.n_2.a;
    }
}

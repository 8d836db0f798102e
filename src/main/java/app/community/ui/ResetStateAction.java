package app.community.ui;

/**
 * Small state actions merged into one class; kind picks the action. Kind 6 flips a Boolean state (the shell's
 * dark mode, from the drawer); kind 5 is RecordingPanel's emoji toggle.
 */
public final class ResetStateAction implements jb.a_2 {
    public final o0.y0_2 state;
    public final int kind;

    public ResetStateAction(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(!((Boolean) state.getValue()));
        return xa.n_2.a;
    }
}

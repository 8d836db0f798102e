package app.community.ui;

/**
 * Own class, written from its caller (DriveContentScreen's photo backup body): R8's merged no-argument lambdas over one
 * state, chosen by kind. Kind 23 opens the folder chooser (the flag becomes true); kind 24 gives the upload's
 * percentage as the bar's progress (0 to 1).
 */
public final class StateCallback implements jb.a_2 {
    public final o0.y0_2 state;
    public final int kind;

    public StateCallback(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 23:
                this.state.setValue(Boolean.TRUE);
                return xa.n_2.a;
            case 24:
                return ((Number) this.state.getValue()).intValue() / 100f;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

package app.community.ui;

/**
 * Own class, written from its caller (DriveContentScreen's upload bar): R8's merged lambdas that read a state, chosen
 * by kind. Kind 5 gives the upload's percentage as the bar's progress (0 to 1).
 */
public final class StateFunction implements jb.a_2 {
    public final o0.y0_2 state;
    public final int kind;

    public StateFunction(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
                return ((Number) this.state.getValue()).intValue() / 100f;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

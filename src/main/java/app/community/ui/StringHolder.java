package app.community.ui;

/**
 * Own class, written from its caller (DriveContentScreen's search field): R8's merged one-argument lambdas, chosen by
 * kind. Kind 0 stores the typed text in the state.
 */
public final class StringHolder implements jb.c_2 {
    public final o0.y0_2 state;
    public final int kind;

    public StringHolder(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0:
                kb.k_2.e((String) value, "it");
                this.state.setValue(value);
                return xa.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

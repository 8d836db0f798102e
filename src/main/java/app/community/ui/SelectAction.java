package app.community.ui;

/**
 * Own class, written from its caller (ButtonContentLambda's section bar): R8's merged click lambdas, chosen by kind.
 * Kind 12 selects the bar item's section.
 */
public final class SelectAction implements jb.a_2 {
    public final int kind;
    public final Object value;
    public final o0.y0_2 state;

    public SelectAction(int kind, Object value, o0.y0_2 state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.value);
        return xa.n_2.a;
    }
}

package kc;

/**
 * Own class, written from its caller (DriveItemListContent): R8's merged no-argument lambdas, chosen by kind. Kind 1
 * selects a drive item: the state (the drive screen's selected item) takes the value.
 */
public final class k_2 implements jb.a_2 {
    public final int kind;
    public final Object value;
    public final Object state;

    public k_2(int kind, Object value, Object state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                ((o0.y0_2) this.state).setValue(this.value);
                return xa.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

/*
 * Runs a wrapped callback after updating a shared boolean state, with variant choosing the update:
 * 0, 1 and 2 set it to false, 3 flips it, and any other value sets it to true.
 */
package app.community.ui;

public final class StateResetAction implements jb.a_2 {
    public final int variant;
    public final jb.a_2 action;
    public final o0.y0_2 state;

    public StateResetAction(jb.a_2 action, o0.y0_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        // The state is written before action.a() in every branch, so the callback can read the new
        // value.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return xa.n_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return xa.n_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return xa.n_2.a;
            case 3:
                // toggles the flag
                o0.y0_2 state = this.state;
                // Example: if StateFlags.isSet(state) returns true, the value becomes false.
                state.setValue(Boolean.valueOf(!StateFlags.isSet(state)));
                this.action.a();
                return xa.n_2.a;
            default:
                this.state.setValue(Boolean.TRUE);
                this.action.a();
                return xa.n_2.a;
        }
    }
}

/*
 * Zero-argument action that wraps one field of InitialValues in a new holder through o0.d_2.K with
 * o0.s0_2.p. The variant chooses which field is wrapped.
 */
package app.community.ui;

public final class StateValueGetter implements jb.a_2 {
    public final int variant;
    public final InitialValues state;

    public StateValueGetter(InitialValues state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        Object state = this.state;
        switch (this.variant) {
            case 0: {
                state = o0.d_2.K(((InitialValues) state).first, o0.s0_2.p);
                break;
            }
            case 1: {
                state = o0.d_2.K(((InitialValues) state).second, o0.s0_2.p);
                break;
            }
            case 2: {
                state = o0.d_2.K(((InitialValues) state).third, o0.s0_2.p);
                break;
            }
            default: {
                // Every variant above 2 lands here; the fourth field is first converted by
                // o9.b_2.W before it is wrapped.
                state = o0.d_2.K(o9.b_2.W(((InitialValues) state).fourth), o0.s0_2.p);
                break;
            }
        }
        return state;
    }
}

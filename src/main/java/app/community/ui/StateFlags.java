package app.community.ui;

/** Own helper written from its caller (StateResetAction's toggle): a Boolean state's current value. */
public final class StateFlags {
    private StateFlags() {
    }

    public static boolean isSet(o0.y0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}

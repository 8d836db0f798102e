package app.community.mail;

/**
 * The mail screens' state helpers that the Java lambdas call (StateUpdateAction kinds 10, 18, 19); only these members
 * are written here.
 */
public final class MailScreens {
    private MailScreens() {
    }

    public static void setFlag(o0.y0_2 state, boolean value) {
        state.setValue(value);
    }

    /** The state's counter (a page number). */
    public static int getCounter(o0.y0_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}

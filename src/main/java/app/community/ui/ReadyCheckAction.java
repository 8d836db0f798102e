/*
 * A no-argument action that checks a count before acting. A positive count puts a new ComposeSeed
 * into readyState and sets flagState to TRUE. Otherwise the callback receives the stored message.
 */
package app.community.ui;

public final class ReadyCheckAction implements jb.a_2 {
    public final int index;
    public final jb.c_2 callback;
    public final String message;
    public final o0.y0_2 countState;
    public final o0.y0_2 readyState;
    public final o0.y0_2 flagState;

    public ReadyCheckAction(jb.c_2 callback, String message, o0.y0_2 countState, o0.y0_2 readyState, o0.y0_2 flagState, int index) {
        this.index = index;
        this.callback = callback;
        this.message = message;
        this.countState = countState;
        this.readyState = readyState;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        // Both index values run the same code, so the index does not change the result.
        switch (this.index) {
            case 0:
                // A count of 3 stores a seed and sets the flag; a count of 0 or less calls the
                // callback with the message and leaves both states as they were.
                if (((Number) this.countState.getValue()).longValue() > 0L) {
                    ComposeSeed seed = new ComposeSeed();
                    this.readyState.setValue(seed);
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    this.callback.b(this.message);
                }
                return xa.n_2.a;
            default:
                if (((Number) this.countState.getValue()).longValue() > 0L) {
                    ComposeSeed seed = new ComposeSeed();
                    this.readyState.setValue(seed);
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    this.callback.b(this.message);
                }
                return xa.n_2.a;
        }
    }
}

/*
 * Handles a submit by passing the value held in a state holder to a callback, with mode picking
 * the variant. Modes 0 and 1 both send the text after StringsJVM.trim and clear the state to an
 * empty string, but in opposite order; any other mode sends the held Set and leaves the state
 * untouched.
 */
package app.community.ui;

import base.Unit;
import functions.ActionCallback;
import functions.Callback;
import java.util.List;
import java.util.Set;
import runtime.MutableState;
import text.StringsJVM;

public final class TextSubmitAction implements ActionCallback {
    public final Callback onSubmit;
    public final int mode;
    public final MutableState textState;

    public TextSubmitAction(Callback callback, MutableState mutableState, int n) {
        this.mode = n;
        this.onSubmit = callback;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.textState;
        Callback callback = this.onSubmit;
        switch (n) {
            case 0: {
                List sections = CommunityScreens.sections;
                // The callback runs while the state still holds the text; clearing happens only
                // after it returns, so if the callback throws the text stays.
                callback.invoke(StringsJVM.trim((String) mutableState.getValue()).toString());
                mutableState.setValue("");
                return unit;
            }
            case 1: {
                int defaultIndex = NewsScreensKt.defaultIndex;
                String submitted = StringsJVM.trim((String) mutableState.getValue()).toString();
                // Cleared before the callback, so the callback already sees an empty state; the
                // value it receives was captured just above.
                mutableState.setValue("");
                callback.invoke(submitted);
                return unit;
            }
            default: {
                // The state must hold a Set here, otherwise the cast throws.
                callback.invoke((Set) mutableState.getValue());
                return unit;
            }
        }
    }
}

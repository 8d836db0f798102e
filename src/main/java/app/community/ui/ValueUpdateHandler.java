/*
 * Forwards a value from the UI into a state: kind 0 stores an edited text and reports a flag to
 * the callback, while other kinds map a map entry to a long through the callback and store that.
 */
package app.community.ui;

import java.util.List;
import java.util.Map.Entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueUpdateHandler implements Function1 {
    public final int kind;
    public final o0.y0_2 state;
    public final Function1 callback;

    public ValueUpdateHandler(Function1 callback, o0.y0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object valueOrItem) {
        switch (kind) {
            case 0: {
                String text = (String) valueOrItem;
                Intrinsics.checkNotNullParameter(text, "it");
                List entries = CommunityScreens.sections;
                // The state is set before the callback runs, so the callback already sees the new
                // text; it receives the negation of sb.h_2.b0(text).
                this.state.setValue(text);
                this.callback.invoke(!sb.h_2.b0(text));
                return Unit.INSTANCE;
            }
            default: {
                Entry entry = (Entry) valueOrItem;
                Intrinsics.checkNotNullParameter(entry, "it");
                long value = ((Number) this.callback.invoke(entry)).longValue();
                List entries = CommunityScreens.sections;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Own class, written from its caller (ComposableContent case 4, which remembers it per callback): R8's merged
 * click lambdas that wrap a callback, chosen by kind. Kind 4 runs the wrapped callback.
 */
public final class WrappedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public WrappedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

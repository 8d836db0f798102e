/*
 * Renders the same full-width button inside a lazy list item with one of two content slots, chosen
 * by kind, passing the stored label function as the first argument to l0.f4_2.g.
 */
package app.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 shows TokenKeys.LogOutButton as content, and any other kind shows
 * ComposableSingletons3.loadMoreButtonContent. Label, modifier and flags are otherwise identical.
 */
public final class LazyItemContent implements Function3 {
    public final Function0 label;
    public final int kind;

    public LazyItemContent(Function0 label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        // Both branches are identical apart from the content constant, so a change to modifier,
        // flags or arguments must be made in both.
        int kind = this.kind;

        switch (kind) {
            case 0: {
                y.b_2 scope = (y.b_2) item;
                o0.q_2 composer2 = (o0.q_2) composer;
                int flags = ((Number) changed).intValue();
                // The receiver is checked before the composer is touched, so a null scope throws
                // without rendering.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Skip when nothing changed and the composer allows skipping
                if (((flags & 0x11) == 16) && composer2.A()) {
                    composer2.O();
                } else {
                    a1.r_2 modifier = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F);
                    w0.b_2 content = TokenKeys.LogOutButton;
                    l0.f4_2.g(this.label, modifier, false, null, null, null, null, content, composer2, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            default: {
                y.b_2 scope = (y.b_2) item;
                o0.q_2 composer2 = (o0.q_2) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Same test as kind 0; composer2.O() is called in place of rendering when it
                // passes.
                if (((flags & 0x11) == 16) && composer2.A()) {
                    composer2.O();
                } else {
                    a1.r_2 modifier = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F);
                    w0.b_2 content = ComposableSingletons3.loadMoreButtonContent;
                    l0.f4_2.g(this.label, modifier, false, null, null, null, null, content, composer2, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

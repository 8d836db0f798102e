/*
 * Renders a text with a modifier as either an embed (kind 0) or a text label (any other kind),
 * using the composer passed to invoke.
 */
package app.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionText implements Function2 {
    public final int kind;
    public final String text;
    public final a1.r_2 modifier;

    public SectionText(String text, a1.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        o0.q_2 composer2 = (o0.q_2) composer;
        switch (kind) {
            case 0: {
                int flags = o0.d_2.V(49);
                // The modifier is cast through Object to the Compose Modifier type; the second
                // invoke argument is not read, and flags always come from o0.d_2.V(49).
                NewsScreensKt.EmbedView(this.text, (androidx.compose.ui.Modifier) (Object) this.modifier, composer2, flags);
                break;
            }
            default: {
                int flags = o0.d_2.V(49);
                NewsScreensKt.TextLabelContent(this.text, (androidx.compose.ui.Modifier) (Object) this.modifier, composer2, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

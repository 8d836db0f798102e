/*
 * Shows one of two embeds for a stored text and modifier. f sends kind 0 to NewsScreensKt.WebEmbed
 * and every other kind to VideoEmbed, using the composer from f's first argument.
 */
package app.community.ui;

public final class TextLabelContent implements jb.e_2 {
    public final int kind;
    public final String text;
    public final a1.r_2 modifier;
    public final int changedFlags;

    /**
     * Parameters come in a different order from the fields, with kind last.
     */
    public TextLabelContent(String text, a1.r_2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object changed, Object flags) {
        int kind = this.kind;
        o0.q_2 composer = (o0.q_2) changed;
        switch (kind) {
            case 0: {
                int updatedFlags = o0.d_2.V(this.changedFlags | 0x1);
                // The double cast throws ClassCastException unless the a1.r_2 object is also an
                // androidx.compose.ui.Modifier.
                NewsScreensKt.WebEmbed(this.text, (androidx.compose.ui.Modifier) (Object) this.modifier, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = o0.d_2.V(this.changedFlags | 0x1);
                NewsScreensKt.VideoEmbed(this.text, (androidx.compose.ui.Modifier) (Object) this.modifier, composer, updatedFlags);
                break;
            }
        }
        return xa.n_2.a;
    }
}

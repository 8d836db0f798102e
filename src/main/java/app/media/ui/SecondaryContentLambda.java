/*
 * Holds the arguments for ImageContent.sourceContent and makes that call when f receives a
 * composer as obj.
 */
package app.media.ui;

public final class SecondaryContentLambda implements jb.e_2 {
    public final a1.d_2 alignment;
    public final int changed;
    public final v1.j layout;
    public final String label;
    public final a1.r_2 modifier;
    public final ImageSource source;

    public SecondaryContentLambda(a1.r_2 modifier, ImageSource imageSource, String str, a1.d_2 alignment, v1.j layout, int i) {
        this.modifier = modifier;
        this.source = imageSource;
        this.label = str;
        this.alignment = alignment;
        this.layout = layout;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        xa.Unit unit = xa.Unit.INSTANCE;
        // The mask goes through o0.d_2.V with its lowest bit forced on, so 4 becomes 5. obj2 is
        // not used, and f always returns Unit.
        ImageContent.sourceContent(this.modifier, this.source, this.label, this.alignment, this.layout, (o0.q_2) obj, o0.d_2.V(this.changed | 1));
        return unit;
    }
}

/*
 * Captures the arguments for ImageContent.stateContent so that the call can be made later, when f
 * receives a composer as obj.
 */
package app.media.ui;

public final class PageContentLambda implements jb.e_2 {
    public final a1.d_2 alignment;
    public final int changed;
    public final int changed2;
    public final v1.j layout;
    public final EmptyStateBuilder owner;
    public final String label;
    public final a1.r_2 modifier;
    public final jb.c_2 transform;

    public PageContentLambda(EmptyStateBuilder emptyStateBuilder, String str, a1.r_2 modifier, jb.c_2 transform, a1.d_2 alignment, v1.j layout, int i, int i2) {
        this.owner = emptyStateBuilder;
        this.label = str;
        this.modifier = modifier;
        this.transform = transform;
        this.alignment = alignment;
        this.layout = layout;
        // Both change masks are stored as given, and f wraps each of them with o0.d_2.V.
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        xa.Unit unit = xa.Unit.INSTANCE;
        // Only the first mask has its lowest bit forced on before V, so changed 6 becomes 7.
        // changed2 reaches V unaltered, and obj2 is ignored.
        ImageContent.stateContent(this.owner, this.label, this.modifier, this.transform, this.alignment, this.layout, (o0.q_2) obj, o0.d_2.V(1 | this.changed), o0.d_2.V(this.changed2));
        return unit;
    }
}

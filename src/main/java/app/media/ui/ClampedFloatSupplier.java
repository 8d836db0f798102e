/*
 * Wraps another supplier and reshapes the value it produces according to a kind fixed at
 * construction.
 */
package app.media.ui;

public final class ClampedFloatSupplier extends kb.l_2 implements jb.a_2 {
    public final int kind;
    public final jb.a_2 source;

    public ClampedFloatSupplier(jb.a_2 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        // Kind 0 forwards the value, kind 1 calls the source only for its effect and returns TRUE,
        // and every other kind expects a Number.
        switch (this.kind) {
            case 0:
                return this.source.a();
            case 1:
                this.source.a();
                return Boolean.TRUE;
            default:
                // The float goes to a.a_2.i together with 0.0f and 1.0f; a source value that is
                // not a Number throws ClassCastException here.
                return a.a_2.i(((Number) this.source.a()).floatValue(), 0.0f, 1.0f);
        }
    }
}

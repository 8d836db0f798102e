/*
 * Computes a width and a height from the constraints j through two helpers, then hands both to
 * scope.q0 with ItemFieldMapper kind 0, which only returns Unit.
 */
package app.media.ui;

import java.util.List;

import v1.h0_2;
import v1.i0;
import v1.j0;

public final class BoxMeasurePolicy implements h0_2 {
    public static final BoxMeasurePolicy Instance = new BoxMeasurePolicy();

    @Override
    public final i0 f(j0 scope, List list, long j) {
        int width = s2.a_2.k(j);
        int height = s2.a_2.j(j);
        return scope.q0(width, height, ya.u_2.k, new ItemFieldMapper(0));
    }
}

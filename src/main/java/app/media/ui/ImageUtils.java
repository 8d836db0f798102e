/*
 * Holds shared image defaults and builds an s7.i_2 request for a model. The request is cached in
 * the composer and rebuilt only when the context or the model changes.
 */
package app.media.ui;

import android.content.Context;

import app.drive.AppUtils;

import y1.n0_2;

public abstract class ImageUtils {
    public static final long ZeroConstraints;
    public static final t7.e_2 DefaultCache;

    static {
        ZeroConstraints = AppUtils.packConstraints(0, 0, 0, 0);
        t7.g_2 defaultValue = t7.g_2.c;
        DefaultCache = new t7.e_2();
    }

    public static final s7.i_2 rememberPainter(Object model, o0.q_2 composer) {
        s7.i_2 request;
        composer.U(1087186730);
        // A model that is already a request is returned unchanged, and the composer cache is not
        // touched.
        if (model instanceof s7.i_2) {
            request = (s7.i_2) model;
        } else {
            Context context = (Context) composer.k(n0_2.b);
            composer.U(-1245195153);
            // Bitwise | is used instead of ||, so both f calls run on every pass, even when the
            // first one already reports a change.
            boolean changed = composer.f(context) | composer.f(model);
            Object cached = composer.J();
            // The request is rebuilt when either input has changed or when the slot holds
            // o0.l_2.a, as it does on the first call. Otherwise the earlier request is reused.
            if (changed || cached == o0.l_2.a) {
                s7.h_2 builder = new s7.h_2(context);
                builder.c = model;
                cached = builder.a();
                composer.d0(cached);
            }
            s7.i_2 built = (s7.i_2) cached;
            // Each U call has a matching p(false) here or below; keep these pairs together when
            // editing.
            composer.p(false);
            request = built;
        }
        composer.p(false);
        return request;
    }
}

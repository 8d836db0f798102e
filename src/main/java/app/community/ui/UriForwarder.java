/*
 * Passes a picked Uri on to the wrapped callback only when it is non-null, so the callback never
 * receives null.
 */
package app.community.ui;

import android.net.Uri;

public final class UriForwarder implements jb.c_2 {
    public final int variant;
    public final jb.c_2 callback;

    public UriForwarder(jb.c_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    // Passes a picked URI on to the callback; a cancelled pick (null) is ignored.
    @Override
    public final Object b(Object obj) {
        // An argument that is not a Uri throws ClassCastException here, before the null check.
        Uri uri = (Uri) obj;
        // All four branches behave the same, so the variant value never changes the outcome.
        switch (this.variant) {
            case 0:
                if (uri != null) {
                    this.callback.b(uri);
                }
                return xa.n_2.a;
            case 1:
                if (uri != null) {
                    this.callback.b(uri);
                }
                return xa.n_2.a;
            case 2:
                if (uri != null) {
                    this.callback.b(uri);
                }
                return xa.n_2.a;
            default:
                if (uri != null) {
                    this.callback.b(uri);
                }
                return xa.n_2.a;
        }
    }
}

/*
 * Serves both as a one-argument callback and as a dc.e_2 with two response hooks. For index 0 to
 * 2, b reads its argument as a long offset and hands a MusicPlayContinuation carrying that index
 * to ub.x_2.q. For any other index it reads the argument as a Throwable and cancels the hc.j held
 * in firstCapture. The d and h hooks forward a wrapped error or a response to secondCapture.
 */
package app.community.ui;

import java.io.IOException;

public final class NetworkCallbackHandler implements jb.c_2, dc.e_2 {

    public final int index;
    public final Object firstCapture;
    public final Object secondCapture;

    public NetworkCallbackHandler(int index, Object firstCapture, Object secondCapture) {
        this.index = index;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.index) {
            case 0: {
                long offset = ((Number) arg).longValue();
                // Cases 0 to 2 differ only in the last MusicPlayContinuation argument.
                ub.x_2.q((zb.c_2) this.firstCapture, null, null, new MusicPlayContinuation((AppContainer) this.secondCapture, offset, null, 0), 3);
                return xa.n_2.a;
            }
            case 1: {
                long offset2 = ((Number) arg).longValue();
                ub.x_2.q((zb.c_2) this.firstCapture, null, null, new MusicPlayContinuation((AppContainer) this.secondCapture, offset2, null, 1), 3);
                return xa.n_2.a;
            }
            case 2: {
                long offset3 = ((Number) arg).longValue();
                ub.x_2.q((zb.c_2) this.firstCapture, null, null, new MusicPlayContinuation((AppContainer) this.secondCapture, offset3, null, 2), 3);
                return xa.n_2.a;
            }
            default: {
                Throwable cause = (Throwable) arg;
                // Any exception from cancel is caught and dropped, so this branch always returns
                // normally; cause is never read.
                try {
                    ((hc.j) this.firstCapture).cancel();
                } catch (Throwable th) {
                    // ignore
                }
                return xa.n_2.a;
            }
        }
    }

    @Override
    public void d(hc.j call, IOException e) {
        // The failure is forwarded only while call.y is false; otherwise it is dropped.
        if (!call.y) {
            ((ub.g_2) this.secondCapture).p(w8.a_2.l(e));
        }
    }

    @Override
    public void h(hc.j call, dc.c0_2 response) {
        ((ub.g_2) this.secondCapture).p(response);
    }

}

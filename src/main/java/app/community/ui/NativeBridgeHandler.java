/*
 * Adapts a three-string callback to the NativeActivity held in the inherited field l. Each call
 * checks its three arguments with kb.k_2.e. It then hands a CommunityActionCoroutine to ub.x_2.q,
 * using the scope that androidx.lifecycle.p0_2.g returns for that activity.
 */
package app.community.ui;

import app.community.coroutines.CommunityActionCoroutine;
import org.zalrolix.kcommunity.NativeActivity;

public final class NativeBridgeHandler extends kb.i_2 implements jb.f_2 {
    @Override
    public final Object e(Object p0, Object p1, Object p2s) {
        String p = (String) p0;
        String p2 = (String) p1;
        String p3 = (String) p2s;
        kb.k_2.e(p, "p0");
        kb.k_2.e(p2, "p1");
        kb.k_2.e(p3, "p2");
        NativeActivity nativeActivity = (NativeActivity) this.l;
        int marker = NativeActivity.initMarker;
        nativeActivity.getClass();
        // The second string goes before the first, so the coroutine receives p1, p0 and p2 in that
        // order, followed by null and 7.
        ub.x_2.q(androidx.lifecycle.p0_2.g(nativeActivity), null, null, new CommunityActionCoroutine(nativeActivity, p2, p, p3, null, 7), 3);
        return xa.n_2.a;
    }

    public NativeBridgeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }
}

/*
 * Holds a community bootstrap payload and two callbacks. When invoked with a composer and an
 * integer, it renders the bootstrap screen through CommunityScreens.bootstrapContent. The
 * constructor stores a kind that selects a switch branch, but every branch passes the same stored
 * bootstrap, callbacks and flags, so the output does not vary with kind. The integer argument is
 * unboxed but never used, and every branch returns n_2.a.
 */
package app.community.ui;

import jb.c_2;
import jb.e_2;
import o0.d_2;
import o0.q_2;
import org.zalrolix.kcommunity.network.CommunityBootstrap;
import xa.n_2;

public final class CommunityBootstrapContent implements e_2 {
    public final int kind;
    public final CommunityBootstrap bootstrap;
    public final c_2 onPrimary;
    public final c_2 onSecondary;
    /**
     * Set once in the constructor and read only in f, where it is always passed with bit 0 forced
     * on.
     */
    public final int flags;

    /**
     * The argument order differs from the field order: the fourth argument becomes flags and the
     * fifth becomes kind.
     */
    public CommunityBootstrapContent(CommunityBootstrap communityBootstrap, c_2 callback, c_2 callback2, int i, int i2) {
        this.kind = i2;
        this.bootstrap = communityBootstrap;
        this.onPrimary = callback;
        this.onSecondary = callback2;
        this.flags = i;
    }

    // Every kind renders the same bootstrap content.
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q_2 c0 = (q_2)obj;
                ((Integer)obj2).intValue();
                CommunityBootstrap bootstrap = this.bootstrap;
                c_2 callback = this.onPrimary;
                c_2 callback2 = this.onSecondary;
                // flags | 1 sets bit 0 and leaves the other bits as they are. For example, flags 4
                // sends 5 to d_2.V, and flags 5 still sends 5.
                CommunityScreens.bootstrapContent(bootstrap, callback, callback2, c0, d_2.V(this.flags | 1));
                return n_2.a;
            case 1:
                q_2 composer = (q_2)obj;
                ((Integer)obj2).intValue();
                CommunityBootstrap bootstrap2 = this.bootstrap;
                c_2 callback3 = this.onPrimary;
                c_2 callback4 = this.onSecondary;
                CommunityScreens.bootstrapContent(bootstrap2, callback3, callback4, composer, d_2.V(this.flags | 1));
                return n_2.a;
            case 2:
                q_2 c = (q_2)obj;
                ((Integer)obj2).intValue();
                CommunityBootstrap bootstrap3 = this.bootstrap;
                c_2 callback5 = this.onPrimary;
                c_2 callback6 = this.onSecondary;
                CommunityScreens.bootstrapContent(bootstrap3, callback5, callback6, c, d_2.V(this.flags | 1));
                return n_2.a;
            default:
                q_2 c4 = (q_2)obj;
                ((Integer)obj2).intValue();
                CommunityBootstrap bootstrap4 = this.bootstrap;
                c_2 callback7 = this.onPrimary;
                c_2 callback8 = this.onSecondary;
                CommunityScreens.bootstrapContent(bootstrap4, callback7, callback8, c4, d_2.V(this.flags | 1));
                return n_2.a;
        }
    }
}

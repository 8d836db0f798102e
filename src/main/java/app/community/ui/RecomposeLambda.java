/*
 * Re-invokes one of the bootstrap-driven screen functions with the captured bootstrap and callback
 * and the composer-typed argument. Each branch passes this.changed with bit 0 set through o0.d_2.V
 * as the final argument. Variants 3 to 6 all call MarketplaceBar the same way, and variant 7 or
 * any other value reaches GroupDetailPane. Every branch returns xa.n_2.a.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityBootstrap;

/**
 * Recomposes one of the bootstrap sections; {@link #variant} selects which one.
 */
public final class RecomposeLambda implements jb.e_2 {
    public final int variant;
    public final CommunityBootstrap bootstrap;
    public final jb.c_2 callback;
    /**
     * Stored unchanged; each branch ORs in 1 before V, so a stored 48 becomes 49 and a stored 1
     * stays 1.
     */
    public final int changed;

    public RecomposeLambda(CommunityBootstrap communityBootstrap, jb.c_2 callback, int i, int i2) {
        this.variant = i2;
        this.bootstrap = communityBootstrap;
        this.callback = callback;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int V = o0.d_2.V(this.changed | 1);
                CommunityScreens.BootstrapActions(this.bootstrap, this.callback, composer, V);
                break;
            case 1:
                int V2 = o0.d_2.V(this.changed | 1);
                CommunityScreens.JobPanel(this.bootstrap, this.callback, composer, V2);
                break;
            case 2:
                int V3 = o0.d_2.V(this.changed | 1);
                CommunityScreens.BootstrapButton(this.bootstrap, this.callback, composer, V3);
                break;
            case 3:
                int V4 = o0.d_2.V(this.changed | 1);
                CommunityScreens.MarketplaceBar(this.bootstrap, this.callback, composer, V4);
                break;
            case 4:
                int V5 = o0.d_2.V(this.changed | 1);
                CommunityScreens.MarketplaceBar(this.bootstrap, this.callback, composer, V5);
                break;
            case 5:
                int V6 = o0.d_2.V(this.changed | 1);
                CommunityScreens.MarketplaceBar(this.bootstrap, this.callback, composer, V6);
                break;
            case 6:
                int V7 = o0.d_2.V(this.changed | 1);
                CommunityScreens.MarketplaceBar(this.bootstrap, this.callback, composer, V7);
                break;
            default:
                int V8 = o0.d_2.V(this.changed | 1);
                CommunityScreens.GroupDetailPane(this.bootstrap, this.callback, composer, V8);
                break;
        }
        return xa.n_2.a;
    }
}

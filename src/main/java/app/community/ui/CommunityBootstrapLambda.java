/*
 * Packages one of three CommunityScreens render calls as a two-argument function object, and kind
 * picks which call runs. The first constructor fixes kind at 2 and stores an action callback in
 * argument, which leads to BootstrapPanel. The second constructor stores an AppContainer and takes
 * kind 0 for renderBootstrapButton or kind 1 for BootstrapScreen. In every branch, f unboxes its
 * second argument without using it and passes flags with bit 0 set through o0.d_2.V. It then
 * returns xa.n_2.a.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityBootstrap;

public final class CommunityBootstrapLambda implements jb.e_2 {
    public final int kind;
    public final CommunityBootstrap bootstrap;
    public final jb.c_2 callback;
    /**
     * Holds either a jb.a_2 or an AppContainer, depending on which constructor ran. f casts it
     * according to kind, so a kind that does not match the stored type throws ClassCastException.
     */
    public final Object argument;
    public final int flags;

    public CommunityBootstrapLambda(CommunityBootstrap bootstrap,jb.c_2 callback,jb.a_2 actionCallback,int flags) {
        this.kind = 2;
        this.bootstrap = bootstrap;
        this.callback = callback;
        this.argument = actionCallback;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AppContainer host = (AppContainer)this.argument;
                o0.q_2 composer = (o0.q_2)obj;
                ((Integer)obj2).intValue();
                int safeUpdate = o0.d_2.V(this.flags | 1);
                CommunityScreens.renderBootstrapButton(host, this.bootstrap, this.callback, composer, safeUpdate);
                break;
            }
            case 1: {
                AppContainer appContainer = (AppContainer)this.argument;
                o0.q_2 composer = (o0.q_2)obj;
                ((Integer)obj2).intValue();
                int safeUpdate = o0.d_2.V(this.flags | 1);
                CommunityScreens.BootstrapScreen(appContainer, this.bootstrap, this.callback, composer, safeUpdate);
                break;
            }
            // Reached for kind 2 and also for any kind other than 0 or 1.
            default: {
                jb.a_2 actionCallback = (jb.a_2)this.argument;
                o0.q_2 composer = (o0.q_2)obj;
                ((Integer)obj2).intValue();
                int safeUpdate = o0.d_2.V(this.flags | 1);
                CommunityScreens.BootstrapPanel(this.bootstrap, this.callback, actionCallback, composer, safeUpdate);
                break;
            }
        }
        return xa.n_2.a;
    }

    public CommunityBootstrapLambda(AppContainer host,CommunityBootstrap bootstrap,jb.c_2 callback,int flags,int kind) {
        this.kind = kind;
        this.argument = host;
        this.bootstrap = bootstrap;
        this.callback = callback;
        this.flags = flags;
    }
}

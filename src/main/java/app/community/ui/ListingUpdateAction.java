/*
 * Hands a MarketplaceActionSender for the stored listing to ub.x_2.q on the stored scope when
 * invoked. The sender's last argument is 0 when kind is 0 and 1 for any other kind.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.MarketplaceListing;

public final class ListingUpdateAction implements jb.a_2 {
    public final int kind;
    public final zb.c_2 scope;
    public final AppContainer repository;
    public final MarketplaceListing listing;
    public final o0.y0_2 flag;

    public ListingUpdateAction(zb.c_2 scope, AppContainer repository, MarketplaceListing listing, o0.y0_2 flag, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.listing = listing;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        // Both branches pass the same four fields and differ only in the final integer, so kind 5
        // behaves exactly like kind 1.
        if (this.kind != 0) {
            final zb.c_2 scope = this.scope;
            final AppContainer repository = this.repository;
            final MarketplaceListing listing = this.listing;
            final o0.y0_2 flag = this.flag;
            ub.x_2.q(scope, null, null, new MarketplaceActionSender(repository, listing, flag, null, 1), 3);
        } else {
            final zb.c_2 scope2 = this.scope;
            final AppContainer repository2 = this.repository;
            final MarketplaceListing listing2 = this.listing;
            final o0.y0_2 flag2 = this.flag;
            ub.x_2.q(scope2, null, null, new MarketplaceActionSender(repository2, listing2, flag2, null, 0), 3);
        }
        return xa.n_2.a;
    }
}

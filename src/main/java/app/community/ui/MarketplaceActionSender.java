/*
 * Runs one marketplace listing action as a resumable coroutine body. f makes a fresh copy through
 * q, bound to the caller's continuation, and steps it with t. t makes one call, to sendBuyRequest
 * or to sendEnquiry as kind chooses, and that call may suspend. label records whether the call has
 * started, and each copy carries kind, so the same action runs after a resume.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.MarketplaceListing;

/**
 * Coroutine body of a listing card's action (ListingUpdateAction launches it): kind 0 sends the buy request
 * (sendBuyRequest), any other kind the enquiry (sendEnquiry), both in MarketplaceActionSender.kt, which set the
 * notice state to the server's message.
 */
public final class MarketplaceActionSender extends db.i_2 implements jb.e_2 {
    public final int kind;
    public final AppContainer repository;
    public final MarketplaceListing listing;
    public final o0.y0_2 notice;
    /**
     * 0 before the send starts, 1 once it has been started; other values make t throw.
     */
    public int label;

    public MarketplaceActionSender(AppContainer repository, MarketplaceListing listing, o0.y0_2 notice, bb.d_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
        this.listing = listing;
        this.notice = notice;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((MarketplaceActionSender) q((bb.d_2) completion, scope)).t(xa.n_2.a);
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object value) {
        // kind comes last in the constructor but is kept, so the copy sends the same request as
        // the original.
        return new MarketplaceActionSender(this.repository, this.listing, this.notice, completion, this.kind);
    }

    @Override
    public final Object t(Object result) {
        Object suspended = cc.a_2.a;
        switch (this.label) {
            case 0:
                w8.a_2.J(result);
                // Set before the send, so a resume after suspension lands in case 1 and never
                // sends the request twice.
                this.label = 1;
                // The Contact seller button's kind 1, like any value other than 0, takes the
                // enquiry branch.
                Object sent = this.kind == 0
                        ? MarketplaceActionSenderKt.sendBuyRequest(this.repository, this.listing, this.notice, this)
                        : MarketplaceActionSenderKt.sendEnquiry(this.repository, this.listing, this.notice, this);
                // A suspended send returns that value to the caller; t runs again when the send
                // completes.
                if (sent == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // result holds the send's outcome; it goes through w8.a_2.J and is otherwise
                // discarded, since the notice state was set by the send itself.
                w8.a_2.J(result);
                break;
            default:
                // Reached only when label holds something other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both finished paths return xa.n_2.a, the value f also passes to t as its first input.
        return xa.n_2.a;
    }
}

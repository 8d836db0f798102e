/*
 * Holds a coroutine scope, a listing, an AppContainer and two states, and when invoked builds one
 * coroutine object from them and passes it, with the scope, to ub.x_2.q. The constructor used
 * fixes kind: the one taking the listing first sets 0 and leads to ScreenActionCoroutine, and the
 * one taking the container first sets 1 and leads to SuspendActions with variant 4. Both
 * constructors store the same five values; only their parameter order differs, so swapping the
 * listing and container arguments changes which action runs.
 */
package app.community.ui;

import app.coroutines.SuspendActions;
import org.zalrolix.kcommunity.network.MarketplaceListing;
import app.community.sync.ScreenActionCoroutine;

/** Click handler that launches a coroutine acting on a marketplace listing; kind selects the action. */
public final class MarketplaceListingAction implements jb.Function0 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 the way it
     * treats 1.
     */
    public final int kind;
    public final zb.c_2 scope;
    public final MarketplaceListing listing;
    public final AppContainer onAction;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;

    public MarketplaceListingAction(zb.c_2 coroutineScope, MarketplaceListing marketplaceListing, AppContainer appContainer, o0.y0_2 mutableState, o0.y0_2 mutableState2) {
        kind = 0;
        scope = coroutineScope;
        listing = marketplaceListing;
        onAction = appContainer;
        titleState = mutableState;
        bodyState = mutableState2;
    }

    public MarketplaceListingAction(zb.c_2 coroutineScope, AppContainer appContainer, MarketplaceListing marketplaceListing, o0.y0_2 mutableState, o0.y0_2 mutableState2) {
        kind = 1;
        scope = coroutineScope;
        onAction = appContainer;
        listing = marketplaceListing;
        titleState = mutableState;
        bodyState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MarketplaceListing currentListing = listing;
                AppContainer container = onAction;
                o0.y0_2 title = titleState;
                zb.c_2 actionScope = scope;
                o0.y0_2 body = bodyState;
                // The scope goes in twice, as the first argument and inside the coroutine object;
                // the two nulls and the trailing 3 are the same in both branches.
                ub.x_2.q(actionScope, null, null, new ScreenActionCoroutine(currentListing, container, title, actionScope, body, null), 3);
                break;
            default:
                AppContainer appAppContainer = onAction;
                MarketplaceListing mktListing = listing;
                o0.y0_2 titleMut = titleState;
                zb.c_2 launchScope = scope;
                o0.y0_2 bodyMut = bodyState;
                ub.x_2.q(launchScope, null, null, new SuspendActions(appAppContainer, mktListing, titleMut, launchScope, bodyMut, null, 4), 3);
                break;
        }
        return xa.Unit.INSTANCE;
    }
}

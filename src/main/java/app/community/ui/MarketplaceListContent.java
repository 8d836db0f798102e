/*
 * Does one of two jobs, chosen by the constructor. Mode 0 fills a lazy list with a feature item,
 * followed by one ListingCard per listing held in secondaryState, or a fixed no-listings item when
 * that list is empty. Mode 1 takes a string, stores it in primaryState and resets four other
 * states. The fields handler, scope and container are typed Object because each mode stores
 * something different in them, and b() casts them back according to mode.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.MarketplaceListing;

public final class MarketplaceListContent implements jb.c_2 {

    public final int mode;

    // In mode 1 handler, scope and container hold further states that get reset
    public final Object handler;

    public final o0.y0_2 primaryState;

    public final o0.y0_2 secondaryState;

    /**
     * Holds a coroutine scope in mode 0 and the page state in mode 1.
     */
    public final Object scope;

    /**
     * Holds an AppContainer in mode 0 and a Boolean flag state in mode 1.
     */
    public final Object container;

    public MarketplaceListContent(jb.c_2 callback, o0.y0_2 mutableState, o0.y0_2 mutableState2, zb.c_2 coroutineScope, AppContainer container) {
        this.mode = 0;
        this.handler = callback;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.scope = coroutineScope;
        this.container = container;
    }

    public MarketplaceListContent(o0.y0_2 selectedState, o0.y0_2 clearedState, o0.y0_2 otherClearedState, o0.y0_2 pageState, o0.y0_2 flagState) {
        this.mode = 1;
        this.primaryState = selectedState;
        this.secondaryState = clearedState;
        this.handler = otherClearedState;
        this.scope = pageState;
        this.container = flagState;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        xa.n_2 unit = xa.n_2.a;
        switch (i) {
            case 0: {
                jb.c_2 onSelect = (jb.c_2) handler;
                zb.c_2 coroutineScope = (zb.c_2) scope;
                AppContainer appContainer = (AppContainer) container;
                y.f_2 lazyListScope = (y.f_2) obj;
                kb.k_2.e(lazyListScope, "$this$LazyColumn");
                // The feature item receives the handler and primaryState, with mode 2.
                y.f_2.a(lazyListScope, new w0.b_2(193_707_218, new FeatureItemContent(onSelect, primaryState, 2), true));
                // In mode 0, secondaryState must hold a List of MarketplaceListing. It is read
                // twice, once for the empty check and once for the loop.
                if (((List) secondaryState.getValue()).isEmpty()) {
                    y.f_2.a(lazyListScope, TokenKeys.noListingsItem);
                } else {
                    for (MarketplaceListing listing : (List<MarketplaceListing>) secondaryState.getValue()) {
                        y.f_2.a(
                            lazyListScope,
                            new w0.b_2(
                                -766_020_980,
                                new ListingCard(
                                    listing,
                                    coroutineScope,
                                    appContainer,
                                    primaryState,
                                    secondaryState,
                                    1
                                ),
                                true
                            )
                        );
                    }
                }
                return unit;
            }
            default: {
                o0.y0_2 otherClearedState = (o0.y0_2) handler;
                o0.y0_2 pageState = (o0.y0_2) scope;
                o0.y0_2 flagState = (o0.y0_2) container;
                String s = (String) obj;
                kb.k_2.e(s, "it");
                // Example: the input "shoes" sets primaryState to "shoes", clears secondaryState
                // and the third state to "", moves the page back to 1 and sets the flag to false.
                primaryState.setValue(s);
                secondaryState.setValue("");
                otherClearedState.setValue("");
                pageState.setValue(1);
                flagState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}

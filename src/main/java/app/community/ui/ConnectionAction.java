/*
 * Runs one connection request for a person each time it is invoked. The variant picks an action
 * string, which goes to CommunityScreens.launchLoad together with the person's id, the stored
 * scope, the session and four o0.y0_2 state holders. The branches differ only in that string.
 */
package app.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.zalrolix.kcommunity.network.CommunityPerson;

// Sends the connection request chosen by variant for the given person.
public final class ConnectionAction implements Function0 {
    /**
     * 0 unfollows, 1 follows, 2 sends, 3 accepts and 4 declines; any other value sends remove.
     */
    public final int variant;
    public final CommunityPerson $person;
    /**
     * Holds the constructor's scope parameter, which is passed first to launchLoad.
     */
    public final zb.c_2 $client;
    public final AppContainer $session;
    /**
     * The four state holders are forwarded in constructor order, state1 through state4, and
     * nothing in this class reads them.
     */
    public final o0.y0_2 $followState;
    public final o0.y0_2 $requestState;
    public final o0.y0_2 $loadingState;
    public final o0.y0_2 $errorState;

    /**
     * The variant comes last, after the person and the four states. Swapping two state arguments
     * would hand launchLoad the wrong holders with no type error, since all four are o0.y0_2.
     */
    public ConnectionAction(CommunityPerson person, zb.c_2 scope, AppContainer session, o0.y0_2 state1, o0.y0_2 state2, o0.y0_2 state3, o0.y0_2 state4, int i) {
        this.variant = i;
        this.$person = person;
        this.$client = scope;
        this.$session = session;
        this.$followState = state1;
        this.$requestState = state2;
        this.$loadingState = state3;
        this.$errorState = state4;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0: {
                // The id is read on each invoke rather than at construction, so it reflects the
                // person object when the action runs.
                long id = $person.getId();
                CommunityScreens.launchLoad(
                        $client,
                        $session,
                        $followState,
                        $requestState,
                        $loadingState,
                        $errorState,
                        id,
                        "unfollow");
                break;
            }
            case 1: {
                long id = $person.getId();
                CommunityScreens.launchLoad(
                        $client,
                        $session,
                        $followState,
                        $requestState,
                        $loadingState,
                        $errorState,
                        id,
                        "follow");
                break;
            }
            case 2: {
                long id = $person.getId();
                CommunityScreens.launchLoad(
                        $client,
                        $session,
                        $followState,
                        $requestState,
                        $loadingState,
                        $errorState,
                        id,
                        "send");
                break;
            }
            case 3: {
                long id = $person.getId();
                CommunityScreens.launchLoad(
                        $client,
                        $session,
                        $followState,
                        $requestState,
                        $loadingState,
                        $errorState,
                        id,
                        "accept");
                break;
            }
            case 4: {
                long id = $person.getId();
                CommunityScreens.launchLoad(
                        $client,
                        $session,
                        $followState,
                        $requestState,
                        $loadingState,
                        $errorState,
                        id,
                        "decline");
                break;
            }
            // Catches 5 and any unexpected variant, so an out-of-range value issues a remove
            // request.
            default: {
                long id = $person.getId();
                CommunityScreens.launchLoad(
                        $client,
                        $session,
                        $followState,
                        $requestState,
                        $loadingState,
                        $errorState,
                        id,
                        "remove");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

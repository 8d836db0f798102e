/*
 * Turns a three-string callback into a launched coroutine. e checks that the name, description and
 * category are present with kb.k_2.e. It then builds one CommunityActionCoroutine from those
 * strings, the captured container, page and callback, and the two state objects. That coroutine is
 * handed to ub.x_2.q together with the captured scope, and xa.n_2.a is returned.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityPage;

public final class CreateItemHandler2 implements jb.f_2 {
    public final zb.c_2 scope;
    public final AppContainer navigator;
    public final CommunityPage page;
    public final jb.c_2 callback;
    public final o0.y0_2 nameState;
    public final o0.y0_2 descriptionState;

    public CreateItemHandler2(zb.c_2 scope, AppContainer appContainer, CommunityPage communityPage, jb.c_2 callback, o0.y0_2 mutableState, o0.y0_2 mutableState2) {
        this.scope = scope;
        this.navigator = appContainer;
        this.page = communityPage;
        this.callback = callback;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
    }

    @Override
    public final Object e(Object nameArg, Object descriptionArg, Object categoryArg) {
        // Each argument is cast to String. A non-String value throws ClassCastException before the
        // checks run and before anything is launched.
        String name = (String) nameArg;
        String description = (String) descriptionArg;
        String category = (String) categoryArg;
        kb.k_2.e(name, "name");
        kb.k_2.e(description, "description");
        kb.k_2.e(category, "category");
        // A new coroutine object is built on every call, so each invocation carries its own three
        // strings while sharing the same two state objects.
        CommunityActionCoroutine communityActionCoroutine = new CommunityActionCoroutine(this.navigator, this.page, this.callback, name, description, category, this.nameState, this.descriptionState, null);
        ub.x_2.q(this.scope, null, null, communityActionCoroutine, 3);
        return xa.n_2.a;
    }
}

/*
 * Renders a community page as a card. The kind-1 instance builds a full-width rounded card and
 * passes it a new kind-0 instance that carries the same fields. The kind-0 instance fills the card
 * with a column of name, description and a stats line, then a row of buttons chosen from the
 * page's PageDetail. The follow and manage buttons get cached actions built from the shared scope,
 * container, page and states, and the owner button gets one built from ownerState. Every group
 * start must be matched in order by its end call on each branch.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityPage;
import org.zalrolix.kcommunity.network.PageDetail;

// kind 0 is the card body, any other kind is the list item that hosts the card
public final class CommunityPageContent implements jb.f_2 {
    /**
     * Selects the branch in e: 0 draws the card's contents, and every other value draws the item
     * that hosts the card.
     */
    public final int kind;
    public final zb.c_2 scope;
    public final CommunityPage page;
    public final AppContainer owner;
    /**
     * Handed to ManageAction together with the page; a change in either rebuilds the cached manage
     * action.
     */
    public final jb.c_2 onManage;
    /**
     * Passed to the LaunchPageAction in both follow-button branches, so either variant acts on the
     * same state.
     */
    public final o0.y0_2 followState;
    /**
     * Captured by the owner button's StateAction only when that slot is first filled, because that
     * action is cached without change keys.
     */
    public final o0.y0_2 ownerState;
    public final PageDetail detail;

    /**
     * Parameter order differs from field order: detail comes second and kind last, so call sites
     * must follow this signature rather than the field list.
     */
    public CommunityPageContent(CommunityPage page, PageDetail detail, zb.c_2 scope, AppContainer owner, jb.c_2 onManage, o0.y0_2 followState, o0.y0_2 ownerState, int kind) {
        this.kind = kind;
        this.page = page;
        this.detail = detail;
        this.scope = scope;
        this.owner = owner;
        this.onManage = onManage;
        this.followState = followState;
        this.ownerState = ownerState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                x.s_2 columnScope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                // Flags of 16 give 16 & 17 == 16, so if composer.A() also returns true the content
                // is skipped through composer.O(); flags of 17 or 0 fail the test and draw.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                a1.o_2 companion2 = a1.o_2.a;
                // The content sits inside 18 units of padding, and f = 8 is reused as the spacing
                // for both the column and the button row.
                a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(companion2, 18);
                x.b_2 arrangement = x.j.a;
                float f = 8;
                // Column node with spaced children
                x.r_2 columnMeasurePolicy = x.q_2.a(new x.g_2(f), a1.b_2.w, composer, 6);
                int currentCompositeKeyHash = composer.P;
                o0.j1_2 currentCompositionLocalMap = composer.m();
                a1.r_2 modifierC = a1.a_2.c(paddedModifier, composer);
                x1.j.j.getClass();
                x1.n_2 composeNodeFactory = x1.i_2.b;
                // Node start: when composer.O is true a node is created from the factory,
                // otherwise g0() is called; the measure policy, locals, key hash and modifier are
                // then written in that order.
                composer.X();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.g0();
                }
                x1.h_2 composeNodeUpdateSetMeasurePolicy = x1.i_2.e;
                o0.d_2.R(columnMeasurePolicy, composeNodeUpdateSetMeasurePolicy, composer);
                x1.h_2 composeNodeUpdateSetLocalMap = x1.i_2.d;
                o0.d_2.R(currentCompositionLocalMap, composeNodeUpdateSetLocalMap, composer);
                x1.h_2 composeNodeUpdateSetHash = x1.i_2.f;
                // The key hash is written only on the composer.O path or when the stored value
                // differs from the current hash.
                if (composer.O || !kb.k_2.a(composer.J(), currentCompositeKeyHash)) {
                    o0.m_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeUpdateSetHash);
                }
                x1.h_2 composeNodeUpdateSetMaterializer = x1.i_2.c;
                o0.d_2.R(modifierC, composeNodeUpdateSetMaterializer, composer);
                CommunityPage communityPage = page;
                // Title at size 27 in the app's title color.
                l0.j6_2.b(communityPage.getName(), null, AppColors.titleColor, rb.i_2.u(27), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                String description = communityPage.getDescription();
                // A null description shows the fixed text instead, and a null category below falls
                // back to "Community".
                if (description == null) {
                    description = "No description";
                }
                l0.j6_2.b(description, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                long follower_count = communityPage.getFollower_count();
                String category = communityPage.getCategory();
                if (category == null) {
                    category = "Community";
                }
                String role = detail.getRole();
                // Example: 1200 followers, a null category and role "admin" give "1200 followers ·
                // Community · admin"; when sb.h_2.b0 is true for the role, the last part reads
                // "visitor".
                l0.j6_2.b(follower_count + " followers \u00b7 " + category + " \u00b7 " + String.valueOf(sb.h_2.b0(role) ? "visitor" : role), null, AppColors.accentColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                // Row node holding the action buttons
                x.n0_2 rowMeasurePolicy = x.m0_2.a(new x.g_2(f), a1.b_2.t, composer, 6);
                int currentCompositeKeyHash2 = composer.P;
                o0.j1_2 currentCompositionLocalMap2 = composer.m();
                a1.r_2 modifierC2 = a1.a_2.c(companion2, composer);
                composer.X();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.g0();
                }
                o0.d_2.R(rowMeasurePolicy, composeNodeUpdateSetMeasurePolicy, composer);
                o0.d_2.R(currentCompositionLocalMap2, composeNodeUpdateSetLocalMap, composer);
                if (composer.O || !kb.k_2.a(composer.J(), currentCompositeKeyHash2)) {
                    o0.m_2.s(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, composeNodeUpdateSetHash);
                }
                o0.d_2.R(modifierC2, composeNodeUpdateSetMaterializer, composer);
                boolean is_following = detail.is_following();
                o0.s0_2 emptyStateMarker = o0.l_2.a;
                zb.c_2 scope = this.scope;
                AppContainer appContainer = this.owner;
                o0.y0_2 mutableState = this.followState;
                if (is_following) {
                    // Both group starts are closed by p(false) calls, one after the cached action
                    // is read and one after the if-else, so the group stack stays balanced in
                    // either branch.
                    composer.T(292475607);
                    composer.T(292476360);
                    // The action is rebuilt only when scope, container or page reports a change or
                    // the slot still holds the empty marker; otherwise the stored one is reused.
                    // The non-short-circuit | runs every change check.
                    boolean zChanged = composer.h(scope) | composer.h(appContainer) | composer.f(communityPage);
                    Object thisEmptyStateMarker = composer.J();
                    if (zChanged || thisEmptyStateMarker == emptyStateMarker) {
                        // Kind 0 of LaunchPageAction goes with the is_following branch, and kind 1
                        // with the other.
                        LaunchPageAction pageActionLauncher = new LaunchPageAction(scope, appContainer, communityPage, mutableState, 0);
                        composer.d0(pageActionLauncher);
                        thisEmptyStateMarker = pageActionLauncher;
                    }
                    jb.a_2 followAction = (jb.a_2) thisEmptyStateMarker;
                    composer.p(false);
                    l0.f4_2.g(followAction, null, false, null, null, null, null, TokenKeys.followKey, composer, 805306368, 510);
                } else {
                    composer.T(292480656);
                    composer.T(292481158);
                    boolean zChanged2 = composer.h(scope) | composer.h(appContainer) | composer.f(communityPage);
                    Object thisEmptyStateMarker2 = composer.J();
                    if (zChanged2 || thisEmptyStateMarker2 == emptyStateMarker) {
                        LaunchPageAction pageActionLauncher2 = new LaunchPageAction(scope, appContainer, communityPage, mutableState, 1);
                        composer.d0(pageActionLauncher2);
                        thisEmptyStateMarker2 = pageActionLauncher2;
                    }
                    jb.a_2 unfollowAction = (jb.a_2) thisEmptyStateMarker2;
                    composer.p(false);
                    l0.f4_2.b(unfollowAction, null, false, null, null, null, null, null, TokenKeys.unfollowKey, composer, 805306368, 510);
                }
                composer.p(false);
                // This group opens even when the manage button is hidden, so its p(false) after
                // the if has to run on every pass.
                composer.T(292485372);
                // Managers and members with a role get the manage button
                if (detail.getCan_manage() || !sb.h_2.b0(detail.getRole())) {
                    composer.T(292487515);
                    boolean pageChanged = composer.f(communityPage);
                    jb.c_2 onManage = this.onManage;
                    boolean zChanged3 = pageChanged | composer.f(onManage);
                    Object thisEmptyStateMarker3 = composer.J();
                    if (zChanged3 || thisEmptyStateMarker3 == emptyStateMarker) {
                        thisEmptyStateMarker3 = new ManageAction(communityPage, onManage, 15);
                        composer.d0(thisEmptyStateMarker3);
                    }
                    jb.a_2 manageAction = (jb.a_2) thisEmptyStateMarker3;
                    composer.p(false);
                    l0.f4_2.b(manageAction, null, false, null, null, null, null, null, TokenKeys.manageKey, composer, 805306368, 510);
                }
                composer.p(false);
                composer.T(292490394);
                // The owner button appears only when kb.k_2.a matches the role against "owner".
                if (kb.k_2.a(detail.getRole(), "owner")) {
                    composer.T(292492048);
                    Object thisEmptyStateMarker4 = composer.J();
                    // With no change keys, the StateAction is built once while the slot is empty
                    // and then reused, so a later ownerState instance is not picked up.
                    if (thisEmptyStateMarker4 == emptyStateMarker) {
                        thisEmptyStateMarker4 = new StateAction(this.ownerState, 13);
                        composer.d0(thisEmptyStateMarker4);
                    }
                    jb.a_2 ownerAction = (jb.a_2) thisEmptyStateMarker4;
                    composer.p(false);
                    l0.f4_2.g(ownerAction, null, false, null, null, null, null, TokenKeys.ownerKey, composer, 805306374, 510);
                }
                composer.p(false);
                // These two p(true) calls close the row node first, then the column node, the
                // reverse of the order they were started.
                composer.p(true);
                composer.p(true);
                return xa.n_2.a;
            }
            default: {
                y.b_2 lazyItemScope = (y.b_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.A()) {
                    composer2.O();
                    return xa.n_2.a;
                }
                zb.c_2 coroutineScope = scope;
                AppContainer appContainer2 = owner;
                // Card at full width (fraction 1.0) with corner size 20; its colour value is
                // passed as a raw constant.
                a1.r_2 modifierC3 = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f);
                c0.d_2 Cards1 = c0.e_2.a(20);
                l0.j0 defaultCardTextStyle = l0.f4_2.i(h1.h0_2.d(4294045439L), composer2, 6);
                o0.y0_2 mutableState2 = ownerState;
                // A new kind-0 instance built from this instance's fields is created on every call
                // of this branch and passed through w0.g_2.c under key 1814648006 as the card
                // body.
                l0.f4_2.c(modifierC3, Cards1, defaultCardTextStyle, null, w0.g_2.c(1814648006, new CommunityPageContent(page, detail, coroutineScope, appContainer2, onManage, followState, mutableState2, 0), composer2), composer2, 196614, 24);
                return xa.n_2.a;
            }
        }
    }
}

/*
 * Draws a person's card, and the kind field chooses between the card body and the list item that
 * wraps it. The item branch builds a second PersonCardContent of kind 0 from the same person,
 * scope, container and states, and passes it through w0.g_2.c as the content of l0.f4_2.c. The
 * body lays out a column of the name, a line built from handle, city and email, and the bio,
 * followed by a row of buttons. Which buttons appear depends on the person's following flag and
 * connection status and direction. Each button's click action is a DeferredAction or
 * ConnectionAction stored in the composer and rebuilt only when the checks on scope, container or
 * person return true.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityPerson;

/**
 * Implements the three-argument jb.f_2 callback; e returns unit for both kinds.
 */
public final class PersonCardContent implements jb.f_2 {
    // 0: card body, otherwise: the lazy list item wrapping the card
    public final int kind;
    public final CommunityPerson person;
    public final zb.c_2 scope;
    public final AppContainer callback;
    /**
     * Passed to the OpenProfileButton DeferredAction and to every ConnectionAction. Whether the
     * follow or unfollow button shows is decided by person.getFollowing(), not by this state.
     */
    public final o0.y0_2 following;
    /**
     * connectionState, pendingState and blockedState are only handed on to ConnectionAction
     * objects or to the inner card; this class never reads their values.
     */
    public final o0.y0_2 connectionState;
    public final o0.y0_2 pendingState;
    public final o0.y0_2 blockedState;

    /**
     * For kind 0 the person must be non-null, because the body calls its getters with no check.
     */
    public PersonCardContent(CommunityPerson communityPerson, zb.c_2 coroutineScope, AppContainer appContainer, o0.y0_2 followingState, o0.y0_2 connection, o0.y0_2 pending, o0.y0_2 blocked, int kind) {
        this.kind = kind;
        this.person = communityPerson;
        this.scope = coroutineScope;
        this.callback = appContainer;
        this.following = followingState;
        this.connectionState = connection;
        this.pendingState = pending;
        this.blockedState = blocked;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        xa.n_2 unit = xa.n_2.a;
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        switch (kind) {
            case 0:
                x.s_2 columnScope = (x.s_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                // Nothing is emitted when the changed flags masked with 17 equal 16 and
                // composer.A() is true; composer.O() runs instead and unit is returned.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    a1.r_2 padded = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 16);
                    x.b_2 start = x.j.a;
                    // The column's policy comes from x.g_2(5) and a1.b_2.w; the row below uses
                    // x.g_2(6) and a1.b_2.t.
                    x.r_2 measurePolicy = x.q_2.a(new x.g_2(5), a1.b_2.w, composer, 6);
                    int keyHash = composer.P;
                    o0.j1_2 currentCompositionLocalMap = composer.m();
                    a1.r_2 materialize = a1.a_2.c(padded, composer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    // The column and the row are emitted by the same sequence: composer.X(), then
                    // l or g0 depending on composer.O, then the o0.d_2.R updates for policy and
                    // local map, the key-hash step, and the modifier update. This order must be
                    // kept for both.
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    x1.h_2 composeNodeUpdater = x1.i_2.e;
                    o0.d_2.R(measurePolicy, composeNodeUpdater, composer);
                    x1.h_2 composeNodeUpdater2 = x1.i_2.d;
                    o0.d_2.R(currentCompositionLocalMap, composeNodeUpdater2, composer);
                    x1.h_2 composeNodeUpdater3 = x1.i_2.f;
                    // The key-hash updater runs when composer.O is true or when the value read
                    // back from the composer differs from keyHash.
                    if (composer.O || !kb.k_2.a(composer.J(), keyHash)) {
                        o0.m_2.s(keyHash, composer, keyHash, composeNodeUpdater3);
                    }
                    x1.h_2 composeNodeUpdater4 = x1.i_2.c;
                    o0.d_2.R(materialize, composeNodeUpdater4, composer);
                    // Display name, handle, city, email, bio, following flag, connection status
                    // and direction all come from this one person object.
                    CommunityPerson communityPerson = this.person;
                    String display_name = communityPerson.getDisplay_name();
                    // A missing display name falls back to a fixed label, so the name text is
                    // never null.
                    if (display_name == null) {
                        display_name = "Acme member";
                    }
                    l0.j6_2.b(display_name, null, CommunityScreens.PrimaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    String handle = communityPerson.getHandle();
                    // A missing handle contributes null rather than "@null"; for example, handle
                    // "sam" becomes "@sam". Handle, city and email then go through ya.k_2.l0 and
                    // ya.l_2.K0 with " · " as the separator.
                    l0.j6_2.b(ya.l_2.K0(ya.k_2.l0(new String[]{handle != null ? "@".concat(handle) : null, communityPerson.getCity(), communityPerson.getEmail()}), " · ", null, null, null, 62), null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    String bio = communityPerson.getBio();
                    // A null bio is shown as an empty string, so the bio line is still emitted.
                    l0.j6_2.b(bio == null ? "" : bio, null, CommunityScreens.PrimaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    x.n0_2 rowMeasurePolicy = x.m0_2.a(new x.g_2(6), a1.b_2.t, composer, 6);
                    // The row reuses composeNodeFactory and the four updaters read for the column.
                    int rowKeyHash = composer.P;
                    o0.j1_2 currentCompositionLocalMap2 = composer.m();
                    a1.r_2 materialize2 = a1.a_2.c(fillModifierBuilder, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowMeasurePolicy, composeNodeUpdater, composer);
                    o0.d_2.R(currentCompositionLocalMap2, composeNodeUpdater2, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), rowKeyHash)) {
                        o0.m_2.s(rowKeyHash, composer, rowKeyHash, composeNodeUpdater3);
                    }
                    o0.d_2.R(materialize2, composeNodeUpdater4, composer);
                    composer.T(50606814);
                    zb.c_2 coroutineScope = this.scope;
                    boolean changed = composer.h(coroutineScope);
                    AppContainer appContainer = this.callback;
                    boolean changed2 = composer.h(appContainer) | changed | composer.f(communityPerson);
                    Object rememberedValue = composer.J();
                    o0.s0_2 emptyMarker = o0.l_2.a;
                    o0.y0_2 followingState = this.following;
                    // The open-profile action is rebuilt only when the scope, container or person
                    // check returns true, or when the value read back is emptyMarker. Otherwise
                    // the stored DeferredAction is reused, with the person it was built with.
                    if (changed2 || rememberedValue == emptyMarker) {
                        DeferredAction deferredAction = new DeferredAction(coroutineScope, appContainer, communityPerson, followingState, 3);
                        composer.d0(deferredAction);
                        rememberedValue = deferredAction;
                    }
                    jb.a_2 action = (jb.a_2) rememberedValue;
                    composer.p(false);
                    // The OpenProfileButton is shown whatever the following flag or connection
                    // status.
                    l0.f4_2.g(action, null, false, null, null, null, null, TokenKeys.OpenProfileButton, composer, 805306368, 510);
                    // The person's own following flag picks the button: true shows
                    // ConnectionAction kind 0 behind UnfollowButton, and false shows kind 1 behind
                    // followButton.
                    boolean following = communityPerson.getFollowing();
                    o0.y0_2 connection = this.connectionState;
                    o0.y0_2 pending = this.pendingState;
                    o0.y0_2 blocked = this.blockedState;
                    if (following) {
                        composer.T(50611406);
                        composer.T(50612035);
                        // Each ConnectionAction below uses the same three change checks as the
                        // open-profile action and gets all three connection states plus
                        // followingState; only the kind number differs.
                        boolean changed3 = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(communityPerson);
                        Object rememberedValue2 = composer.J();
                        if (changed3 || rememberedValue2 == emptyMarker) {
                            ConnectionAction connectionAction = new ConnectionAction(communityPerson, coroutineScope, appContainer, connection, pending, blocked, followingState, 0);
                            composer.d0(connectionAction);
                            rememberedValue2 = connectionAction;
                        }
                        jb.a_2 action2 = (jb.a_2) rememberedValue2;
                        composer.p(false);
                        l0.f4_2.h(action2, null, false, null, null, null, TokenKeys.UnfollowButton, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.T(50613926);
                        composer.T(50614433);
                        boolean changed4 = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(communityPerson);
                        Object rememberedValue3 = composer.J();
                        if (changed4 || rememberedValue3 == emptyMarker) {
                            ConnectionAction connectionAction2 = new ConnectionAction(communityPerson, coroutineScope, appContainer, connection, pending, blocked, followingState, 1);
                            composer.d0(connectionAction2);
                            rememberedValue3 = connectionAction2;
                        }
                        jb.a_2 action3 = (jb.a_2) rememberedValue3;
                        composer.p(false);
                        l0.f4_2.b(action3, null, false, null, null, null, null, null, TokenKeys.followButton, composer, 805306368, 510);
                        composer.p(false);
                    }
                    String connection_status = communityPerson.getConnection_status();
                    // Hash codes are compared first and equals second. A status other than
                    // "accepted", "pending" or "none" therefore reaches a branch that only calls
                    // composer.T(1569556445) and shows no connection button.
                    switch (connection_status.hashCode()) {
                        case -2146525273:
                            // An accepted status shows ConnectionAction kind 5 behind
                            // removeFriendButton.
                            if (connection_status.equals("accepted")) {
                                composer.T(50628433);
                                composer.T(50629057);
                                boolean changed5 = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(communityPerson);
                                Object rememberedValue4 = composer.J();
                                if (changed5 || rememberedValue4 == emptyMarker) {
                                    ConnectionAction connectionAction3 = new ConnectionAction(communityPerson, coroutineScope, appContainer, connection, pending, blocked, followingState, 5);
                                    composer.d0(connectionAction3);
                                    rememberedValue4 = connectionAction3;
                                }
                                jb.a_2 action4 = (jb.a_2) rememberedValue4;
                                composer.p(false);
                                l0.f4_2.h(action4, null, false, null, null, null, TokenKeys.removeFriendButton, composer, 805306368, 510);
                                break;
                            }
                            composer.T(1569556445);
                            break;
                        case -682587753:
                            if (connection_status.equals("pending")) {
                                composer.T(50620529);
                                // An incoming pending request gets profileAcceptButton with kind 3
                                // and declineButton with kind 4. Any other direction shows the
                                // "Request pending" text instead.
                                if (kb.k_2.a(communityPerson.getConnection_direction(), "incoming")) {
                                    composer.T(1569280111);
                                    composer.T(50622433);
                                    boolean changed6 = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(communityPerson);
                                    Object rememberedValue5 = composer.J();
                                    if (changed6 || rememberedValue5 == emptyMarker) {
                                        ConnectionAction connectionAction4 = new ConnectionAction(communityPerson, coroutineScope, appContainer, connection, pending, blocked, followingState, 3);
                                        composer.d0(connectionAction4);
                                        rememberedValue5 = connectionAction4;
                                    }
                                    jb.a_2 action5 = (jb.a_2) rememberedValue5;
                                    composer.p(false);
                                    l0.f4_2.b(action5, null, false, null, null, null, null, null, TokenKeys.profileAcceptButton, composer, 805306368, 510);
                                    composer.T(50624706);
                                    boolean changed7 = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(communityPerson);
                                    Object rememberedValue6 = composer.J();
                                    if (changed7 || rememberedValue6 == emptyMarker) {
                                        ConnectionAction connectionAction5 = new ConnectionAction(communityPerson, coroutineScope, appContainer, connection, pending, blocked, followingState, 4);
                                        composer.d0(connectionAction5);
                                        rememberedValue6 = connectionAction5;
                                    }
                                    jb.a_2 action6 = (jb.a_2) rememberedValue6;
                                    composer.p(false);
                                    l0.f4_2.h(action6, null, false, null, null, null, TokenKeys.declineButton, composer, 805306368, 510);
                                } else {
                                    composer.T(50626574);
                                    // A pending request that is not incoming gets no action, only
                                    // this text in the secondary color.
                                    l0.j6_2.b("Request pending", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                                }
                                composer.p(false);
                                break;
                            }
                            composer.T(1569556445);
                            break;
                        case 3387192:
                            // Status "none" shows ConnectionAction kind 2 behind addFriendButton.
                            if (connection_status.equals("none")) {
                                composer.T(50617488);
                                composer.T(50618239);
                                boolean changed8 = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(communityPerson);
                                Object rememberedValue7 = composer.J();
                                if (changed8 || rememberedValue7 == emptyMarker) {
                                    ConnectionAction connectionAction6 = new ConnectionAction(communityPerson, coroutineScope, appContainer, connection, pending, blocked, followingState, 2);
                                    composer.d0(connectionAction6);
                                    rememberedValue7 = connectionAction6;
                                }
                                jb.a_2 action7 = (jb.a_2) rememberedValue7;
                                composer.p(false);
                                l0.f4_2.g(action7, null, false, null, null, null, null, TokenKeys.addFriendButton, composer, 805306368, 510);
                                break;
                            }
                            composer.T(1569556445);
                            break;
                        default:
                            composer.T(1569556445);
                            break;
                    }
                    // Counting this call, every path through the switch calls composer.T and
                    // composer.p(false) equally often; for example, the incoming-pending path
                    // makes four of each. Keep this balance when adding a status.
                    composer.p(false);
                    // These two composer.p(true) calls match the two composer.X() calls, the row
                    // first and then the column.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            default:
                y.b_2 lazyItemScope = (y.b_2) scopeArg;
                o0.q_2 composer2 = (o0.q_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                // Same test as the body branch: nothing is emitted when the flags masked with 17
                // equal 16 and composer.A() is true.
                if ((intValue2 & 17) == 16 && composer2.A()) {
                    composer2.O();
                } else {
                    a1.r_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    c0.d_2 shape = c0.e_2.a(16);
                    o0.y0_2 blockedItemState = this.blockedState;
                    // The inner content is a new kind-0 PersonCardContent, created on every pass
                    // of this branch with the same person, scope, container and states, and
                    // wrapped by w0.g_2.c under key 1636138074. The outer modifier is
                    // fillModifierBuilder passed through layout.c_2.c with 1.0f, and the shape is
                    // c0.e_2.a(16).
                    l0.f4_2.c(fillMaxWidth, shape, null, null, w0.g_2.c(1636138074, new PersonCardContent(this.person, this.scope, this.callback, this.following, this.connectionState, this.pendingState, blockedItemState, 0), composer2), composer2, 196614, 28);
                }
                return unit;
        }
    }
}

/*
 * Draws a network summary card from a SocialLists value and wires accept and reject buttons for
 * each incoming request. Kind 1 is the lazy-list item: it creates a card whose content is a new
 * kind 0 instance carrying the same lists, scope, container and four states. Kind 0 lays out a
 * padded column with a "Network" heading, a one-line count summary and one row per incoming
 * request. The scope, container and states are never used for drawing; they are only forwarded to
 * InvitationResponseAction handlers, variant 0 for accept and 1 for reject.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.SocialLists;
import org.zalrolix.kcommunity.network.SocialMember;

/**
 * Network card. Kind 0 draws the card body with counts and incoming requests, kind 1 is the list
 * item that wraps kind 0 in a card.
 */
public final class SocialListsContent implements jb.Function3 {
    /**
     * Unlike the other handlers in this package, kind is a constructor argument; 0 selects the
     * card body and any other value selects the list item.
     */
    public final int kind;
    public final SocialLists lists;
    public final zb.c_2 scope;
    public final AppContainer actions;
    /**
     * The four states stay in order A to D and are forwarded unchanged, both to every
     * InvitationResponseAction and to the nested kind 0 instance.
     */
    public final o0.y0_2 stateA;
    public final o0.y0_2 stateB;
    public final o0.y0_2 stateC;
    public final o0.y0_2 stateD;

    public SocialListsContent(SocialLists socialLists, zb.c_2 coroutineScope, AppContainer appContainer, o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, o0.y0_2 mutableState4, int i) {
        this.kind = i;
        lists = socialLists;
        scope = coroutineScope;
        actions = appContainer;
        stateA = mutableState;
        stateB = mutableState2;
        stateC = mutableState3;
        stateD = mutableState4;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        xa.Unit unit = xa.Unit.INSTANCE;
        a1.o_2 fillParentBuilder = a1.o_2.a;

        switch (kind) {
            case 0: {
                x.s_2 columnScope = (x.s_2) receiver;
                o0.q_2 composer = (o0.q_2) composerArg;
                int param = ((Number) changedArg).intValue();
                // A null receiver throws here, and the name given to the check is the one reported
                // when it fails.
                kb.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Drawing is skipped only when the changed bits masked with 17 equal 16 and
                // composer.A() is true; for example 18 & 17 = 16 can skip, while 17 & 17 = 17
                // always draws.
                if ((param & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The column gets 16-unit padding and 6-unit spacing between its children.
                    a1.r_2 mod = androidx.compose.foundation.layout.b_2.g(fillParentBuilder, 16);
                    x.b_2 align = x.j.a;
                    x.g_2 spacing = new x.g_2(6);
                    x.r_2 list = x.q_2.a(spacing, a1.b_2.w, composer, 6);
                    int key1 = composer.P;
                    o0.j1_2 locals = composer.m();
                    a1.r_2 resolvedMod = a1.a_2.c(mod, composer);
                    x1.n_2 updaterFactory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(updaterFactory);
                    } else {
                        composer.g0();
                    }
                    x1.h_2 setMeasurePolicy = x1.i_2.e;
                    x1.h_2 setLocals = x1.i_2.d;
                    x1.h_2 setKey = x1.i_2.f;
                    x1.h_2 setModifier = x1.i_2.c;
                    o0.d_2.R(list, setMeasurePolicy, composer);
                    o0.d_2.R(locals, setLocals, composer);
                    if (composer.O || !kb.Intrinsics.areEqual(composer.J(), key1)) {
                        o0.m_2.s(key1, composer, key1, setKey);
                    }
                    o0.d_2.R(resolvedMod, setModifier, composer);
                    l0.j6_2.b("Network", null, CommunityScreens.PrimaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                    SocialLists sLists = lists;
                    // Built from the four list sizes. With 3 friends, 1 request, 10 followers and
                    // 4 following it reads "3 friends · 1 requests · 10 followers · 4 following";
                    // the words stay plural even for a count of 1.
                    StringBuilder summary = new StringBuilder();
                    summary.append(sLists.getFriends().size());
                    summary.append(" friends · ");
                    summary.append(sLists.getIncoming_requests().size());
                    summary.append(" requests · ");
                    summary.append(sLists.getFollowers().size());
                    summary.append(" followers · ");
                    summary.append(sLists.getFollowing().size());
                    summary.append(" following");
                    l0.j6_2.b(summary.toString(), null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    // This group spans the whole request loop and is closed by the p(false) after
                    // it, so it stays balanced even when the list is empty and no rows are drawn.
                    composer.T(842968885);
                    // One row with two buttons per incoming request
                    for (SocialMember req : sLists.getIncoming_requests()) {
                        // Each request row gets fraction 1.0 through c_2.c, the same modifier the
                        // kind 1 card uses.
                        a1.r_2 reqMod = androidx.compose.foundation.layout.c_2.c(fillParentBuilder, 1.0F);
                        a1.h_2 spacedSpec = a1.b_2.u;
                        x.b_2 columnAlign = x.j.a;
                        x.n0_2 policy = x.m0_2.a(columnAlign, spacedSpec, composer, 48);
                        int reqKey = composer.P;
                        o0.j1_2 reqLocals = composer.m();
                        a1.r_2 resolvedReqMod = a1.a_2.c(reqMod, composer);
                        composer.X();
                        if (composer.O) {
                            composer.l(updaterFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(policy, setMeasurePolicy, composer);
                        o0.d_2.R(reqLocals, setLocals, composer);
                        if (composer.O || !kb.Intrinsics.areEqual(composer.J(), reqKey)) {
                            o0.m_2.s(reqKey, composer, reqKey, setKey);
                        }
                        o0.d_2.R(resolvedReqMod, setModifier, composer);
                        String displayName = req.getDisplay_name();
                        // A missing display name falls back to a fixed label, so a request with a
                        // null name shows "KCP member wants to connect".
                        if (displayName == null) {
                            displayName = "KCP member";
                        }
                        l0.j6_2.b(displayName.concat(" wants to connect"), x.o0_2.a(x.o0_2.a, fillParentBuilder, 1.0F), CommunityScreens.PrimaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064);
                        composer.T(-2130684567);
                        zb.c_2 cScope = scope;
                        // The three change checks are combined with the non-short-circuit |, so
                        // composer.h and composer.f run for the scope, the container and the
                        // request on every pass, even when an earlier check already returns true.
                        boolean scopeChanged = composer.h(cScope);
                        AppContainer cActions = actions;
                        boolean actionsChanged = composer.h(cActions);
                        boolean reqChanged = composer.f(req);
                        Object acceptCb = composer.J();
                        o0.s0_2 emptyState = o0.l_2.a;
                        o0.y0_2 sA = stateA;
                        o0.y0_2 sB = stateB;
                        o0.y0_2 sC = stateC;
                        o0.y0_2 sD = stateD;

                        if (scopeChanged | actionsChanged | reqChanged || acceptCb == emptyState) {
                            // The handler receives this row's request plus the shared scope,
                            // container and four states; variant 0 goes with acceptButtonLabel,
                            // and variant 1 below with rejectButtonLabel.
                            InvitationResponseAction accept = new InvitationResponseAction(req, cScope, cActions, sA, sB, sC, sD, 0);
                            composer.d0(accept);
                            acceptCb = accept;
                        }
                        jb.Function0 acceptCallback = (jb.Function0) acceptCb;
                        composer.p(false);
                        l0.f4_2.h(acceptCallback, null, false, null, null, null, TokenKeys.acceptButtonLabel, composer, 805306368, 510);
                        composer.T(-2130682006);
                        // Reject follows the same rebuild rule as accept, inside its own T group
                        // with its own stored handler.
                        boolean reqChanged2 = composer.h(cScope);
                        boolean actionsChanged2 = composer.h(cActions);
                        boolean markReqChanged = composer.f(req);
                        Object rejectCb = composer.J();
                        if (reqChanged2 | actionsChanged2 | markReqChanged || rejectCb == emptyState) {
                            InvitationResponseAction reject = new InvitationResponseAction(req, cScope, cActions, sA, sB, sC, sD, 1);
                            composer.d0(reject);
                            rejectCb = reject;
                        }
                        jb.Function0 rejectCallback = (jb.Function0) rejectCb;
                        composer.p(false);
                        l0.f4_2.h(rejectCallback, null, false, null, null, null, TokenKeys.rejectButtonLabel, composer, 805306368, 510);
                        // Ends this request's row; one p(true) runs for each loop iteration.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                y.b_2 lazyItemScope = (y.b_2) receiver;
                o0.q_2 itemComposer = (o0.q_2) composerArg;
                int itemParam = ((Number) changedArg).intValue();
                kb.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((itemParam & 17) == 16 && itemComposer.A()) {
                    itemComposer.O();
                } else {
                    // The card fills the width and is given c0.e_2.a(16) as its second argument.
                    a1.r_2 itemMod = androidx.compose.foundation.layout.c_2.c(fillParentBuilder, 1.0F);
                    c0.d_2 padSpec = c0.e_2.a(16);
                    o0.y0_2 markState = stateD;
                    SocialLists itemLists = lists;
                    zb.c_2 itemScope = scope;
                    AppContainer ctx = actions;
                    o0.y0_2 itemStateA = stateA;
                    o0.y0_2 stb = stateB;
                    o0.y0_2 stc = stateC;
                    // A new kind 0 instance is made on every pass that draws. It gets this item's
                    // own fields, with stateD passed last, so the states reach the handlers in the
                    // same A to D order.
                    l0.f4_2.c(itemMod, padSpec, null, null,
                        w0.g_2.c(-868262286,
                            new SocialListsContent(itemLists, itemScope, ctx, itemStateA, stb, stc, markState, 0),
                        itemComposer), itemComposer, 196614, 28);
                }
                return unit;
            }
        }
    }
}

/*
 * Draws one of three bodies chosen by kind, and each branch casts the three untyped fields
 * differently. Kind 0 reads first as a WorkspaceConflictEntity, second as a zb.c_2 and third as an
 * AppContainer, and lays out a padded column with a title, a message and a row of two buttons.
 * Kind 1 reads first as a jb.c_2, second as a NewsArticle and third as a Context, and lays out one
 * row of two buttons. Other kinds read first as a NewsCatalog, second as a selection String and
 * third as a jb.c_2, and pass one cached callback to a single call.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsCatalog;

import app.sync.WorkspaceConflictEntity;

public final class CommunityItemLambda implements jb.f_2 {
    // Selects which composable body e() renders: 0 conflict card, 1 article actions, otherwise catalog picker.
    public final int kind;
    /**
     * The fields have no declared type and only the casts in e give them one, so a caller must
     * order the arguments to match kind, or e throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CommunityItemLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // jb.f_2
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                x.s_2 cardScope = (x.s_2) receiver;
                o0.q_2 cardComposer = (o0.q_2) composerArg;
                kb.k_2.e(cardScope, "$this$Card");
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 17) == 16 && cardComposer.A()) {
                    cardComposer.O();
                } else {
                    a1.o_2 modifierBase = a1.o_2.a;
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierBase, 10);
                    x.b_2 startArrangement = x.j.a;
                    x.g_2 columnSpacing = new x.g_2(6);
                    x.r_2 columnPolicy = x.q_2.a(columnSpacing, a1.b_2.w, cardComposer, 6);
                    // The hash, the locals and the modifier are read before X(), then written in
                    // by the o0.d_2.R calls after the l or g0 choice. The row below repeats the
                    // same steps in the same order.
                    int columnHash = cardComposer.P;
                    o0.j1_2 columnLocals = cardComposer.m();
                    a1.r_2 columnModifier = a1.a_2.c(paddedModifier, cardComposer);
                    x1.j.j.getClass();
                    x1.n_2 nodeFactory = x1.i_2.b;
                    cardComposer.X();
                    // The O flag chooses between l(nodeFactory) and g0(). The same flag also
                    // forces the hash write a few steps later.
                    if (cardComposer.O) {
                        cardComposer.l(nodeFactory);
                    } else {
                        cardComposer.g0();
                    }
                    o0.d_2.R(columnPolicy, x1.i_2.e, cardComposer);
                    o0.d_2.R(columnLocals, x1.i_2.d, cardComposer);
                    x1.h_2 setHash = x1.i_2.f;
                    // o0.m_2.s writes the hash only when O is set or the value from J() no longer
                    // equals columnHash, so an unchanged hash is not written again.
                    if (cardComposer.O || !kb.k_2.a(cardComposer.J(), Integer.valueOf(columnHash))) {
                        o0.m_2.s(columnHash, cardComposer, columnHash, setHash);
                    }
                    o0.d_2.R(columnModifier, x1.i_2.c, cardComposer);
                    l0.j6_2.b("Offline edit conflict", null, CommunityStyle.primaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, cardComposer, 196998, 0, 131034);
                    // For an entityType of "note" and an entityId of 42, this builds "note 42
                    // changed on the server while this device was offline.", with one space
                    // between the two values.
                    StringBuilder message = new StringBuilder();
                    WorkspaceConflictEntity conflict = (WorkspaceConflictEntity) this.first;
                    message.append(conflict.entityType);
                    message.append(' ');
                    message.append(conflict.entityId);
                    message.append(" changed on the server while this device was offline.");
                    l0.j6_2.b(message.toString(), null, CommunityStyle.secondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, cardComposer, 3456, 0, 131058);
                    // The button row reuses nodeFactory and setHash from the column and has its
                    // own spacing of 8, where the column uses 6.
                    x.n0_2 rowPolicy = x.m0_2.a(new x.g_2(8), a1.b_2.t, cardComposer, 6);
                    int rowHash = cardComposer.P;
                    o0.j1_2 rowLocals = cardComposer.m();
                    a1.r_2 rowModifier = a1.a_2.c(modifierBase, cardComposer);
                    cardComposer.X();
                    if (cardComposer.O) {
                        cardComposer.l(nodeFactory);
                    } else {
                        cardComposer.g0();
                    }
                    o0.d_2.R(rowPolicy, x1.i_2.e, cardComposer);
                    o0.d_2.R(rowLocals, x1.i_2.d, cardComposer);
                    if (cardComposer.O || !kb.k_2.a(cardComposer.J(), Integer.valueOf(rowHash))) {
                        o0.m_2.s(rowHash, cardComposer, rowHash, setHash);
                    }
                    o0.d_2.R(rowModifier, x1.i_2.c, cardComposer);
                    // Each button's callback lives in a group opened by T with a fixed key. It is
                    // rebuilt only when h or f reports a change in second, third or the conflict,
                    // or when J() returns o0.l_2.a. d0 then stores the new one so later runs can
                    // reuse it.
                    cardComposer.T(906763351);
                    // The checks are joined with | and not ||, so every h and f call runs on each
                    // pass instead of stopping at the first true.
                    boolean firstChanged = cardComposer.h((zb.c_2) this.second) | cardComposer.h((AppContainer) this.third) | cardComposer.f(conflict);
                    Object firstAction = cardComposer.J();
                    if (firstChanged || firstAction == o0.l_2.a) {
                        // Both buttons build RunTaskLambda from the same three inputs, and only
                        // the last argument differs: 0 here, under TokenKeys.KeepLocalButton, and
                        // 1 for the button under TokenKeys.UseServerButton.
                        firstAction = new RunTaskLambda((zb.c_2) this.second, (AppContainer) this.third, conflict, 0);
                        cardComposer.d0(firstAction);
                    }
                    jb.a_2 onFirstAction = (jb.a_2) firstAction;
                    cardComposer.p(false);
                    l0.f4_2.g(onFirstAction, null, false, null, null, null, null, TokenKeys.KeepLocalButton, cardComposer, 805306368, 510);
                    cardComposer.T(906768472);
                    boolean secondChanged = cardComposer.h((zb.c_2) this.second) | cardComposer.h((AppContainer) this.third) | cardComposer.f(conflict);
                    Object secondAction = cardComposer.J();
                    if (secondChanged || secondAction == o0.l_2.a) {
                        secondAction = new RunTaskLambda((zb.c_2) this.second, (AppContainer) this.third, conflict, 1);
                        cardComposer.d0(secondAction);
                    }
                    jb.a_2 onSecondAction = (jb.a_2) secondAction;
                    cardComposer.p(false);
                    l0.f4_2.g(onSecondAction, null, false, null, null, null, null, TokenKeys.UseServerButton, cardComposer, 805306368, 510);
                    // These two p(true) calls pair with the two X() calls above, the row first and
                    // then the column, just as each p(false) pairs with a T call. Keep that
                    // pairing when adding nodes.
                    cardComposer.p(true);
                    cardComposer.p(true);
                }
                return xa.n_2.a;
            case 1:
                y.b_2 itemScope = (y.b_2) receiver;
                o0.q_2 itemComposer = (o0.q_2) composerArg;
                kb.k_2.e(itemScope, "$this$item");
                if ((((Number) changedArg).intValue() & 17) == 16 && itemComposer.A()) {
                    itemComposer.O();
                } else {
                    // The row base is made full width by c_2.c with 1.0f and then given 18 through
                    // b_2.i, with 0.0f and a trailing 2.
                    a1.r_2 rowBase = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), 18, 0.0f, 2);
                    x.b_2 itemArrangement = x.j.a;
                    x.g_2 itemSpacing = new x.g_2(8);
                    x.n0_2 itemRowPolicy = x.m0_2.a(itemSpacing, a1.b_2.t, itemComposer, 6);
                    int itemHash = itemComposer.P;
                    o0.j1_2 itemLocals = itemComposer.m();
                    a1.r_2 itemRowModifier = a1.a_2.c(rowBase, itemComposer);
                    x1.j.j.getClass();
                    x1.n_2 itemNodeFactory = x1.i_2.b;
                    itemComposer.X();
                    if (itemComposer.O) {
                        itemComposer.l(itemNodeFactory);
                    } else {
                        itemComposer.g0();
                    }
                    o0.d_2.R(itemRowPolicy, x1.i_2.e, itemComposer);
                    o0.d_2.R(itemLocals, x1.i_2.d, itemComposer);
                    x1.h_2 itemSetHash = x1.i_2.f;
                    if (itemComposer.O || !kb.k_2.a(itemComposer.J(), Integer.valueOf(itemHash))) {
                        o0.m_2.s(itemHash, itemComposer, itemHash, itemSetHash);
                    }
                    o0.d_2.R(itemRowModifier, x1.i_2.c, itemComposer);
                    itemComposer.T(-1307578763);
                    // Here the callback in first is tested with f and the article with h. A change
                    // in either one rebuilds NewsArticleClickAction, which is built with a
                    // trailing 2.
                    boolean callbackChanged = itemComposer.f((jb.c_2) this.first) | itemComposer.h((NewsArticle) this.second);
                    Object articleCallback = itemComposer.J();
                    if (callbackChanged || articleCallback == o0.l_2.a) {
                        articleCallback = new NewsArticleClickAction((jb.c_2) this.first, (NewsArticle) this.second, 2);
                        itemComposer.d0(articleCallback);
                    }
                    jb.a_2 onArticleCallback = (jb.a_2) articleCallback;
                    itemComposer.p(false);
                    x.o0_2 rowScope = x.o0_2.a;
                    // Both buttons get the same modifier, built from rowScope with 1.0f, so they
                    // are sized alike. The last flag here is 508, where a modifier is passed,
                    // against 510 in the conflict card, where that slot is null.
                    l0.f4_2.g(onArticleCallback, x.o0_2.a(rowScope, a1.o_2.a, 1.0f), false, null, null, null, null, ComposableSingletons3.reportButtonContent, itemComposer, 805306368, 508);
                    itemComposer.T(-1307571789);
                    // The share action depends on the Context in third and on the same article. A
                    // new Context alone is enough to rebuild ShareArticleAction.
                    boolean contextChanged = itemComposer.h((Context) this.third) | itemComposer.h((NewsArticle) this.second);
                    Object contextAction = itemComposer.J();
                    if (contextChanged || contextAction == o0.l_2.a) {
                        contextAction = new ShareArticleAction((Context) this.third, (NewsArticle) this.second, 1);
                        itemComposer.d0(contextAction);
                    }
                    jb.a_2 onContextAction = (jb.a_2) contextAction;
                    itemComposer.p(false);
                    l0.f4_2.g(onContextAction, x.o0_2.a(rowScope, a1.o_2.a, 1.0f), false, null, null, null, null, ComposableSingletons3.shareButtonContent, itemComposer, 805306368, 508);
                    itemComposer.p(true);
                }
                return xa.n_2.a;
            default:
                y.b_2 catalogScope = (y.b_2) receiver;
                o0.q_2 catalogComposer = (o0.q_2) composerArg;
                // The flags and all three casts are taken before the receiver check, so a wrong
                // field type fails here even on passes that end up calling O().
                int catalogChangedFlags = ((Number) changedArg).intValue();
                jb.c_2 onSelect = (jb.c_2) this.third;
                String selection = (String) this.second;
                NewsCatalog catalog = (NewsCatalog) this.first;
                kb.k_2.e(catalogScope, "$this$item");
                if ((catalogChangedFlags & 17) == 16 && catalogComposer.A()) {
                    catalogComposer.O();
                } else {
                    x.b_2 catalogArrangement = x.j.a;
                    x.g_2 catalogSpacing = new x.g_2(8);
                    catalogComposer.T(-939945316);
                    // The catalog goes through h, while selection and onSelect go through f. A
                    // change in any one of them rebuilds CommunityScreenContent with a trailing 7.
                    boolean catalogInputsChanged = catalogComposer.h(catalog) | catalogComposer.f(selection) | catalogComposer.f(onSelect);
                    Object catalogCallback = catalogComposer.J();
                    if (catalogInputsChanged || catalogCallback == o0.l_2.a) {
                        catalogCallback = new CommunityScreenContent(catalog, selection, onSelect, 7);
                        catalogComposer.d0(catalogCallback);
                    }
                    jb.c_2 onCatalogChange = (jb.c_2) catalogCallback;
                    catalogComposer.p(false);
                    // catalogSpacing of 8 goes in fourth and the cached onCatalogChange in eighth.
                    // The other slots are null or false, and 239 is the last flag.
                    android.support.v4.media.session.b_2.c(null, null, null, catalogSpacing, null, null, false, onCatalogChange, catalogComposer, 24576, 239);
                }
                return xa.n_2.a;
        }
    }
}

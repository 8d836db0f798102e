/*
 * Draws one notification as a card inside a list item. The default kind builds a full-width card
 * from c0.e_2.a(16) and hands it a new instance of this class with kind 0, the same click handler
 * and the same notification. Kind 0 lays out a padded column with a row inside it. In that row sit
 * a text column showing the type, body and creation time, and a button whose callback is cached in
 * the composer. Null text fields fall back to fixed strings, so every text call gets a non-null
 * String.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityNotification;

public final class NotificationCardLambda implements jb.f_2 {
    // 0 renders the card content, otherwise the list item wrapping the card.
    public final int kind;
    public final CommunityNotification notification;
    /**
     * Passed unchanged both to the kind-0 instance and to ClickActionLambda, so the card body and
     * its button use one handler.
     */
    public final jb.c_2 onClick;

    public NotificationCardLambda(jb.c_2 onClick, CommunityNotification notification, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.notification = notification;
    }

    @Override // jb.f_2
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                x.s_2 cardScope = (x.s_2) receiver;
                o0.q_2 cardComposer = (o0.q_2) composerArg;
                kb.k_2.e(cardScope, "$this$Card");
                if ((((Number) changedArg).intValue() & 17) == 16 && cardComposer.A()) {
                    cardComposer.O();
                } else {
                    a1.o_2 modifierBase = a1.o_2.a;
                    // Three nested nodes follow: the outer column padded by 16, a full-width row,
                    // and a text column. Each repeats the same steps: X(), then l or g0, then R
                    // for policy and locals, then the hash check, then R for the modifier.
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierBase, 16);
                    x.d_2 verticalArrangement = x.j.c;
                    a1.g_2 horizontalAlignment = a1.b_2.w;
                    x.r_2 outerColumnPolicy = x.q_2.a(verticalArrangement, horizontalAlignment, cardComposer, 0);
                    int outerHash = cardComposer.P;
                    o0.j1_2 outerLocals = cardComposer.m();
                    a1.r_2 outerModifier = a1.a_2.c(paddedModifier, cardComposer);
                    x1.j.j.getClass();
                    x1.n_2 nodeFactory = x1.i_2.b;
                    cardComposer.X();
                    if (cardComposer.O) {
                        cardComposer.l(nodeFactory);
                    } else {
                        cardComposer.g0();
                    }
                    o0.d_2.R(outerColumnPolicy, x1.i_2.e, cardComposer);
                    o0.d_2.R(outerLocals, x1.i_2.d, cardComposer);
                    x1.h_2 setHash = x1.i_2.f;
                    if (cardComposer.O || !kb.k_2.a(cardComposer.J(), Integer.valueOf(outerHash))) {
                        o0.m_2.s(outerHash, cardComposer, outerHash, setHash);
                    }
                    o0.d_2.R(outerModifier, x1.i_2.c, cardComposer);
                    a1.r_2 rowBase = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
                    a1.h_2 verticalAlignment = a1.b_2.u;
                    // The row passes a1.b_2.u and a flag of 48, where both columns pass
                    // horizontalAlignment and 0.
                    x.n0_2 rowPolicy = x.m0_2.a(x.j.a, verticalAlignment, cardComposer, 48);
                    int rowHash = cardComposer.P;
                    o0.j1_2 rowLocals = cardComposer.m();
                    a1.r_2 rowModifier = a1.a_2.c(rowBase, cardComposer);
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
                    // The text column's modifier is built by x.o0_2.a with 1.0f from the plain
                    // base, not the padded one.
                    a1.r_2 textColumnBase = x.o0_2.a(x.o0_2.a, modifierBase, 1.0f);
                    x.r_2 textColumnPolicy = x.q_2.a(verticalArrangement, horizontalAlignment, cardComposer, 0);
                    int textColumnHash = cardComposer.P;
                    o0.j1_2 textColumnLocals = cardComposer.m();
                    a1.r_2 textColumnModifier = a1.a_2.c(textColumnBase, cardComposer);
                    cardComposer.X();
                    if (cardComposer.O) {
                        cardComposer.l(nodeFactory);
                    } else {
                        cardComposer.g0();
                    }
                    o0.d_2.R(textColumnPolicy, x1.i_2.e, cardComposer);
                    o0.d_2.R(textColumnLocals, x1.i_2.d, cardComposer);
                    if (cardComposer.O || !kb.k_2.a(cardComposer.J(), Integer.valueOf(textColumnHash))) {
                        o0.m_2.s(textColumnHash, cardComposer, textColumnHash, setHash);
                    }
                    o0.d_2.R(textColumnModifier, x1.i_2.c, cardComposer);
                    CommunityNotification communityNotification = this.notification;
                    String type = communityNotification.getType();
                    // A null type shows the heading "Notification" in the primary colour with
                    // l2.j.p. A null body or created_at becomes an empty string instead, so the
                    // card always has a heading even when the other two lines are blank.
                    if (type == null) {
                        type = "Notification";
                    }
                    long textColor = CommunityStyle.primaryTextColor;
                    l0.j6_2.b(type, null, textColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, cardComposer, 196992, 0, 131034);
                    String body = communityNotification.getBody();
                    if (body == null) {
                        body = "";
                    }
                    // The body keeps the primary colour but passes null in the fifth slot, where
                    // the heading passes l2.j.p. Its flag is 384, against 196992 for the heading.
                    l0.j6_2.b(body, null, textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, cardComposer, 384, 0, 131066);
                    String created_at = communityNotification.getCreated_at();
                    if (created_at == null) {
                        created_at = "";
                    }
                    // The timestamp is shown exactly as getCreated_at returns it, with no parsing,
                    // in the secondary colour with rb.i_2.u(12).
                    l0.j6_2.b(created_at, null, CommunityStyle.secondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, cardComposer, 3456, 0, 131058);
                    // This p(true) pairs with the text column's X(), so the button that follows is
                    // emitted into the row beside the texts. The two p(true) calls at the end pair
                    // with the row and then the outer column.
                    cardComposer.p(true);
                    cardComposer.T(-206722145);
                    jb.c_2 clickHandler = this.onClick;
                    // Both inputs are checked with f and joined with |, so neither check is
                    // skipped. A new handler or a new notification builds a fresh
                    // ClickActionLambda with first argument 13.
                    boolean inputsChanged = cardComposer.f(clickHandler) | cardComposer.f(communityNotification);
                    Object clickCallback = cardComposer.J();
                    if (inputsChanged || clickCallback == o0.l_2.a) {
                        clickCallback = new ClickActionLambda(13, clickHandler, communityNotification);
                        cardComposer.d0(clickCallback);
                    }
                    jb.a_2 onButtonClick = (jb.a_2) clickCallback;
                    cardComposer.p(false);
                    // Unlike the article and conflict buttons, this one uses l0.f4_2.h, with
                    // CommunityComposables.notificationButtonContent as its content.
                    l0.f4_2.h(onButtonClick, null, false, null, null, null, CommunityComposables.notificationButtonContent, cardComposer, 805306368, 510);
                    cardComposer.p(true);
                    cardComposer.p(true);
                }
                return xa.n_2.a;
            default:
                y.b_2 itemScope = (y.b_2) receiver;
                o0.q_2 itemComposer = (o0.q_2) composerArg;
                kb.k_2.e(itemScope, "$this$item");
                if ((((Number) changedArg).intValue() & 17) == 16 && itemComposer.A()) {
                    itemComposer.O();
                } else {
                    a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f);
                    c0.d_2 cardShape = c0.e_2.a(16);
                    CommunityNotification itemNotification = this.notification;
                    // The kind-0 instance is wrapped by w0.g_2.c under key -968013930. A new
                    // NotificationCardLambda is allocated on every pass that reaches this branch,
                    // before that call.
                    l0.f4_2.c(fullWidth, cardShape, null, null, w0.g_2.c(-968013930, new NotificationCardLambda(this.onClick, itemNotification, 0), itemComposer), itemComposer, 196614, 28);
                }
                return xa.n_2.a;
        }
    }
}

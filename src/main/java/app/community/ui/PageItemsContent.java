/*
 * Draws eight small UI pieces, selected by kind, from one pair of state holders, primaryState and
 * secondaryState. What the holders contain depends on kind: a field text or an error message, a
 * requested page number with a loaded MailMessageList, an offline Boolean, or a search query.
 * Kinds 0 to 4 and 6 are lazy-list items. Kind 5 and every other value draw the inside of a Card.
 * Each branch reads state values while drawing, and wires its buttons or field to small action
 * objects that receive the same holders and are kept across passes through composer.J/d0.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.MailMessageList;
import org.zalrolix.kcommunity.network.MailMessageSummary;

public final class PageItemsContent implements jb.f_2 {
    public final int kind;
    public final o0.y0_2 primaryState;
    public final o0.y0_2 secondaryState;

    /**
     * kind is not checked. Any value outside 0 to 6 draws the page error card in the default
     * branch.
     */
    public PageItemsContent(o0.y0_2 primaryState, o0.y0_2 secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        xa.n_2 unit = xa.n_2.a;
        o0.y0_2 secondaryState = this.secondaryState;
        o0.y0_2 primaryState = this.primaryState;
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        switch (this.kind) {
            case 0:
                y.b_2 lazyItemScope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                // This is the skip test used by every branch: with bit 4 set, bit 0 clear and
                // composer.A() true, only composer.O() runs. For example, 16 skips, while 17
                // draws.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // In kind 0, primaryState holds the String shown in the full-width text field.
                    String str = (String) primaryState.getValue();
                    a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    composer.T(871436841);
                    // The change callback is rebuilt when composer.f reports a change in either
                    // holder, so a new pair of holders gets a new CommunityActionLambda.
                    boolean changed = composer.f(primaryState) | composer.f(secondaryState);
                    Object cached = composer.J();
                    if (changed || cached == o0.l_2.a) {
                        cached = new CommunityActionLambda(primaryState, secondaryState);
                        composer.d0(cached);
                    }
                    jb.c_2 callback = (jb.c_2) cached;
                    composer.p(false);
                    l0.r3_2.a(str, callback, fillWidth, false, null, ComposableSingletons.singletonLambda4, ComposableSingletons.singletonLambda5, null, null, null, null, null, true, 0, 0, null, null, composer, 102236544, 12582912, 8257208);
                }
                break;
            case 1:
                y.b_2 lazyItemScope2 = (y.b_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.A()) {
                    composer2.O();
                } else {
                    a1.r_2 fillWidth2 = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    // Kind 1 draws a pager row: the page label, a previous-page button and a
                    // next-page button, in that order.
                    x.n0_2 rowPolicy = x.m0_2.a(x.j.f, a1.b_2.t, composer2, 6);
                    // The node setup follows a fixed order. current10Edge is read from composer.P
                    // first. Then either l with the updater runs, when composer.O is true, or g0
                    // runs. Policy, local map and modifier are applied through o0.d_2.R, and
                    // o0.m_2.s runs only when O is set or J differs from current10Edge. The later
                    // branches repeat this sequence.
                    int current10Edge = composer2.P;
                    o0.j1_2 localMap = composer2.m();
                    a1.r_2 materializedModifier = a1.a_2.c(fillWidth2, composer2);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeUpdater = x1.i_2.b;
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(composeNodeUpdater);
                    } else {
                        composer2.g0();
                    }
                    o0.d_2.R(rowPolicy, x1.i_2.e, composer2);
                    o0.d_2.R(localMap, x1.i_2.d, composer2);
                    x1.h_2 hashSetter = x1.i_2.f;
                    if (composer2.O || !kb.k_2.a(composer2.J(), current10Edge)) {
                        o0.m_2.s(current10Edge, composer2, current10Edge, hashSetter);
                    }
                    o0.d_2.R(materializedModifier, x1.i_2.c, composer2);
                    MailMessageList mailMessageList = (MailMessageList) secondaryState.getValue();
                    // The label prefers the page reported by the loaded MailMessageList and falls
                    // back to the requested page in primaryState. A null list with primaryState 3
                    // gives "Page 3". A loaded list reporting page 2 still shows "Page 2" while
                    // primaryState is already 3.
                    l0.j6_2.b(o0.m_2.g("Page ", mailMessageList != null ? mailMessageList.getPage() : ((Number) primaryState.getValue()).intValue()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    // Previous is enabled only above page 1: primaryState 1 gives false and 2
                    // gives true. In kind 1, primaryState must hold a non-null Number.
                    boolean hasPreviousPage = ((Number) primaryState.getValue()).intValue() > 1;
                    composer2.T(1012809913);
                    // The previous and next actions are StateUpdateAction with codes 18 and 19.
                    // Each is rebuilt only when composer.f reports a change in the primaryState
                    // holder.
                    boolean changed2 = composer2.f(primaryState);
                    Object cached2 = composer2.J();
                    if (changed2 || cached2 == o0.l_2.a) {
                        cached2 = new StateUpdateAction(primaryState, 18);
                        composer2.d0(cached2);
                    }
                    jb.a_2 actionCallback = (jb.a_2) cached2;
                    composer2.p(false);
                    l0.f4_2.h(actionCallback, null, hasPreviousPage, null, null, null, ComposableSingletons.singletonLambda10, composer2, 805306368, 506);
                    MailMessageList mailMessageList2 = (MailMessageList) secondaryState.getValue();
                    List<MailMessageSummary> messages;
                    int size;
                    // A null list, or a list whose messages are null, counts as 0 messages and
                    // leaves next disabled. With 24 messages next stays false; with 25 it becomes
                    // true.
                    if (mailMessageList2 != null && (messages = mailMessageList2.getMessages()) != null) {
                        size = messages.size();
                    } else {
                        size = 0;
                    }
                    // a full page of 25 messages means a next page may exist
                    boolean hasNextPage = size >= 25;
                    composer2.T(1012813241);
                    boolean changed3 = composer2.f(primaryState);
                    Object cached3 = composer2.J();
                    if (changed3 || cached3 == o0.l_2.a) {
                        cached3 = new StateUpdateAction(primaryState, 19);
                        composer2.d0(cached3);
                    }
                    jb.a_2 actionCallback2 = (jb.a_2) cached3;
                    composer2.p(false);
                    l0.f4_2.h(actionCallback2, null, hasNextPage, null, null, null, ComposableSingletons.singletonLambda11, composer2, 805306368, 506);
                    composer2.p(true);
                }
                return unit;
            case 2:
                y.b_2 lazyItemScope3 = (y.b_2) obj;
                o0.q_2 composer3 = (o0.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.A()) {
                    composer3.O();
                } else {
                    // Kind 2 builds a row that holds a back button and a weighted column with the
                    // "Albums" title and subtitle. The offline note is drawn after the two
                    // composer.p(true) calls that follow the column.
                    a1.r_2 fillWidth3 = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    a1.h_2 arrangementSpec = a1.b_2.u;
                    x.n0_2 rowPolicy2 = x.m0_2.a(x.j.a, arrangementSpec, composer3, 48);
                    int current10Edge2 = composer3.P;
                    o0.j1_2 localMap2 = composer3.m();
                    a1.r_2 materializedModifier2 = a1.a_2.c(fillWidth3, composer3);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeUpdater2 = x1.i_2.b;
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(composeNodeUpdater2);
                    } else {
                        composer3.g0();
                    }
                    o0.d_2.R(rowPolicy2, x1.i_2.e, composer3);
                    o0.d_2.R(localMap2, x1.i_2.d, composer3);
                    x1.h_2 hashSetter2 = x1.i_2.f;
                    if (composer3.O || !kb.k_2.a(composer3.J(), current10Edge2)) {
                        o0.m_2.s(current10Edge2, composer3, current10Edge2, hashSetter2);
                    }
                    o0.d_2.R(materializedModifier2, x1.i_2.c, composer3);
                    composer3.T(-578996456);
                    Object cached4 = composer3.J();
                    // The back action, StateUpdateAction code 21, is created only on the pass
                    // where J returns the marker. It keeps the primaryState holder from that pass.
                    if (cached4 == o0.l_2.a) {
                        cached4 = new StateUpdateAction(primaryState, 21);
                        composer3.d0(cached4);
                    }
                    jb.a_2 actionCallback3 = (jb.a_2) cached4;
                    composer3.p(false);
                    l0.f4_2.f(actionCallback3, null, false, null, ProfileKeys.back, composer3, 196614, 30);
                    a1.r_2 weightModifier = x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f);
                    // The inner column goes through the same node setup as the row. It reuses this
                    // branch's updater and hash setter but reads its own current10Edge3.
                    x.r_2 columnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer3, 0);
                    int current10Edge3 = composer3.P;
                    o0.j1_2 localMap3 = composer3.m();
                    a1.r_2 materializedModifier3 = a1.a_2.c(weightModifier, composer3);
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(composeNodeUpdater2);
                    } else {
                        composer3.g0();
                    }
                    o0.d_2.R(columnPolicy, x1.i_2.e, composer3);
                    o0.d_2.R(localMap3, x1.i_2.d, composer3);
                    if (composer3.O || !kb.k_2.a(composer3.J(), current10Edge3)) {
                        o0.m_2.s(current10Edge3, composer3, current10Edge3, hashSetter2);
                    }
                    o0.d_2.R(materializedModifier3, x1.i_2.c, composer3);
                    long u = rb.i_2.u(28);
                    l2.j colorSpec = l2.j.p;
                    l0.j6_2.b("Albums", null, CommunityComposables.colorDark, u, colorSpec, 0L, 0L, 0, false, 0, 0, null, composer3, 200070, 0, 131026);
                    l0.j6_2.b("Browse complete album names and start an album playlist.", null, CommunityComposables.colorAccent, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                    composer3.p(true);
                    composer3.p(true);
                    // In kind 2, secondaryState must hold a non-null Boolean, because unboxing
                    // null throws NullPointerException. When it is true, the offline album-art
                    // note is added.
                    if ((Boolean) secondaryState.getValue()) {
                        l0.j6_2.b("Offline Mode · showing cached album art", androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 8, 0.0f, 0.0f, 13), CommunityComposables.colorLight, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 438, 0, 131064);
                    }
                }
                return unit;
            case 3:
                y.b_2 lazyItemScope4 = (y.b_2) obj;
                o0.q_2 composer4 = (o0.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.A()) {
                    composer4.O();
                } else {
                    // Kind 3 draws the "K-Music" heading and blurb, then the offline note when
                    // primaryState holds true, then x.c_2.a with a modifier built from 8, and
                    // finally the search field.
                    long u2 = rb.i_2.u(28);
                    l2.j colorSpec2 = l2.j.p;
                    l0.j6_2.b("K-Music", null, CommunityComposables.colorDark, u2, colorSpec2, 0L, 0L, 0, false, 0, 0, null, composer4, 200070, 0, 131026);
                    l0.j6_2.b("Listen to the K-Music catalog while you use the rest of K-Community.", null, CommunityComposables.colorAccent, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 390, 0, 131066);
                    composer4.T(-191556135);
                    // Here the Boolean flag is in primaryState, the opposite holder from kind 2,
                    // so it must hold a non-null Boolean in this kind.
                    if ((Boolean) primaryState.getValue()) {
                        l0.j6_2.b("Offline Mode · showing cached music", androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 8, 0.0f, 0.0f, 13), CommunityComposables.colorLight, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 438, 0, 131064);
                    }
                    composer4.p(false);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.e(fillModifierBuilder, 8), composer4);
                    String str2 = (String) secondaryState.getValue();
                    a1.r_2 fillWidth4 = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    composer4.T(-191548879);
                    Object cached5 = composer4.J();
                    // The search setter, StateValueSetter code 9, is made once, so later passes
                    // keep writing through the first secondaryState holder. secondaryState holds
                    // the query String that the field shows.
                    if (cached5 == o0.l_2.a) {
                        cached5 = new StateValueSetter(secondaryState, 9);
                        composer4.d0(cached5);
                    }
                    jb.c_2 callback2 = (jb.c_2) cached5;
                    composer4.p(false);
                    l0.r3_2.a(str2, callback2, fillWidth4, false, null, ProfileKeys.searchHint, null, null, null, null, null, null, true, 0, 0, null, null, composer4, 1573296, 12582912, 8257464);
                }
                return unit;
            case 4:
                y.b_2 lazyItemScope5 = (y.b_2) obj;
                o0.q_2 composer5 = (o0.q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope5, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.A()) {
                    composer5.O();
                } else {
                    // Kind 4 is a single button. Its StateResetTask, code 5, receives both holders
                    // and is created only on the first pass that reads the marker.
                    composer5.T(1584609104);
                    Object cached6 = composer5.J();
                    if (cached6 == o0.l_2.a) {
                        cached6 = new StateResetTask(primaryState, secondaryState, 5);
                        composer5.d0(cached6);
                    }
                    jb.a_2 actionCallback4 = (jb.a_2) cached6;
                    composer5.p(false);
                    l0.f4_2.h(actionCallback4, null, false, null, null, null, TokenKeys.backToGroupsButton, composer5, 805306374, 510);
                }
                return unit;
            case 5:
                // Kind 5 draws inside a Card: a column with padding 18 and spacing 8 that holds
                // the heading, the error message and a back link.
                x.s_2 columnScope = (x.s_2) obj;
                o0.q_2 composer6 = (o0.q_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                if ((intValue6 & 17) == 16 && composer6.A()) {
                    composer6.O();
                } else {
                    a1.r_2 padding = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 18);
                    x.b_2 arrangement = x.j.a;
                    x.r_2 columnPolicy2 = x.q_2.a(new x.g_2(8), a1.b_2.w, composer6, 6);
                    int current10Edge4 = composer6.P;
                    o0.j1_2 localMap4 = composer6.m();
                    a1.r_2 materializedModifier4 = a1.a_2.c(padding, composer6);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeUpdater3 = x1.i_2.b;
                    composer6.X();
                    if (composer6.O) {
                        composer6.l(composeNodeUpdater3);
                    } else {
                        composer6.g0();
                    }
                    o0.d_2.R(columnPolicy2, x1.i_2.e, composer6);
                    o0.d_2.R(localMap4, x1.i_2.d, composer6);
                    x1.h_2 hashSetter3 = x1.i_2.f;
                    if (composer6.O || !kb.k_2.a(composer6.J(), current10Edge4)) {
                        o0.m_2.s(current10Edge4, composer6, current10Edge4, hashSetter3);
                    }
                    o0.d_2.R(materializedModifier4, x1.i_2.c, composer6);
                    l2.j colorSpec3 = l2.j.p;
                    l0.j6_2.b("Group could not be opened", null, CommunityScreens.PrimaryTextColor, 0L, colorSpec3, 0L, 0L, 0, false, 0, 0, null, composer6, 196998, 0, 131034);
                    // In kind 5, primaryState must hold the error text as a String. It is passed
                    // to kb.k_2.b and then drawn in a fixed color from h1.h0_2.d.
                    String str3 = (String) primaryState.getValue();
                    kb.k_2.b(str3);
                    l0.j6_2.b(str3, null, h1.h0_2.d(4289930782L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 384, 0, 131066);
                    composer6.T(1584773599);
                    Object cached7 = composer6.J();
                    if (cached7 == o0.l_2.a) {
                        // The back link's ResetStateAction, code 4, receives only secondaryState
                        // and is created once. primaryState is only read for the message.
                        cached7 = new ResetStateAction(secondaryState, 4);
                        composer6.d0(cached7);
                    }
                    jb.a_2 actionCallback5 = (jb.a_2) cached7;
                    composer6.p(false);
                    l0.f4_2.b(actionCallback5, null, false, null, null, null, null, null, TokenKeys.backToGroupsLink, composer6, 805306374, 510);
                    composer6.p(true);
                }
                return unit;
            case 6:
                y.b_2 lazyItemScope6 = (y.b_2) obj;
                o0.q_2 composer7 = (o0.q_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope6, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.A()) {
                    composer7.O();
                } else {
                    // Kind 6 mirrors kind 4: one button whose StateResetTask, code 6, gets both
                    // holders, built on the first pass only.
                    composer7.T(-525397788);
                    Object cached8 = composer7.J();
                    if (cached8 == o0.l_2.a) {
                        cached8 = new StateResetTask(primaryState, secondaryState, 6);
                        composer7.d0(cached8);
                    }
                    jb.a_2 actionCallback6 = (jb.a_2) cached8;
                    composer7.p(false);
                    l0.f4_2.h(actionCallback6, null, false, null, null, null, TokenKeys.backToPagesButton, composer7, 805306374, 510);
                }
                return unit;
            default:
                // Every other kind draws the page version of the kind 5 card. The layout and the
                // rules for primaryState are the same, but the heading reads "Page could not be
                // opened" and the back link uses ResetStateAction code 14.
                x.s_2 columnScope2 = (x.s_2) obj;
                o0.q_2 composer8 = (o0.q_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                kb.k_2.e(columnScope2, "$this$Card");
                if ((intValue8 & 17) == 16 && composer8.A()) {
                    composer8.O();
                } else {
                    a1.r_2 padding2 = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 18);
                    x.b_2 arrangement2 = x.j.a;
                    x.r_2 columnPolicy3 = x.q_2.a(new x.g_2(8), a1.b_2.w, composer8, 6);
                    int current10Edge5 = composer8.P;
                    o0.j1_2 localMap5 = composer8.m();
                    a1.r_2 materializedModifier5 = a1.a_2.c(padding2, composer8);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeUpdater4 = x1.i_2.b;
                    composer8.X();
                    if (composer8.O) {
                        composer8.l(composeNodeUpdater4);
                    } else {
                        composer8.g0();
                    }
                    o0.d_2.R(columnPolicy3, x1.i_2.e, composer8);
                    o0.d_2.R(localMap5, x1.i_2.d, composer8);
                    x1.h_2 hashSetter4 = x1.i_2.f;
                    if (composer8.O || !kb.k_2.a(composer8.J(), current10Edge5)) {
                        o0.m_2.s(current10Edge5, composer8, current10Edge5, hashSetter4);
                    }
                    o0.d_2.R(materializedModifier5, x1.i_2.c, composer8);
                    l2.j colorSpec4 = l2.j.p;
                    l0.j6_2.b("Page could not be opened", null, CommunityScreens.PrimaryTextColor, 0L, colorSpec4, 0L, 0L, 0, false, 0, 0, null, composer8, 196998, 0, 131034);
                    String str4 = (String) primaryState.getValue();
                    kb.k_2.b(str4);
                    l0.j6_2.b(str4, null, h1.h0_2.d(4289930782L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 384, 0, 131066);
                    composer8.T(-525267789);
                    Object cached9 = composer8.J();
                    if (cached9 == o0.l_2.a) {
                        cached9 = new ResetStateAction(secondaryState, 14);
                        composer8.d0(cached9);
                    }
                    jb.a_2 actionCallback7 = (jb.a_2) cached9;
                    composer8.p(false);
                    l0.f4_2.b(actionCallback7, null, false, null, null, null, null, null, TokenKeys.pageBackToPagesButton, composer8, 805306374, 510);
                    composer8.p(true);
                }
                return unit;
        }
        // Only case 0 reaches this line, through its break. Every other case returns unit
        // directly.
        return unit;
    }
}

/*
 * Draws the header card of a group detail screen. Any non-zero variant draws a full-width rounded
 * Card whose content is a new variant 0 instance. Variant 0 fills that card with a padded column
 * holding the group name, the description, a members/privacy/role summary line and a row of action
 * buttons. Which buttons appear depends on the role in GroupDetail and on can_manage. Each
 * button's action is cached in the composer and rebuilt only when its inputs change. The loading,
 * errorMessage and actionState holders are passed to the actions the buttons launch.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.GroupDetail;

public final class GroupDetailContent implements jb.f_2 {
    /**
     * 0 draws the card contents. Any other value draws the card itself and nests a variant 0 copy
     * inside it.
     */
    public final int variant;
    public final CommunityGroup group;
    public final GroupDetail detail;
    public final zb.c_2 scope;
    public final AppContainer container;
    public final jb.c_2 onManage;
    /**
     * Every launched action receives loading. The join action also gets errorMessage, the leave
     * action gets actionState, and the owner action gets all three.
     */
    public final o0.y0_2 loading;
    public final o0.y0_2 errorMessage;
    public final o0.y0_2 actionState;

    public GroupDetailContent(CommunityGroup group, GroupDetail detail, zb.c_2 scope, AppContainer container,
            jb.c_2 onManage, o0.y0_2 loading, o0.y0_2 errorMessage, o0.y0_2 actionState, int variant) {
        this.variant = variant;
        this.group = group;
        this.detail = detail;
        this.scope = scope;
        this.container = container;
        this.onManage = onManage;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.actionState = actionState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        xa.n_2 unit = xa.n_2.a;
        a1.o_2 baseModifier = a1.o_2.a;
        switch (this.variant) {
            case 0: {
                x.s_2 cardScope = (x.s_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kb.k_2.e(cardScope, "$this$Card");
                // When changed masked with 17 equals 16 and composer.A() is true, only
                // composer.O() runs and nothing is emitted. For example, 16 can take this path,
                // while 17 or 0 always draws.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                }
                else {
                    // The column is padded by 18 and its children are spaced 8 apart. The same
                    // spacing value is reused for the button row below.
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(baseModifier, 18);
                    x.b_2 arrangement = x.j.a;
                    float spacing = 8;
                    x.r_2 columnPolicy = x.q_2.a(new x.g_2(spacing), a1.b_2.w, composer, 6);
                    int columnHash = composer.P;
                    o0.j1_2 columnLocals = composer.m();
                    a1.r_2 columnModifier = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 nodeFactory = x1.i_2.b;
                    // Each layout node follows the same sequence: composer.X(), then
                    // composer.l(nodeFactory) when composer.O is true or composer.g0() otherwise,
                    // then the policy, locals, hash and modifier setters. The row below repeats
                    // this sequence, and the two composer.p(true) calls at the end pair with the
                    // row and this column.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    x1.h_2 setPolicy = x1.i_2.e;
                    o0.d_2.R(columnPolicy, setPolicy, composer);
                    x1.h_2 setLocals = x1.i_2.d;
                    o0.d_2.R(columnLocals, setLocals, composer);
                    x1.h_2 setHash = x1.i_2.f;
                    // The hash setter runs only when composer.O is true or the value from
                    // composer.J() differs from columnHash.
                    if (composer.O || !kb.k_2.a(composer.J(), columnHash)) {
                        o0.m_2.s(columnHash, composer, columnHash, setHash);
                    }
                    x1.h_2 setModifier = x1.i_2.c;
                    o0.d_2.R(columnModifier, setModifier, composer);
                    CommunityGroup communityGroup = this.group;
                    String name = communityGroup.getName();
                    // The title uses size 27 via rb.i_2.u, while the summary line below uses 12.
                    long titleSize = rb.i_2.u(27);
                    l2.j titleWeight = l2.j.p;
                    l0.j6_2.b(name, null, CommunityUi.titleColor, titleSize, titleWeight, 0L, 0L, 0, false, 0, 0, null,
                            composer, 200064, 0, 131026);
                    String description = communityGroup.getDescription();
                    // A null description is shown as "No description".
                    l0.j6_2.b(description == null ? "No description" : description, null, CommunityUi.bodyColor, 0L,
                            null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    long member_count = communityGroup.getMember_count();
                    String privacy = communityGroup.getPrivacy();
                    String privacyLabel = privacy == null ? "public" : privacy;
                    GroupDetail groupDetail = this.detail;
                    String role = groupDetail.getRole();
                    // For example, 12 members, a null privacy and the role owner give "12 members
                    // · public · owner". A role for which sb.h_2.b0 holds is shown as "visitor"
                    // instead.
                    String summary = member_count + " members \u00b7 " + privacyLabel + " \u00b7 "
                            + String.valueOf(sb.h_2.b0(role) ? "visitor" : role);
                    long summarySize = rb.i_2.u(12);
                    l0.j6_2.b(summary, null, CommunityUi.mutedColor, summarySize, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 3456, 0, 131058);
                    x.n0_2 rowPolicy = x.m0_2.a(new x.g_2(spacing), a1.b_2.t, composer, 6);
                    int rowHash = composer.P;
                    o0.j1_2 rowLocals = composer.m();
                    a1.r_2 rowModifier = a1.a_2.c(baseModifier, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    o0.d_2.R(rowPolicy, setPolicy, composer);
                    o0.d_2.R(rowLocals, setLocals, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), rowHash)) {
                        o0.m_2.s(rowHash, composer, rowHash, setHash);
                    }
                    o0.d_2.R(rowModifier, setModifier, composer);
                    // This is the same test the summary uses. When it holds, Join is the only
                    // button drawn in this first slot.
                    boolean visitor = sb.h_2.b0(groupDetail.getRole());
                    o0.s0_2 empty = o0.l_2.a;
                    if (visitor) {
                        // Every composer.T group opened here is closed by a composer.p(false). The
                        // two groups in this branch close after the cache lookup and after the
                        // button.
                        composer.T(1776944922);
                        composer.T(1776945425);
                        // Using | instead of || makes every composer.h and composer.f call run on
                        // each pass. The cached action is rebuilt when any of them reports a
                        // change or when the slot still holds the empty marker.
                        boolean invalid = composer.h(this.scope) | composer.h(this.container) | composer.f(communityGroup);
                        Object joinAction = composer.J();
                        if (invalid || joinAction == empty) {
                            // GroupLaunchAction variant 0 receives errorMessage as its last
                            // holder. The leave action below receives actionState in that position
                            // instead.
                            joinAction = new GroupLaunchAction(this.scope, this.container, communityGroup, this.loading,
                                    this.errorMessage, 0);
                            composer.d0(joinAction);
                        }
                        jb.a_2 onJoin = (jb.a_2) joinAction;
                        composer.p(false);
                        l0.f4_2.b(onJoin, null, false, null, null, null, null, null, GroupActionLabels.joinLabel,
                                composer, 805306368, 510);
                        composer.p(false);
                    }
                    else {
                        // Owners get no Leave button. Only a single group is opened for them, and
                        // the composer.p(false) after this if-else closes whichever group either
                        // branch opened.
                        if (!kb.k_2.a(groupDetail.getRole(), "owner")) {
                            composer.T(1776953535);
                            composer.T(1776954285);
                            boolean invalid = composer.h(this.scope) | composer.h(this.container)
                                    | composer.f(communityGroup);
                            Object leaveAction = composer.J();
                            if (invalid || leaveAction == empty) {
                                leaveAction = new GroupLaunchAction(this.scope, this.container, communityGroup,
                                        this.loading, this.actionState, 1);
                                composer.d0(leaveAction);
                            }
                            jb.a_2 onLeave = (jb.a_2) leaveAction;
                            composer.p(false);
                            l0.f4_2.g(onLeave, null, false, null, null, null, null, GroupActionLabels.leaveLabel,
                                    composer, 805306368, 510);
                        }
                        else {
                            composer.T(-748842281);
                        }
                        composer.p(false);
                    }
                    composer.T(1776960202);
                    // Manage is drawn when can_manage is true or when sb.h_2.b0 does not hold for
                    // the role. A role that fails that test is enough even when can_manage is
                    // false.
                    if (groupDetail.getCan_manage() || !sb.h_2.b0(groupDetail.getRole())) {
                        composer.T(1776962345);
                        boolean invalid = composer.f(communityGroup) | composer.f(this.onManage);
                        Object manageAction = composer.J();
                        if (invalid || manageAction == empty) {
                            // ManageAction variant 5 receives the group and onManage, and its
                            // cache entry is keyed on exactly those two values.
                            manageAction = new ManageAction(communityGroup, this.onManage, 5);
                            composer.d0(manageAction);
                        }
                        jb.a_2 onManageClick = (jb.a_2) manageAction;
                        composer.p(false);
                        l0.f4_2.b(onManageClick, null, false, null, null, null, null, null,
                                GroupActionLabels.manageLabel, composer, 805306368, 510);
                    }
                    // Closes the group opened before the Manage check, whether or not the button
                    // was drawn.
                    composer.p(false);
                    composer.T(1776966324);
                    // Owners also get the ownerLabel button. Its action is keyed on the same
                    // scope, container and group as the join and leave actions.
                    if (kb.k_2.a(groupDetail.getRole(), "owner")) {
                        composer.T(1776967854);
                        boolean invalid = composer.h(this.scope) | composer.h(this.container) | composer.f(communityGroup);
                        Object ownerAction = composer.J();
                        if (invalid || ownerAction == empty) {
                            // The stored holders are recast to the types SettingsLaunchAction
                            // takes. They are passed as loading, actionState and errorMessage, in
                            // that order.
                            ownerAction = new SettingsLaunchAction((scope.CoroutineScope) (Object) this.scope, this.container, communityGroup,
                                    (runtime.MutableState) this.loading, (runtime.MutableState) this.actionState, (runtime.MutableState) this.errorMessage);
                            composer.d0(ownerAction);
                        }
                        jb.a_2 onOwnerClick = (jb.a_2) ownerAction;
                        composer.p(false);
                        l0.f4_2.h(onOwnerClick, null, false, null, null, null, GroupActionLabels.ownerLabel, composer,
                                805306368, 510);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                // The skip test and the calls below mirror variant 0, using y.b_2 as the receiver
                // instead of x.s_2.
                y.b_2 itemScope = (y.b_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kb.k_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                }
                else {
                    // The card is full width with a corner radius of 20 and a fixed container
                    // color. Its content is a new variant 0 instance built from every field of
                    // this one, so both levels share the same group, detail, scope and state
                    // holders.
                    a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                    c0.d_2 shape = c0.e_2.a(20);
                    l0.j0 cardColors = l0.f4_2.i(h1.h0_2.d(4294045439L), composer, 6);
                    o0.y0_2 action = this.actionState;
                    l0.f4_2.c(fullWidth, shape, cardColors, null,
                            w0.g_2.c(177814887, new GroupDetailContent(this.group, this.detail, this.scope,
                                    this.container, this.onManage, this.loading, this.errorMessage, action, 0), composer),
                            composer, 196614, 24);
                }
                return unit;
            }
        }
    }
}

/*
 * Renders one of four composable bodies, chosen by kind. Kind 0 draws a drive item card with an
 * icon or thumbnail, text lines and an action button. Kind 1 draws a lazy item that hosts
 * LazyRowContent. Kind 2 draws a group member card with optional management buttons. Kind 3 draws
 * a workspace section header. Each constructor stores its inputs in six untyped slots, and e casts
 * them back per case. Action objects created inside are read back from the composer and rebuilt
 * only when the empty marker or a change check demands it.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.DriveItem;
import org.zalrolix.kcommunity.network.GroupDetail;
import org.zalrolix.kcommunity.network.GroupMember;

/**
 * e expects a receiver that matches kind: a column scope cast for kinds 0 and 2, and a lazy item
 * scope cast for kinds 1 and 3. Any other receiver throws ClassCastException.
 */
public final class WorkspaceContent implements jb.f_2 {
    // Selects which composable body e renders; the other fields hold that body's captured values.
    public final int kind;
    /**
     * Slot types differ per kind. third is the AppContainer for kinds 0 to 2 but a state object
     * for kind 3. second is a state object in kinds 0, 2 and 3 but a List in kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3: str is the section key. The five states fill second through sixth in argument order.
     * Only second is read directly, and the other four reach JumpToActionHandler.
     */
    public WorkspaceContent(String str, o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, o0.y0_2 mutableState4, o0.y0_2 mutableState5) {
        this.kind = 3;
        this.first = str;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
    }

    /**
     * Kind 0: appContainer goes to third and mutableState to second, the reverse of argument
     * order. Case 0 reads them back the same way, so changing the slot order on one side alone
     * breaks the casts in e.
     */
    public WorkspaceContent(DriveItem driveItem, AppContainer appContainer, o0.y0_2 mutableState, jb.a_2 actionCallback, jb.a_2 actionCallback2, jb.a_2 actionCallback3) {
        this.kind = 0;
        this.first = driveItem;
        this.third = appContainer;
        this.second = mutableState;
        this.fourth = actionCallback;
        this.fifth = actionCallback2;
        this.sixth = actionCallback3;
    }

    /**
     * Kind 1: the AppContainer is stored in third, while the callback, scope and context fill
     * fourth to sixth.
     */
    public WorkspaceContent(List firstList, List secondList, jb.c_2 callback, zb.c_2 scope, Context context, AppContainer appContainer) {
        this.kind = 1;
        this.first = firstList;
        this.second = secondList;
        this.fourth = callback;
        this.fifth = scope;
        this.sixth = context;
        this.third = appContainer;
    }

    /**
     * Kind 2: detail, state, container, member, scope and group land in first, second, third,
     * fourth, fifth and sixth respectively. Case 2 casts each slot to exactly these types.
     */
    public WorkspaceContent(GroupDetail detail, GroupMember member, zb.c_2 scope, AppContainer appContainer, CommunityGroup group, o0.y0_2 mutableState) {
        this.kind = 2;
        this.first = detail;
        this.fourth = member;
        this.fifth = scope;
        this.third = appContainer;
        this.sixth = group;
        this.second = mutableState;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object changedObj) {
        // Slots and shared constants are copied to locals once, so every case can cast only what
        // it needs. Every branch returns the same unit object.
        int kind = this.kind;
        x.o0_2 buttonScope = x.o0_2.a;
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        xa.n_2 unit = xa.n_2.a;
        o0.s0_2 emptyStateMarker = o0.l_2.a;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                x.s_2 columnScope = (x.s_2) receiver;
                o0.q_2 composer = (o0.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                // The body is skipped only when the changed bits masked by 17 equal 16 and A()
                // returns true. For example, changed 16 gives 16 & 17 = 16, so drawing then
                // depends on A(). Values 17 and 0 give 17 and 0, so the body always draws.
                if ((intValue & 17) != 16 || !composer.A()) {
                    // The outer row gets full width and padding 14, and holds the icon or
                    // thumbnail, the text column and the action button.
                    a1.r_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), 14);
                    a1.h_2 arrangementSpec = a1.b_2.u;
                    DriveItem driveItem = (DriveItem) first;
                    AppContainer appContainer = (AppContainer) third;
                    o0.y0_2 mutableState = (o0.y0_2) second;
                    jb.a_2 actionCallback = (jb.a_2) fourth;
                    jb.a_2 actionCallback2 = (jb.a_2) fifth;
                    jb.a_2 actionCallback3 = (jb.a_2) sixth;
                    x.n0_2 rowPolicy = x.m0_2.a(x.j.a, arrangementSpec, composer, 48);
                    // keyHash is captured before node setup. It is passed to o0.m_2.s only when O
                    // is set or when the value from J() differs from it.
                    int keyHash = composer.P;
                    o0.j1_2 localMap = composer.m();
                    a1.r_2 materializedModifier = a1.a_2.c(rowModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowPolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 composeNodeUpdater = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), keyHash)) {
                        o0.m_2.s(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    x1.h_2 composeNodeUpdater2 = x1.i_2.c;
                    o0.d_2.R(materializedModifier, composeNodeUpdater2, composer);
                    // Folders, and files without a thumbnail URL, get a vector icon sized 34. Only
                    // a non-folder with a non-null thumbnail URL takes the RemoteImage branch.
                    if (driveItem.is_folder() || driveItem.getThumbnail_url() == null) {
                        composer.T(552881908);
                        m1.e_2 icon;
                        if (driveItem.is_folder()) {
                            // Folder icon vector is built once and cached.
                            icon = lc.c_2.b;
                            // The lc.c_2.b field holds the built vector, so only the first folder
                            // drawn pays for building the path. Every later folder reuses the same
                            // object.
                            if (icon == null) {
                                m1.d_2 iconBuilder = new m1.d_2("Outlined.Folder", false);
                                int fillType = m1.b0_2.a;
                                h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                                a7.l_2 pathBuilder = new a7.l_2(2);
                                pathBuilder.t(9.17f, 6.0f);
                                pathBuilder.s(2.0f, 2.0f);
                                pathBuilder.p(20.0f);
                                pathBuilder.z(10.0f);
                                pathBuilder.p(4.0f);
                                pathBuilder.y(6.0f);
                                pathBuilder.q(5.17f);
                                pathBuilder.t(10.0f, 4.0f);
                                pathBuilder.p(4.0f);
                                pathBuilder.m(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                                pathBuilder.r(2.0f, 18.0f);
                                pathBuilder.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder.q(16.0f);
                                pathBuilder.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathBuilder.y(8.0f);
                                pathBuilder.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                pathBuilder.q(-8.0f);
                                pathBuilder.s(-2.0f, -2.0f);
                                pathBuilder.k();
                                m1.d_2.a(iconBuilder, pathBuilder.k, fill);
                                icon = iconBuilder.b();
                                lc.c_2.b = icon;
                            }
                        } else {
                            // A non-folder with a null thumbnail uses the vector returned by
                            // mb.a_2.y().
                            icon = mb.a_2.y();
                        }
                        // The icon tint is the a field of the value the composer returns for
                        // l0.d1_2.a.
                        long iconTint = ((l0.b1_2) composer.k(l0.d1_2.a)).a;
                        l0.b2_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 34), iconTint, composer, 432, 0);
                        composer.p(false);
                    } else {
                        composer.T(1957493728);
                        // The remote image gets the AppContainer first, then the thumbnail URL and
                        // size 58, with the item name passed as the fifth argument.
                        image.RemoteImage.Image(appContainer, driveItem.getThumbnail_url(), androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 58), null, driveItem.getName(), 0L, composer, 384, 40);
                        composer.p(false);
                    }
                    a1.r_2 columnModifier = androidx.compose.foundation.layout.b_2.i(x.o0_2.a(buttonScope, fillModifierBuilder, 1.0f), 12, 0.0f, 2);
                    a1.g_2 arrangementSpec2 = a1.b_2.w;
                    x.r_2 columnPolicy = x.q_2.a(x.j.c, arrangementSpec2, composer, 0);
                    int keyHash2 = composer.P;
                    o0.j1_2 localMap2 = composer.m();
                    a1.r_2 materializedModifier2 = a1.a_2.c(columnModifier, composer);
                    // The column repeats the row's node setup, reusing the same factory and the
                    // updaters read for the row.
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnPolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap2, x1.i_2.d, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), keyHash2)) {
                        o0.m_2.s(keyHash2, composer, keyHash2, composeNodeUpdater);
                    }
                    o0.d_2.R(materializedModifier2, composeNodeUpdater2, composer);
                    l0.j6_2.b(driveItem.getName(), null, 0L, 0L, l2.j.o, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    String format_size;
                    // Example: a file with MIME type image/png reads as B(size) · image/png, where
                    // B(size) is the text from lc.k_2.B. A null MIME type prints file in its
                    // place, and folders print only Folder with no size.
                    if (driveItem.is_folder()) {
                        format_size = "Folder";
                    } else {
                        String sizeText = lc.k_2.B(driveItem.getSize());
                        String mime_type = driveItem.getMime_type();
                        format_size = sizeText + " · " + (mime_type == null ? "file" : mime_type);
                    }
                    o0.i2_2 typographyLocal = l0.p6_2.a;
                    l0.j6_2.b(format_size, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.o6_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                    String owner_email = driveItem.getOwner_email();
                    // The owner line is kept only when the item is shared and has an email. A
                    // shared item without an email, or an unshared item with one, shows no owner
                    // line.
                    if (owner_email == null || !driveItem.getShared()) {
                        owner_email = null;
                    }
                    composer.T(2140890512);
                    if (owner_email != null) {
                        String sharedByText = "Shared by ".concat(owner_email);
                        h2.o0_2 sharedByStyle = ((l0.o6_2) composer.k(typographyLocal)).l;
                        l0.j6_2.b(sharedByText, null, ((l0.b1_2) composer.k(l0.d1_2.a)).a, 0L, null, 0L, 0L, 0, false, 0, 0, sharedByStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.T(1957517740);
                    // The action object is created once with StateUpdateAction mode 2 and stored
                    // through d0. Later passes reuse the object read back, since nothing captured
                    // here is change-checked.
                    Object menuOpener = composer.J();
                    if (menuOpener == emptyStateMarker) {
                        menuOpener = new StateUpdateAction(mutableState, 2);
                        composer.d0(menuOpener);
                    }
                    jb.a_2 actionCallback4 = (jb.a_2) menuOpener;
                    composer.p(false);
                    l0.f4_2.f(actionCallback4, null, false, null, TokenKeys.driveMenuIcon, composer, 196614, 30);
                    // mutableState must hold a Boolean, or the cast throws. Its value is the first
                    // argument to l0.o_2.a, paired with the mode 3 action cached just below.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.T(1957521869);
                    Object menuDismisser = composer.J();
                    if (menuDismisser == emptyStateMarker) {
                        menuDismisser = new StateUpdateAction(mutableState, 3);
                        composer.d0(menuDismisser);
                    }
                    jb.a_2 actionCallback5 = (jb.a_2) menuDismisser;
                    composer.p(false);
                    // DriveItemMenuLambda gets the item, the three action callbacks and the same
                    // state, so its content acts on this item and can reach that state.
                    l0.o_2.a(booleanValue, actionCallback5, null, 0L, null, null, null, 0L, 0.0f, 0.0f, w0.g_2.c(757182043, new DriveItemMenuLambda(driveItem, actionCallback, actionCallback2, actionCallback3, mutableState), composer), composer, 48);
                    composer.p(true);
                    return unit;
                }
                // When the body is skipped, O() is called and unit is still returned, so callers
                // see the same result either way.
                composer.O();
                return unit;
            case 1:
                y.b_2 lazyItemScope = (y.b_2) receiver;
                o0.q_2 composer2 = (o0.q_2) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.A()) {
                    x.b_2 alignment = x.j.a;
                    x.g_2 spacingDp = new x.g_2(12);
                    x.h0_2 contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 8, 1);
                    composer2.T(-191591747);
                    // Each of the six captured inputs is checked against the composer. Any single
                    // true forces a new LazyRowContent (mode 0); otherwise the object read back is
                    // reused.
                    boolean changed = composer2.h((List) first) | composer2.h((List) second) | composer2.f((jb.c_2) fourth) | composer2.h((zb.c_2) fifth) | composer2.h((Context) sixth) | composer2.h((AppContainer) third);
                    jb.c_2 callback = (jb.c_2) fourth;
                    Context context = (Context) sixth;
                    Object rowContent = composer2.J();
                    if (changed || rowContent == emptyStateMarker) {
                        LazyRowContent lazyRowContent = new LazyRowContent((List) first, (List) second, callback, (zb.c_2) fifth, context, (AppContainer) third, 0);
                        composer2.d0(lazyRowContent);
                        rowContent = lazyRowContent;
                    }
                    composer2.p(false);
                    // The cached content is passed to b_2.c with the padding built from 0 and 8
                    // and the spacing of 12. Other arguments stay null or false.
                    android.support.v4.media.session.b_2.c(null, null, contentPadding, spacingDp, null, null, false, (jb.c_2) rowContent, composer2, 24960, 235);
                    return unit;
                }
                composer2.O();
                return unit;
            case 2:
                x.s_2 columnScope2 = (x.s_2) receiver;
                o0.q_2 cardComposer = (o0.q_2) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                kb.k_2.e(columnScope2, "$this$Card");
                // Same skip rule as case 0: drawing is skipped only when the masked bits equal 16
                // and A() is true.
                if ((intValue3 & 17) != 16 || !cardComposer.A()) {
                    a1.r_2 cardModifier = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 14);
                    a1.h_2 arrangementSpec3 = a1.b_2.u;
                    GroupDetail groupDetail = (GroupDetail) first;
                    GroupMember groupMember = (GroupMember) fourth;
                    zb.c_2 coroutineScope = (zb.c_2) fifth;
                    AppContainer appContainer2 = (AppContainer) third;
                    CommunityGroup communityGroup = (CommunityGroup) sixth;
                    o0.y0_2 mutableState2 = (o0.y0_2) second;
                    // The row and its nested column follow the same node steps as case 0, each
                    // with its own key hash read from P.
                    x.n0_2 rowPolicy2 = x.m0_2.a(x.j.a, arrangementSpec3, cardComposer, 48);
                    int keyHash3 = cardComposer.P;
                    o0.j1_2 localMap3 = cardComposer.m();
                    a1.r_2 materializedModifier3 = a1.a_2.c(cardModifier, cardComposer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory2 = x1.i_2.b;
                    cardComposer.X();
                    if (cardComposer.O) {
                        cardComposer.l(composeNodeFactory2);
                    } else {
                        cardComposer.g0();
                    }
                    o0.d_2.R(rowPolicy2, x1.i_2.e, cardComposer);
                    o0.d_2.R(localMap3, x1.i_2.d, cardComposer);
                    x1.h_2 composeNodeUpdater3 = x1.i_2.f;
                    if (cardComposer.O || !kb.k_2.a(cardComposer.J(), keyHash3)) {
                        o0.m_2.s(keyHash3, cardComposer, keyHash3, composeNodeUpdater3);
                    }
                    x1.h_2 composeNodeUpdater4 = x1.i_2.c;
                    o0.d_2.R(materializedModifier3, composeNodeUpdater4, cardComposer);
                    a1.r_2 columnModifier2 = x.o0_2.a(buttonScope, fillModifierBuilder, 1.0f);
                    x.r_2 columnPolicy2 = x.q_2.a(x.j.c, a1.b_2.w, cardComposer, 0);
                    int keyHash4 = cardComposer.P;
                    o0.j1_2 localMap4 = cardComposer.m();
                    a1.r_2 materializedModifier4 = a1.a_2.c(columnModifier2, cardComposer);
                    cardComposer.X();
                    if (cardComposer.O) {
                        cardComposer.l(composeNodeFactory2);
                    } else {
                        cardComposer.g0();
                    }
                    o0.d_2.R(columnPolicy2, x1.i_2.e, cardComposer);
                    o0.d_2.R(localMap4, x1.i_2.d, cardComposer);
                    if (cardComposer.O || !kb.k_2.a(cardComposer.J(), keyHash4)) {
                        o0.m_2.s(keyHash4, cardComposer, keyHash4, composeNodeUpdater3);
                    }
                    o0.d_2.R(materializedModifier4, composeNodeUpdater4, cardComposer);
                    // The name falls back in order: display name, then login email, then the
                    // literal KCP member. For example, a member with no display name but an email
                    // shows the email.
                    String display_name = groupMember.getDisplay_name();
                    if (display_name == null && (display_name = groupMember.getLogin_email()) == null) {
                        display_name = "KCP member";
                    }
                    l2.j colorSpec = l2.j.p;
                    long nameColor = CommunityScreens.PrimaryTextColor;
                    l0.j6_2.b(display_name, null, nameColor, 0L, colorSpec, 0L, 0L, 0, false, 0, 0, null, cardComposer, 196992, 0, 131034);
                    // Role and status are joined with a middle dot; role admin with status pending
                    // gives admin · pending. A null part prints as null through string
                    // concatenation.
                    l0.j6_2.b(groupMember.getRole() + " · " + groupMember.getStatus(), null, CommunityScreens.SecondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, cardComposer, 3456, 0, 131058);
                    cardComposer.p(true);
                    cardComposer.T(2020309245);
                    // Management buttons appear only when getCan_manage is true and the role is
                    // not exactly owner. Owners never get approve, role or remove buttons, even
                    // under a manager.
                    if (groupDetail.getCan_manage() && !kb.k_2.a(groupMember.getRole(), "owner")) {
                        cardComposer.T(2020311069);
                        // Approve appears only for a pending status. The role and remove buttons
                        // appear for every non-owner once the outer check passes.
                        if (kb.k_2.a(groupMember.getStatus(), "pending")) {
                            cardComposer.T(2020312691);
                            // Each cached member action is rebuilt when the scope, container,
                            // group or member is flagged as changed. mutableState2 is not part of
                            // any of these checks.
                            boolean approveChanged = cardComposer.h(coroutineScope) | cardComposer.h(appContainer2) | cardComposer.f(communityGroup) | cardComposer.f(groupMember);
                            Object approveAction = cardComposer.J();
                            if (approveChanged || approveAction == emptyStateMarker) {
                                // GroupMemberLaunchAction modes are 0 here, 1 for the role button
                                // and 2 for remove. All three share the same scope, container,
                                // group, member and state.
                                approveAction = new GroupMemberLaunchAction(coroutineScope, appContainer2, communityGroup, groupMember, mutableState2, 0);
                                cardComposer.d0(approveAction);
                            }
                            jb.a_2 actionCallback6 = (jb.a_2) approveAction;
                            cardComposer.p(false);
                            l0.f4_2.h(actionCallback6, null, false, null, null, null, TokenKeys.approveLabel, cardComposer, 805306368, 510);
                        }
                        // o0.m_2.y takes the composer, false, a group key and the scope. Its
                        // result takes the place of the scope check and is combined with the
                        // container, group and member checks for the mode 1 action.
                        boolean roleChanged = o0.m_2.y(cardComposer, false, 2020321374, coroutineScope) | cardComposer.h(appContainer2) | cardComposer.f(communityGroup) | cardComposer.f(groupMember);
                        Object roleAction = cardComposer.J();
                        if (roleChanged || roleAction == emptyStateMarker) {
                            roleAction = new GroupMemberLaunchAction(coroutineScope, appContainer2, communityGroup, groupMember, mutableState2, 1);
                            cardComposer.d0(roleAction);
                        }
                        jb.a_2 actionCallback7 = (jb.a_2) roleAction;
                        cardComposer.p(false);
                        // The role button's label is built from ItemCardContent mode 4 with this
                        // member, unlike approve and remove, which use fixed TokenKeys labels.
                        l0.f4_2.h(actionCallback7, null, false, null, null, null, w0.g_2.c(1253870136, new ItemCardContent(4, groupMember), cardComposer), cardComposer, 805306368, 510);
                        cardComposer.T(2020332914);
                        boolean removeChanged = cardComposer.h(coroutineScope) | cardComposer.h(appContainer2) | cardComposer.f(communityGroup) | cardComposer.f(groupMember);
                        Object removeAction = cardComposer.J();
                        if (removeChanged || removeAction == emptyStateMarker) {
                            removeAction = new GroupMemberLaunchAction(coroutineScope, appContainer2, communityGroup, groupMember, mutableState2, 2);
                            cardComposer.d0(removeAction);
                        }
                        jb.a_2 actionCallback8 = (jb.a_2) removeAction;
                        cardComposer.p(false);
                        l0.f4_2.h(actionCallback8, null, false, null, null, null, TokenKeys.removeLabel, cardComposer, 805306368, 510);
                    }
                    cardComposer.p(false);
                    cardComposer.p(true);
                    return unit;
                }
                cardComposer.O();
                return unit;
            default:
                y.b_2 lazyItemScope2 = (y.b_2) receiver;
                o0.q_2 composer3 = (o0.q_2) composerObj;
                int intValue4 = ((Number) changedObj).intValue();
                // first must be a non-null String, because equals is called on it below.
                String str = (String) first;
                kb.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue4 & 17) != 16 || !composer3.A()) {
                    // The title maps the key: calendar gives Calendar, tasks gives Tasks, and any
                    // other value gives Notes.
                    l0.j6_2.b(str.equals("calendar") ? "Calendar" : str.equals("tasks") ? "Tasks" : "Notes", null, CommunityScreens.PrimaryTextColor, rb.i_2.u(27), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026);
                    l0.j6_2.b("K-Mail and K-Community workspace · offline edits sync automatically", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                    // second holds a nullable String. null hides the status line entirely, while
                    // its group start and end still run.
                    String statusText = (String) ((o0.y0_2) second).getValue();
                    composer3.T(489574699);
                    if (statusText != null) {
                        // The colour is accentColor when sb.o_2.Q returns true for the text with
                        // false and Offline. Otherwise it is the fixed colour from h1.h0_2.d.
                        l0.j6_2.b(statusText, null, sb.o_2.Q(statusText, false, "Offline") ? CommunityScreens.accentColor : h1.h0_2.d(4289930782L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                    }
                    composer3.p(false);
                    composer3.T(489578123);
                    // Only the section key is change-checked. A new set of the four states passed
                    // with the same key keeps the handler built earlier.
                    boolean sectionChanged = composer3.f(str);
                    Object jumpTarget = composer3.J();
                    if (sectionChanged || jumpTarget == emptyStateMarker) {
                        // JumpToActionHandler mode 2 receives the key and the four states from
                        // third to sixth, in slot order.
                        jumpTarget = new JumpToActionHandler(str, (o0.y0_2) third, (o0.y0_2) fourth, (o0.y0_2) fifth, (o0.y0_2) sixth, 2);
                        composer3.d0(jumpTarget);
                    }
                    jb.a_2 jumpAction = (jb.a_2) jumpTarget;
                    composer3.p(false);
                    // The button spans the full width and runs the jump action. Its label is
                    // CardContentHandler mode 9 built from the same key.
                    l0.f4_2.b(jumpAction, androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), false, null, null, null, null, null, w0.g_2.c(238299117, new CardContentHandler(str, 9), composer3), composer3, 805306416, 508);
                    return unit;
                }
                composer3.O();
                return unit;
        }
    }
}

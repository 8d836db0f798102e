/*
 * Maps each integer slot id to one fixed piece of UI content emitted through the three-argument
 * function e, which a caller invokes with a receiver scope, an o0.q_2 composer and a Number of
 * flags. A switch on slotId picks the branch; most branches pass a fixed English label to
 * l0.j6_2.b, while others emit a message through CommunityScreens, a divider, or an icon followed
 * by a label. Every branch first tests the flags and composer.A() and calls composer.O() instead
 * of emitting when both conditions hold. Two branches build a vector icon on first use and keep it
 * in a static field shared by all instances, so later calls reuse it.
 */
package app.community.ui;

import java.util.ArrayList;

/**
 * Implements jb.f_2 through its single override e; an instance carries no state besides slotId, so
 * each public constant can be reused wherever its slot is needed.
 */
public final class ComposeSlots implements jb.f_2 {
    /**
     * Constants use ids 0 through 19 in declaration order; ids 0 to 18 select the case of the same
     * number in e, and 19 is handled by the default branch, which draws the empty photos card.
     */
    public static final ComposeSlots DeclineButton = new ComposeSlots(0);
    public static final ComposeSlots NoMatchesMessage = new ComposeSlots(1);
    public static final ComposeSlots OpenProfileButton = new ComposeSlots(2);
    public static final ComposeSlots UnfollowButton = new ComposeSlots(3);
    public static final ComposeSlots LoadMoreButton = new ComposeSlots(4);
    public static final ComposeSlots ReportButton = new ComposeSlots(5);
    public static final ComposeSlots ShareButton = new ComposeSlots(6);
    public static final ComposeSlots CommentsHeader = new ComposeSlots(7);
    public static final ComposeSlots NoCommentsMessage = new ComposeSlots(8);
    public static final ComposeSlots CloseButton = new ComposeSlots(9);
    public static final ComposeSlots SubmitButton = new ComposeSlots(10);
    public static final ComposeSlots CancelButton = new ComposeSlots(11);
    public static final ComposeSlots TopStoriesHeader = new ComposeSlots(12);
    public static final ComposeSlots SectionsHeader = new ComposeSlots(13);
    public static final ComposeSlots Divider = new ComposeSlots(14);
    public static final ComposeSlots SaveButton = new ComposeSlots(15);
    /**
     * Renders the same Cancel label as CancelButton; the two differ only by id.
     */
    public static final ComposeSlots DismissButton = new ComposeSlots(16);
    /**
     * Renders Close, the same text as CloseButton.
     */
    public static final ComposeSlots CloseDialogButton = new ComposeSlots(17);
    public static final ComposeSlots ChooseFoldersButton = new ComposeSlots(18);
    public static final ComposeSlots EmptyPhotosCard = new ComposeSlots(19);
    /**
     * Read once at the top of e to choose the branch; it is final, so an instance always emits the
     * same slot.
     */
    public final int slotId;

    /**
     * Accepts any int; ids other than 0 to 18, such as 19, 42 or -1, all reach the default card
     * branch of e.
     */
    public ComposeSlots(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.slotId;
        // Returned from every branch, so callers get no information back from the call.
        xa.n_2 unit = xa.n_2.a;
        // Shared base value passed to the c_2 and b_2 modifier helpers in several branches.
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        switch (i) {
            case 0:
                x.o0_2 TextButton = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(TextButton, "$this$TextButton");
                // Masks bits 1 and 16 of the flags: for flags 16 the result is 16, so composer.A()
                // is consulted and, if it returns true, only composer.O() runs; for flags 17 or 0
                // the mask gives 17 or 0 and the label is emitted without A() being called.
                if ((intValue & 17) != 16 || !composer.A()) {
                    // The label goes first; the remaining arguments are the same defaults reused
                    // by every plain-label branch, with the composer and the literals 6, 0 and
                    // 131070 at the end.
                    l0.j6_2.b("Decline", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // Reached only when the mask equals 16 and composer.A() returned true.
                    composer.O();
                    break;
                }
            case 1:
                // List-item branches take a y.b_2 receiver instead of a button scope; the value is
                // only passed to kb.k_2.e with its name and otherwise unused.
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kb.k_2.e(item, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.A()) {
                    // Delegates to the shared empty-state helper in CommunityScreens instead of
                    // l0.j6_2.b, passing 6 as its last argument.
                    CommunityScreens.EmptyStateMessage("No matching members found.", composer2, 6);
                    break;
                } else {
                    composer2.O();
                    break;
                }
            case 2:
                x.o0_2 OutlinedButton = (x.o0_2) obj;
                o0.q_2 composer3 = (o0.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kb.k_2.e(OutlinedButton, "$this$OutlinedButton");
                if ((intValue3 & 17) != 16 || !composer3.A()) {
                    l0.j6_2.b("Open full profile", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.O();
                    break;
                }
            case 3:
                x.o0_2 TextButton2 = (x.o0_2) obj;
                o0.q_2 composer4 = (o0.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kb.k_2.e(TextButton2, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.A()) {
                    l0.j6_2.b("Unfollow", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.O();
                    break;
                }
            case 4:
                x.o0_2 OutlinedButton2 = (x.o0_2) obj;
                o0.q_2 composer5 = (o0.q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kb.k_2.e(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.A()) {
                    l0.j6_2.b("Load more stories", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.O();
                    break;
                }
            case 5:
                x.o0_2 OutlinedButton3 = (x.o0_2) obj;
                o0.q_2 composer6 = (o0.q_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kb.k_2.e(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue6 & 17) != 16 || !composer6.A()) {
                    // Lazily builds and caches the outlined report icon.
                    m1.e_2 reportIcon = lc.k_2.d;
                    // Null only until the first build; on later calls the stored icon in lc.k_2.d
                    // is used directly and none of the path code below runs.
                    if (reportIcon == null) {
                        m1.d_2 reportBuilder = new m1.d_2("Outlined.Report", false);
                        int defaultFillType = m1.b0_2.a;
                        long black = h1.r_2.b;
                        h1.o0_2 outlineFill = new h1.o0_2(black);
                        // Collects two groups of commands, each opened by t(x, y) and followed by
                        // k(); its k list is then added to the builder in one call with
                        // outlineFill.
                        a7.l_2 outlinePath = new a7.l_2(2);
                        outlinePath.t(15.73F, 3.0F);
                        outlinePath.p(8.27F);
                        outlinePath.r(3.0F, 8.27F);
                        outlinePath.z(7.46F);
                        outlinePath.r(8.27F, 21.0F);
                        outlinePath.q(7.46F);
                        outlinePath.r(21.0F, 15.73F);
                        outlinePath.y(8.27F);
                        outlinePath.r(15.73F, 3.0F);
                        outlinePath.k();
                        outlinePath.t(19.0F, 14.9F);
                        outlinePath.r(14.9F, 19.0F);
                        outlinePath.p(9.1F);
                        outlinePath.r(5.0F, 14.9F);
                        outlinePath.y(9.1F);
                        outlinePath.r(9.1F, 5.0F);
                        outlinePath.q(5.8F);
                        outlinePath.r(19.0F, 9.1F);
                        outlinePath.z(5.8F);
                        outlinePath.k();
                        m1.d_2.a(reportBuilder, outlinePath.k, outlineFill);
                        // The dot and the bar are built from node objects added directly to lists
                        // rather than through a7.l_2, each list added with its own fill of the
                        // same color h1.r_2.b.
                        h1.o0_2 dotFill = new h1.o0_2(black);
                        ArrayList dotNodes = new ArrayList<>(32);
                        dotNodes.add(new m1.l_2(12.0F, 16.0F));
                        dotNodes.add(new m1.r_2(-1.0F, 0.0F));
                        dotNodes.add(new m1.n_2(2.0F));
                        dotNodes.add(new m1.n_2(-2.0F));
                        m1.d_2.a(reportBuilder, dotNodes, dotFill);
                        h1.o0_2 lineFill = new h1.o0_2(black);
                        ArrayList lineNodes = new ArrayList<>(32);
                        // Nodes are added in order and the list ends with the shared m1.h_2.b
                        // node.
                        lineNodes.add(new m1.l_2(11.0F, 7.0F));
                        lineNodes.add(new m1.p_2(2.0F));
                        lineNodes.add(new m1.t_2(7.0F));
                        lineNodes.add(new m1.p_2(-2.0F));
                        lineNodes.add(m1.h_2.b);
                        m1.d_2.a(reportBuilder, lineNodes, lineFill);
                        // Built only after all three node lists are added, then stored in lc.k_2.d
                        // so the null check above finds it next time.
                        reportIcon = reportBuilder.b();
                        lc.k_2.d = reportIcon;
                    }
                    // Emission order is icon, then the x.c_2.a element built with 6, then the
                    // Report label; the icon uses c_2.k with 17 and the literals 432 and 8.
                    l0.b2_2.b(reportIcon, null, androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 17), 0L, composer6, 432, 8);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 6), composer6);
                    l0.j6_2.b("Report", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.O();
                    break;
                }
            case 6:
                x.o0_2 OutlinedButton4 = (x.o0_2) obj;
                o0.q_2 composer7 = (o0.q_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                kb.k_2.e(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue7 & 17) != 16 || !composer7.A()) {
                    // Same icon, element and label sequence as the report branch, but the icon
                    // comes from p1.c_2.w() on every call instead of a local cache.
                    l0.b2_2.b(p1.c_2.w(), null, androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 17), 0L, composer7, 432, 8);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 6), composer7);
                    l0.j6_2.b("Share", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.O();
                    break;
                }
            case 7:
                y.b_2 item2 = (y.b_2) obj;
                o0.q_2 composer8 = (o0.q_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                kb.k_2.e(item2, "$this$item");
                if ((intValue8 & 17) != 16 || !composer8.A()) {
                    // rb.i_2.u(21) yields the long passed as the text-size argument; the Top
                    // stories and Sections headers use 20 instead, and all three pass warningColor
                    // and l2.j.p.
                    long textSize = rb.i_2.u(21);
                    l2.j colorSpec = l2.j.p;
                    // Unlike the other two headers this one also passes a modifier from
                    // b_2.i(fillModifierBuilder, 18, 0.0f, 2), and its literals 200118 and 131024
                    // differ from their 200070 and 131026.
                    l0.j6_2.b("Comments", androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2), NewsScreensKt.warningColor, textSize, colorSpec, 0L, 0L, 0, false, 0, 0, null, composer8, 200118, 0, 131024);
                    break;
                } else {
                    composer8.O();
                    break;
                }
            case 8:
                y.b_2 item3 = (y.b_2) obj;
                o0.q_2 composer9 = (o0.q_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                kb.k_2.e(item3, "$this$item");
                if ((intValue9 & 17) != 16 || !composer9.A()) {
                    // Uses the same b_2.i modifier with 18 as the Comments header, with infoColor
                    // and the literals 438 and 131064.
                    l0.j6_2.b("No approved comments yet.", androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2), NewsScreensKt.infoColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 438, 0, 131064);
                    break;
                } else {
                    composer9.O();
                    break;
                }
            case 9:
                x.o0_2 TextButton3 = (x.o0_2) obj;
                o0.q_2 composer10 = (o0.q_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                kb.k_2.e(TextButton3, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.A()) {
                    l0.j6_2.b("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.O();
                    break;
                }
            case 10:
                x.o0_2 Button = (x.o0_2) obj;
                o0.q_2 composer11 = (o0.q_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                kb.k_2.e(Button, "$this$Button");
                if ((intValue11 & 17) != 16 || !composer11.A()) {
                    l0.j6_2.b("Submit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.O();
                    break;
                }
            case 11:
                x.o0_2 TextButton4 = (x.o0_2) obj;
                o0.q_2 composer12 = (o0.q_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                kb.k_2.e(TextButton4, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.A()) {
                    l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.O();
                    break;
                }
            case 12:
                y.b_2 item4 = (y.b_2) obj;
                o0.q_2 composer13 = (o0.q_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                kb.k_2.e(item4, "$this$item");
                if ((intValue13 & 17) != 16 || !composer13.A()) {
                    long textSize2 = rb.i_2.u(20);
                    l2.j colorSpec2 = l2.j.p;
                    l0.j6_2.b("Top stories", null, NewsScreensKt.warningColor, textSize2, colorSpec2, 0L, 0L, 0, false, 0, 0, null, composer13, 200070, 0, 131026);
                    break;
                } else {
                    composer13.O();
                    break;
                }
            case 13:
                y.b_2 item5 = (y.b_2) obj;
                o0.q_2 composer14 = (o0.q_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                kb.k_2.e(item5, "$this$item");
                if ((intValue14 & 17) != 16 || !composer14.A()) {
                    long textSize3 = rb.i_2.u(20);
                    l2.j colorSpec3 = l2.j.p;
                    l0.j6_2.b("Sections", null, NewsScreensKt.warningColor, textSize3, colorSpec3, 0L, 0L, 0, false, 0, 0, null, composer14, 200070, 0, 131026);
                    break;
                } else {
                    composer14.O();
                    break;
                }
            case 14:
                y.b_2 item6 = (y.b_2) obj;
                o0.q_2 composer15 = (o0.q_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                kb.k_2.e(item6, "$this$item");
                if ((intValue15 & 17) != 16 || !composer15.A()) {
                    // Emits no text: calls l0.d4_2.c with a modifier from
                    // c_2.c(fillModifierBuilder, 1.0f) and successColor.
                    l0.d4_2.c(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), NewsScreensKt.successColor, 0L, 0, 0.0f, composer15, 54);
                    break;
                } else {
                    composer15.O();
                    break;
                }
            case 15:
                x.o0_2 Button2 = (x.o0_2) obj;
                o0.q_2 composer16 = (o0.q_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                kb.k_2.e(Button2, "$this$Button");
                if ((intValue16 & 17) != 16 || !composer16.A()) {
                    l0.j6_2.b("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.O();
                    break;
                }
            case 16:
                x.o0_2 TextButton5 = (x.o0_2) obj;
                o0.q_2 composer17 = (o0.q_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                kb.k_2.e(TextButton5, "$this$TextButton");
                if ((intValue17 & 17) != 16 || !composer17.A()) {
                    l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.O();
                    break;
                }
            case 17:
                x.o0_2 TextButton6 = (x.o0_2) obj;
                o0.q_2 composer18 = (o0.q_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                kb.k_2.e(TextButton6, "$this$TextButton");
                if ((intValue18 & 17) != 16 || !composer18.A()) {
                    l0.j6_2.b("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.O();
                    break;
                }
            case 18:
                x.o0_2 OutlinedButton5 = (x.o0_2) obj;
                o0.q_2 composer19 = (o0.q_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                kb.k_2.e(OutlinedButton5, "$this$OutlinedButton");
                if ((intValue19 & 17) != 16 || !composer19.A()) {
                    l0.j6_2.b("Choose folders", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.O();
                    break;
                }
            default:
                // Covers id 19 and every id outside 0 to 18; the receiver must be an x.s_2 or the
                // cast throws.
                x.s_2 Card = (x.s_2) obj;
                o0.q_2 composer20 = (o0.q_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                kb.k_2.e(Card, "$this$Card");
                if ((intValue20 & 17) != 16 || !composer20.A()) {
                    // Emits the column layout node that holds the empty-state content.
                    a1.r_2 m = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 24);
                    a1.g_2 alignment = a1.b_2.x;
                    x.r_2 m2 = x.q_2.a(x.j.c, alignment, composer20, 48);
                    // Read before the node is created, so the later comparison with composer20.J()
                    // uses the value from this point.
                    int i2 = composer20.P;
                    o0.j1_2 currentCompositionLocalMap = composer20.m();
                    a1.r_2 materialize = a1.a_2.c(m, composer20);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    composer20.X();
                    // When the composer's O field is true a node is made from composeNodeFactory
                    // via l; otherwise g0() is called and the factory is unused.
                    if (composer20.O) {
                        composer20.l(composeNodeFactory);
                    } else {
                        composer20.g0();
                    }
                    // Values are set on the node in this order: m2, the local map read above, the
                    // key-hash step when needed, then the materialized modifier.
                    o0.d_2.R(m2, x1.i_2.e, composer20);
                    o0.d_2.R(currentCompositionLocalMap, x1.i_2.d, composer20);
                    x1.h_2 setKeyHash = x1.i_2.f;
                    // The key-hash setter runs when O is true or when J() differs from the boxed
                    // i2 under kb.k_2.a; for example, if J() returns 5 while i2 is 7, o0.m_2.s is
                    // called with i2 twice.
                    if (composer20.O || !kb.k_2.a(composer20.J(), Integer.valueOf(i2))) {
                        o0.m_2.s(i2, composer20, i2, setKeyHash);
                    }
                    o0.d_2.R(materialize, x1.i_2.c, composer20);
                    // Lazily builds and caches the outlined image icon.
                    m1.e_2 image = o9.b_2.c;
                    // Same one-time build as the report icon, cached in o9.b_2.c instead.
                    if (image == null) {
                        m1.d_2 imageBuilder = new m1.d_2("Outlined.Image", false);
                        int defaultFillType = m1.b0_2.a;
                        h1.o0_2 imageFill = new h1.o0_2(h1.r_2.b);
                        a7.l_2 imagePath = new a7.l_2(2);
                        imagePath.t(19.0F, 5.0F);
                        imagePath.z(14.0F);
                        imagePath.r(5.0F, 19.0F);
                        imagePath.r(5.0F, 5.0F);
                        imagePath.q(14.0F);
                        // This node is appended directly to imagePath.k, the list later handed to
                        // the builder, so it lands in sequence between the q(14) and r(5, 3)
                        // commands.
                        m1.r_2 relativeLine = new m1.r_2(0.0F, -2.0F);
                        ArrayList imageNodes = imagePath.k;
                        imageNodes.add(relativeLine);
                        imagePath.r(5.0F, 3.0F);
                        imagePath.m(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        imagePath.z(14.0F);
                        imagePath.m(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        imagePath.q(14.0F);
                        imagePath.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        imagePath.r(21.0F, 5.0F);
                        imagePath.m(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        imagePath.k();
                        // The second command group, again started by t and followed by k(), goes
                        // into the same list as the first.
                        imagePath.t(14.14F, 11.86F);
                        imagePath.s(-3.0F, 3.87F);
                        imagePath.r(9.0F, 13.14F);
                        imagePath.r(6.0F, 17.0F);
                        imagePath.q(12.0F);
                        imagePath.s(-3.86F, -5.14F);
                        imagePath.k();
                        // Only one list goes to this builder, unlike the report icon's three.
                        m1.d_2.a(imageBuilder, imageNodes, imageFill);
                        image = imageBuilder.b();
                        o9.b_2.c = image;
                    }
                    // The icon uses c_2.k with 42 rather than the 17 of the button branches, and
                    // the element after it is built with c_2.e and 8 rather than c_2.k.
                    l0.b2_2.b(image, null, androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 42), 0L, composer20, 432, 8);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.e(fillModifierBuilder, 8), composer20);
                    l0.j6_2.b("No K-Mail Photos in this section yet.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                    // Called after the three children, so the icon, element and label are emitted
                    // between the node setup above and this call.
                    composer20.p(true);
                    break;
                } else {
                    // As in the other branches, nothing is emitted and no node is set up on this
                    // path.
                    composer20.O();
                    break;
                }
        }
        // Every branch breaks out of the switch to this single return.
        return unit;
    }
}

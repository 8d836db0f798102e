/*
 * Draws the body of a card that configures automatic gallery backup. It is a padded column holding
 * a header row with an icon, a title and a switch; a line summing up the chosen folders; a row of
 * three buttons; and a note on the schedule. All values come from the constructor. The switch and
 * the first two buttons get callback objects that are cached in the composer and rebuilt only when
 * their inputs change. Each of the three layout nodes is emitted with the same sequence of
 * composer calls, using the x1.i_2 setters read once near the top.
 */
package app.community.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SettingsRows implements jb.f_2 {

    /**
     * Only its emptiness and its contents feed the summary line; nothing here modifies it.
     */
    public final Set folders;

    public final boolean enabled;

    public final List items;

    public final jb.a_2 onToggleA;

    public final jb.a_2 onToggleB;

    public final jb.c_2 onFolderSelected;

    public final jb.a_2 onGallery;

    public final String title;

    public SettingsRows(Set folders, boolean enabled, List items, jb.a_2 onToggleA, jb.a_2 onToggleB, jb.c_2 onFolderSelected, jb.a_2 onGallery, String title) {
        this.folders = folders;
        this.enabled = enabled;
        this.items = items;
        this.onToggleA = onToggleA;
        this.onToggleB = onToggleB;
        this.onFolderSelected = onFolderSelected;
        this.onGallery = onGallery;
        this.title = title;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        x.s_2 columnScope = (x.s_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kb.k_2.e(columnScope, "$this$Card");
        // When obj3 has bit 16 set and bit 1 clear (16 & 17 gives 16, while 17 & 17 does not) and
        // composer.A() returns true, only composer.O() runs and none of the content below is
        // emitted.
        if ((intValue & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            // spacing is reused for the column gap, the spacer modifier after the icon and the
            // button row gap; padding is applied once, around the column.
            float padding = 16;
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding);
            x.b_2 arrangement = x.j.a;
            float spacing = 8;
            x.r_2 columnPolicy = x.q_2.a(new x.g_2(spacing), a1.b_2.w, composer, 6);
            // The key hash and locals are read before composer.X(). The key hash is written into
            // the node only when composer.O is true or the value from composer.J() differs from
            // it.
            int columnKeyHash = composer.P;
            o0.j1_2 columnLocals = composer.m();
            a1.r_2 columnModifier = a1.a_2.c(paddedModifier, composer);
            x1.j.j.getClass();
            x1.n_2 nodeFactory = x1.i_2.b;
            composer.X();
            // composer.O chooses between calling l with nodeFactory and calling g0; the header row
            // and the button row repeat the same branch.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x1.h_2 setMeasurePolicy = x1.i_2.e;
            o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
            x1.h_2 setLocals = x1.i_2.d;
            o0.d_2.R(columnLocals, setLocals, composer);
            x1.h_2 setKeyHash = x1.i_2.f;
            if (composer.O || !kb.k_2.a(composer.J(), columnKeyHash)) {
                o0.m_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x1.h_2 setModifier = x1.i_2.c;
            o0.d_2.R(columnModifier, setModifier, composer);

            // Header row: icon, title and the backup switch
            a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            a1.h_2 centerVertically = a1.b_2.u;
            x.n0_2 rowPolicy = x.m0_2.a(x.j.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            o0.j1_2 rowLocals = composer.m();
            a1.r_2 rowModifier = a1.a_2.c(fullWidth, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(rowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), rowKeyHash)) {
                o0.m_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o0.d_2.R(rowModifier, setModifier, composer);
            // Icon vector is built once and cached
            m1.e_2 collectionsIcon = w8.a_2.c;
            // The cache is the static w8.a_2.c, not a composer slot, so one vector serves every
            // instance and every recomposition.
            if (collectionsIcon == null) {
                m1.d_2 builder = new m1.d_2("Outlined.Collections", false);
                int fillType = m1.b0_2.a;
                h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                a7.l_2 path = new a7.l_2(2);
                path.t(20.0F, 4.0F);
                path.z(12.0F);
                path.r(8.0F, 16.0F);
                path.r(8.0F, 4.0F);
                path.q(12.0F);
                // This node goes straight into path.k, the same list later handed to m1.d_2.a with
                // the fill, so it keeps its place between the surrounding path calls.
                m1.r_2 verticalNode = new m1.r_2(0.0F, -2.0F);
                ArrayList nodes = path.k;
                nodes.add(verticalNode);
                path.r(8.0F, 2.0F);
                path.m(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.z(12.0F);
                path.m(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.q(12.0F);
                path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.r(22.0F, 4.0F);
                path.m(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.k();
                path.t(11.5F, 11.67F);
                path.s(1.69F, 2.26F);
                path.s(2.48F, -3.1F);
                path.r(19.0F, 15.0F);
                path.r(9.0F, 15.0F);
                path.k();
                path.t(2.0F, 6.0F);
                path.z(14.0F);
                path.m(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.q(14.0F);
                path.z(-2.0F);
                path.r(4.0F, 20.0F);
                path.r(4.0F, 6.0F);
                path.r(2.0F, 6.0F);
                path.k();
                m1.d_2.a(builder, nodes, fill);
                collectionsIcon = builder.b();
                w8.a_2.c = collectionsIcon;
            }
            o0.i2_2 colorSchemeLocal = l0.d1_2.a;
            l0.b2_2.b(collectionsIcon, null, null, ((l0.b1_2) composer.k(colorSchemeLocal)).a, composer, 48, 4);
            x.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, spacing), composer);
            l0.j6_2.b("Automatic gallery backup", x.o0_2.a(x.o0_2.a, modifier, 1.0F), 0L, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131036);
            boolean enabled = this.enabled;
            // True when enabled is set or items is non-empty; for example, enabled false with an
            // empty items list gives false, which is passed as the fourth argument of the switch
            // call.
            boolean switchEnabled = enabled || !this.items.isEmpty();
            composer.T(-2086844742);
            jb.a_2 onToggleA = this.onToggleA;
            boolean toggleAChanged = composer.f(onToggleA);
            jb.a_2 onToggleB = this.onToggleB;
            boolean togglesChanged = toggleAChanged | composer.f(onToggleB);
            Object toggleSlot = composer.J();
            o0.s0_2 emptySlot = o0.l_2.a;
            // A new ColumnLayout holding both toggle callbacks is built and stored with d0 only
            // when composer.f reports a change for either callback, or when the slot from J()
            // equals o0.l_2.a; otherwise the stored one is reused. Because the line above uses the
            // non-short-circuit |, both f calls run every time.
            if (togglesChanged || toggleSlot == emptySlot) {
                toggleSlot = new ColumnLayout(6, onToggleA, onToggleB);
                composer.d0(toggleSlot);
            }
            jb.c_2 onCheckedChange = (jb.c_2) toggleSlot;
            composer.p(false);
            androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, switchEnabled, null, composer, 0, 108);
            composer.p(true);

            Set folders = this.folders;
            // An empty set shows "All gallery folders"; otherwise the text is "Selected: "
            // followed by the string ya.l_2.K0 builds from the set.
            l0.j6_2.b(folders.isEmpty() ? "All gallery folders" : "Selected: ".concat(ya.l_2.K0((Iterable) folders, null, null, null, null, 63)), null, ((l0.b1_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);

            // Row of action buttons
            x.n0_2 buttonRowPolicy = x.m0_2.a(new x.g_2(spacing), a1.b_2.t, composer, 6);
            int buttonRowKeyHash = composer.P;
            o0.j1_2 buttonRowLocals = composer.m();
            a1.r_2 buttonRowModifier = a1.a_2.c(modifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(buttonRowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(buttonRowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), buttonRowKeyHash)) {
                o0.m_2.s(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            o0.d_2.R(buttonRowModifier, setModifier, composer);
            // The two buttons that wrap onFolderSelected use separate group keys and slots. Each
            // keeps its own ContentTypeAction, mode 9 for the first and 10 for the second, though
            // both wrap the same callback.
            composer.T(-2086835287);
            jb.c_2 onSelected = this.onFolderSelected;
            boolean selectedChanged = composer.f(onSelected);
            Object dismissSlot = composer.J();
            if (selectedChanged || dismissSlot == emptySlot) {
                dismissSlot = new ContentTypeAction((functions.Callback) onSelected, 9);
                composer.d0(dismissSlot);
            }
            jb.a_2 dismiss = (jb.a_2) dismissSlot;
            composer.p(false);
            String title = this.title;
            // Both labels are built from title, using ContentSlotLambda modes 12 and 13.
            l0.f4_2.g(dismiss, null, false, null, null, null, null, w0.g_2.c(75441679, new ContentSlotLambda(title, 12), composer), composer, 805306368, 510);
            composer.T(-2086831669);
            boolean selectedChangedAgain = composer.f(onSelected);
            Object secondarySlot = composer.J();
            if (selectedChangedAgain || secondarySlot == emptySlot) {
                secondarySlot = new ContentTypeAction((functions.Callback) onSelected, 10);
                composer.d0(secondarySlot);
            }
            jb.a_2 secondaryAction = (jb.a_2) secondarySlot;
            composer.p(false);
            l0.f4_2.g(secondaryAction, null, false, null, null, null, null, w0.g_2.c(-863624, new ContentSlotLambda(title, 13), composer), composer, 805306368, 510);
            w0.b_2 galleryLabel = ComposableSingletons3.chooseFoldersButtonContent;
            // The third button uses onGallery directly with no cached wrapper, and its label is
            // the shared chooseFoldersButtonContent.
            l0.f4_2.g(this.onGallery, null, false, null, null, null, null, galleryLabel, composer, 805306368, 510);
            // Ends the button row; the final p(true) ends the column, just as the earlier one
            // ended the header row.
            composer.p(true);
            h2.o0_2 smallStyle = ((l0.o6_2) composer.k(l0.p6_2.a)).l;
            // The note takes text style field l from l0.p6_2.a and the same s color as the folder
            // summary.
            l0.j6_2.b("Runs every 6 hours on Wi-Fi/mobile data when network access is available. Uploaded items are remembered on this device and K-Mail keeps the server copy.", null, ((l0.b1_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, 0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 65530);
            composer.p(true);
        }
        return xa.n_2.a;
    }

}

/*
 * Emits the top block of a news list as a three-argument callback that receives the item scope,
 * the composer and an int of flags. It either skips or emits four parts in order: a header row
 * with a title column and a button, an optional offline notice, a search row, and a row of two
 * action buttons. Every shown value and wired callback comes from the final fields set in the
 * constructor, so changing what is shown needs a new instance.
 */
package app.community.ui;

public final class NewsContent implements jb.f_2 {
    public final boolean offline;
    public final jb.a_2 onHeaderAction;
    public final String searchQuery;
    public final jb.c_2 onSearchQueryChange;
    public final jb.a_2 onSearch;
    public final boolean secondaryEnabled;
    public final String inputText;
    public final jb.a_2 onPrimaryAction;
    public final jb.a_2 onSecondaryAction;

    public NewsContent(boolean offline, jb.a_2 onHeaderAction, String searchQuery, jb.c_2 onSearchQueryChange, jb.a_2 onSearch, boolean secondaryEnabled, String inputText, jb.a_2 onPrimaryAction, jb.a_2 onSecondaryAction) {
        this.offline = offline;
        this.onHeaderAction = onHeaderAction;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onSearch = onSearch;
        this.secondaryEnabled = secondaryEnabled;
        this.inputText = inputText;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.b_2 item = (y.b_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kb.k_2.e(item, "$this$item");
        // Skip path: when the flags masked with 17 equal 16 and composer.A() returns true, only
        // composer.O() runs and nothing below is emitted; e.g. intValue 16 can skip, while 17 or 0
        // always takes the else branch.
        if ((intValue & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            // This one base modifier feeds every fill-width, weight and padding modifier below,
            // and rowAlignment and horizontal are shared by the header and search rows.
            a1.o_2 fillModifierBuilder = a1.o_2.a;
            a1.h_2 rowAlignment = a1.b_2.u;
            x.b_2 horizontal = x.j.a;
            // Every layout block below repeats one order: build its policy, read the key hash from
            // composer.P, read locals and the modifier, call X(), call l(factory) when composer.O
            // is true or g0() otherwise, then apply policy, locals, key and modifier through R; a
            // new block should keep the same order.
            x.n0_2 headerRowPolicy = x.m0_2.a(horizontal, rowAlignment, composer, 48);
            int headerKeyHash = composer.P;
            o0.j1_2 headerLocals = composer.m();
            a1.r_2 headerModifier = a1.a_2.c(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), composer);
            x1.j.j.getClass();
            x1.n_2 factory = x1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            x1.h_2 setMeasurePolicy = x1.i_2.e;
            o0.d_2.R(headerRowPolicy, setMeasurePolicy, composer);
            x1.h_2 setLocals = x1.i_2.d;
            o0.d_2.R(headerLocals, setLocals, composer);
            x1.h_2 setCompositeKeySetter = x1.i_2.f;
            // The key setter runs only when composer.O is true or J() differs from the saved hash,
            // so an unchanged key is not set again.
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(headerKeyHash))) {
                o0.m_2.s(headerKeyHash, composer, headerKeyHash, setCompositeKeySetter);
            }
            x1.h_2 setModifier = x1.i_2.c;
            o0.d_2.R(headerModifier, setModifier, composer);
            // The title column is opened before the header row gets its first p(true); the two
            // p(true) calls that follow balance the title column first, then the header row.
            x.r_2 titleColumnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
            int titleKeyHash = composer.P;
            o0.j1_2 titleLocals = composer.m();
            a1.r_2 titleModifier = a1.a_2.c(x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f), composer);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            o0.d_2.R(titleColumnPolicy, setMeasurePolicy, composer);
            o0.d_2.R(titleLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(titleKeyHash))) {
                o0.m_2.s(titleKeyHash, composer, titleKeyHash, setCompositeKeySetter);
            }
            o0.d_2.R(titleModifier, setModifier, composer);
            l0.j6_2.b("K-News", null, NewsScreensKt.warningColor, rb.i_2.u(28), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            l0.j6_2.b("Verified stories, breaking updates and community news from ACME.", null, NewsScreensKt.infoColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
            composer.p(true);
            // Placed after the title column's p(true), so it follows the column inside the header
            // row, with onHeaderAction as its callback.
            l0.f4_2.f(this.onHeaderAction, null, false, null, ComposableSingletons3.refreshNewsContent, composer, 196608, 30);
            composer.p(true);
            // The group opened by T is closed by p(false) on both paths; only the text inside
            // depends on offline.
            composer.T(-939995457);
            if (this.offline) {
                l0.j6_2.b("Offline Mode · showing cached K-News", androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 0.0f, 4, 1), NewsScreensKt.successColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 438, 0, 131064);
            }
            composer.p(false);
            x.n0_2 searchRowPolicy = x.m0_2.a(horizontal, rowAlignment, composer, 48);
            int searchKeyHash = composer.P;
            o0.j1_2 searchLocals = composer.m();
            a1.r_2 searchModifier = a1.a_2.c(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), composer);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            o0.d_2.R(searchRowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(searchLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(searchKeyHash))) {
                o0.m_2.s(searchKeyHash, composer, searchKeyHash, setCompositeKeySetter);
            }
            o0.d_2.R(searchModifier, setModifier, composer);
            // The query text and its change callback arrive as a pair; this class keeps no copy of
            // the text, so each call shows only the searchQuery the constructor received.
            l0.r3_2.a(this.searchQuery, this.onSearchQueryChange, x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f), false, null, ComposableSingletons3.searchNewsContent, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            l0.f4_2.f(this.onSearch, androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 4, 0.0f, 0.0f, 0.0f, 14), false, null, ComposableSingletons3.searchContent, composer, 196656, 28);
            composer.p(true);
            // Unlike the header and search rows, this row uses its own x.g_2(8) arrangement and
            // a1.b_2.t alignment rather than the shared ones.
            x.n0_2 actionsRowPolicy = x.m0_2.a(new x.g_2(8), a1.b_2.t, composer, 6);
            int actionsKeyHash = composer.P;
            o0.j1_2 actionsLocals = composer.m();
            a1.r_2 actionsModifier = a1.a_2.c(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), composer);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            o0.d_2.R(actionsRowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(actionsLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(actionsKeyHash))) {
                o0.m_2.s(actionsKeyHash, composer, actionsKeyHash, setCompositeKeySetter);
            }
            o0.d_2.R(actionsModifier, setModifier, composer);
            // Example: with secondaryEnabled true the first argument here is false and the next
            // call gets true; with it false the next call gets false and this one gets whatever
            // sb.h_2.b0(inputText) returns.
            l0.a1_2.a(!this.secondaryEnabled && sb.h_2.b0(this.inputText), this.onPrimaryAction, ComposableSingletons3.latestContent, null, false, null, null, null, null, null, composer, 384, 4088);
            l0.a1_2.a(this.secondaryEnabled, this.onSecondaryAction, ComposableSingletons3.savedContent, null, false, ComposableSingletons3.searchLayoutContent, null, null, null, null, composer, 196992, 4056);
            composer.p(true);
        }
        // Both branches return the same xa.n_2.a value, so the caller cannot tell whether anything
        // was emitted.
        return xa.n_2.a;
    }
}

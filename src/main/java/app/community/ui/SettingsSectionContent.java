/*
 * Builds one piece of a settings screen chosen by index. Indices 0, 2 and 4 each lay out a padded
 * Column for the Appearance, Notifications or Privacy section. Indices 1 and 3 and every other
 * value build a wrapper through l0.f4_2.c whose content is a new SettingsSectionContent: 1 wraps
 * 0, 3 wraps 2, and any other value wraps 4, always with the same onChange and preferences. Each
 * section reads its current values from preferences and attaches a remembered PreferenceUpdater or
 * PreferenceSaver, built from onChange and preferences, to each switch or option. Every Column and
 * Row follows one fixed sequence of composer calls, and the calls that open and close these blocks
 * must stay paired.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.Preferences;

public final class SettingsSectionContent implements jb.f_2 {
    /**
     * index picks the switch branch. Values outside 0 to 3 all reach the default branch and yield
     * the wrapper around index 4 instead of failing.
     */
    public final int index;
    public final Preferences preferences;
    /**
     * onChange and preferences pass unchanged into the nested instances and into every
     * PreferenceUpdater and PreferenceSaver built here.
     */
    public final jb.c_2 onChange;

    /**
     * Arguments arrive as index, onChange, preferences, an order that differs from the fields; the
     * nested instances built in e follow this order.
     */
    public SettingsSectionContent(int index, jb.c_2 onChange, Preferences preferences) {
        this.index = index;
        this.preferences = preferences;
        this.onChange = onChange;
    }

    @Override
    public final Object e(Object changed, Object composerValue, Object flagsValue) {
        int index = this.index;
        x.o0_2 rowScope = x.o0_2.a;
        // empty is the object compared with what composer.J() returns to decide whether a new
        // callback must be created and stored.
        o0.s0_2 empty = o0.l_2.a;
        xa.n_2 unit = xa.n_2.a;
        jb.c_2 onChange = this.onChange;
        Preferences preferences = this.preferences;
        a1.o_2 emptyModifier = a1.o_2.a;
        switch (index) {
            case 0: {
                x.s_2 scope = (x.s_2) changed;
                o0.q_2 composer = (o0.q_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                // kb.k_2.e receives the scope with the label "$this$Card" before any other work;
                // the wrapper branches pass "$this$item" instead.
                kb.k_2.e(scope, "$this$Card");
                // When flags masked with 0x11 equal exactly 0x10 (0x10 or 0x30, but not 0x11 or
                // 0x31) and composer.A() is true, the branch calls composer.O() and returns
                // without building the section.
                if (((flags & 0x11) == 0x10) && composer.A()) {
                    composer.O();
                    return unit;
                }
                // Column holding the "Appearance" section
                a1.r_2 padded = androidx.compose.foundation.layout.b_2.g(emptyModifier, 16);
                // This Column's policy uses x.j.c with a final 0. The Privacy column uses new
                // x.g_2(8) with 6 instead.
                x.r_2 columnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                // The key hash is read from composer.P before composer.m() and before the modifier
                // goes through a1.a_2.c, so all three come from the same point in the composer's
                // state.
                int columnKeyHash = composer.P;
                o0.j1_2 columnLocals = composer.m();
                a1.r_2 columnModifier = a1.a_2.c(padded, composer);
                x1.n_2 nodeFactory = x1.i_2.b;
                // After composer.X(), composer.O selects between composer.l(nodeFactory) and
                // composer.g0(). Then policy, locals, key hash and modifier are applied through
                // o0.d_2.R and the x1.i_2 members, in that order, and every Column and Row below
                // repeats this sequence.
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                x1.h_2 setPolicy = x1.i_2.e;
                o0.d_2.R(columnPolicy, setPolicy, composer);
                x1.h_2 setLocals = x1.i_2.d;
                o0.d_2.R(columnLocals, setLocals, composer);
                x1.h_2 setKeyHash = x1.i_2.f;
                // The key hash goes through o0.m_2.s only when composer.O is true or
                // kb.k_2.a(composer.J(), columnKeyHash) is false.
                if (composer.O || !kb.k_2.a(composer.J(), columnKeyHash)) {
                    o0.m_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                x1.h_2 setModifier = x1.i_2.c;
                o0.d_2.R(columnModifier, setModifier, composer);
                l2.j titleWeight = l2.j.p;
                long titleColor = ThemeColors.primaryText;
                // The heading gets titleWeight and titleColor; the row label below reuses
                // titleColor with null in place of the weight.
                l0.j6_2.b("Appearance", null, titleColor, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                // Row with the dark mode switch
                a1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
                a1.h_2 centerVertically = a1.b_2.u;
                x.n0_2 rowPolicy = x.m0_2.a(x.j.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                o0.j1_2 rowLocals = composer.m();
                a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                o0.d_2.R(rowPolicy, setPolicy, composer);
                o0.d_2.R(rowLocals, setLocals, composer);
                if (composer.O || !kb.k_2.a(composer.J(), rowKeyHash)) {
                    o0.m_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                o0.d_2.R(rowMaterialized, setModifier, composer);
                l0.j6_2.b("Dark mode", x.o0_2.a(rowScope, emptyModifier, 1.0F), titleColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 131064);
                // darkMode is kb.k_2.a applied to getTheme() and "dark", the only input the switch
                // state takes here.
                boolean darkMode = kb.k_2.a(preferences.getTheme(), "dark");
                // This composer.T with its fixed key pairs with the composer.p(false) after the
                // remember step; the two must stay together.
                composer.T(-1580191230);
                // The bitwise | runs both composer.f calls on every pass, where || could skip the
                // second. A new PreferenceUpdater of kind 0 is created and handed to composer.d0
                // only when either call returns true or composer.J() returns empty; otherwise the
                // object from composer.J() is cast and reused.
                boolean changedKey = composer.f(onChange) | composer.f(preferences);
                Object rememberedValue = composer.J();
                if (changedKey || rememberedValue == empty) {
                    rememberedValue = new PreferenceUpdater(0, onChange, preferences);
                    composer.d0(rememberedValue);
                }
                jb.c_2 onToggle = (jb.c_2) rememberedValue;
                composer.p(false);
                androidx.compose.material3.a_2.a(darkMode, onToggle, null, false, null, composer, 0, 124);
                // The first composer.p(true) matches the row's composer.X(), and the one after the
                // Language text matches the column's, so the Language line sits in the column
                // below the row.
                composer.p(true);
                // The Language text comes from a3.b_2.h with the prefix and getLanguage(), in
                // secondaryText.
                l0.j6_2.b(a3.b_2.h("Language: ", preferences.getLanguage()), null, ThemeColors.secondaryText, 0L, null, 0L, 0L, 0, false, 0,
                        0, null, composer, 384, 0, 131066);
                composer.p(true);
                return unit;
            }
            // Wraps the Appearance content (index 0). A new SettingsSectionContent is created on
            // each call that passes the flags check.
            case 1: {
                y.b_2 itemScope = (y.b_2) changed;
                o0.q_2 composer = (o0.q_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                kb.k_2.e(itemScope, "$this$item");
                if (((flags & 0x11) == 0x10) && composer.A()) {
                    composer.O();
                    return unit;
                }
                l0.f4_2.c(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
                        c0.e_2.a(0x10), null, null,
                        w0.g_2.c(2053762327, new SettingsSectionContent(0, onChange, preferences), composer),
                        composer, 0x30006, 0x1c
                );
                return unit;
            }
            // Same column sequence as index 0, but with two switch rows after the heading.
            case 2: {
                x.s_2 scope = (x.s_2) changed;
                o0.q_2 composer = (o0.q_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                kb.k_2.e(scope, "$this$Card");
                if (((flags & 0x11) == 0x10) && composer.A()) {
                    composer.O();
                    return unit;
                }
                // Column holding the "Notifications" section
                a1.r_2 padded = androidx.compose.foundation.layout.b_2.g(emptyModifier, 16);
                x.r_2 columnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                int columnKeyHash = composer.P;
                o0.j1_2 columnLocals = composer.m();
                a1.r_2 columnModifier = a1.a_2.c(padded, composer);
                x1.n_2 nodeFactory = x1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                x1.h_2 setPolicy = x1.i_2.e;
                o0.d_2.R(columnPolicy, setPolicy, composer);
                x1.h_2 setLocals = x1.i_2.d;
                o0.d_2.R(columnLocals, setLocals, composer);
                x1.h_2 setKeyHash = x1.i_2.f;
                if (composer.O || !kb.k_2.a(composer.J(), columnKeyHash)) {
                    o0.m_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                x1.h_2 setModifier = x1.i_2.c;
                o0.d_2.R(columnModifier, setModifier, composer);
                l2.j titleWeight = l2.j.p;
                long titleColor = ThemeColors.primaryText;
                l0.j6_2.b("Notifications", null, titleColor, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                // Row with the in-app notifications switch
                a1.r_2 inAppRowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
                a1.h_2 centerVertically = a1.b_2.u;
                x.b_2 start = x.j.a;
                x.n0_2 inAppRowPolicy = x.m0_2.a(start, centerVertically, composer, 48);
                int inAppRowKeyHash = composer.P;
                o0.j1_2 inAppRowLocals = composer.m();
                a1.r_2 inAppRowMaterialized = a1.a_2.c(inAppRowModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                o0.d_2.R(inAppRowPolicy, setPolicy, composer);
                o0.d_2.R(inAppRowLocals, setLocals, composer);
                if (composer.O || !kb.k_2.a(composer.J(), inAppRowKeyHash)) {
                    o0.m_2.s(inAppRowKeyHash, composer, inAppRowKeyHash, setKeyHash);
                }
                o0.d_2.R(inAppRowMaterialized, setModifier, composer);
                l0.j6_2.b("In-app notifications", x.o0_2.a(rowScope, emptyModifier, 1.0F), titleColor, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 131064);
                // Each switch reads its state straight from preferences and gets its own
                // PreferenceUpdater: kind 1 here and kind 2 for email.
                boolean notifyInApp = preferences.getNotify_in_app();
                // Each remembered callback has its own composer.T key, so the in-app and email
                // updaters are stored apart.
                composer.T(-1580166671);
                boolean changedKey = composer.f(onChange) | composer.f(preferences);
                Object rememberedValue = composer.J();
                if (changedKey || rememberedValue == empty) {
                    rememberedValue = new PreferenceUpdater(1, onChange, preferences);
                    composer.d0(rememberedValue);
                }
                jb.c_2 onInAppToggle = (jb.c_2) rememberedValue;
                composer.p(false);
                androidx.compose.material3.a_2.a(notifyInApp, onInAppToggle, null, false, null, composer, 0, 124);
                composer.p(true);
                // Row with the email notifications switch
                a1.r_2 emailRowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
                x.n0_2 emailRowPolicy = x.m0_2.a(start, centerVertically, composer, 48);
                int emailRowKeyHash = composer.P;
                o0.j1_2 emailRowLocals = composer.m();
                a1.r_2 emailRowMaterialized = a1.a_2.c(emailRowModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                o0.d_2.R(emailRowPolicy, setPolicy, composer);
                o0.d_2.R(emailRowLocals, setLocals, composer);
                if (composer.O || !kb.k_2.a(composer.J(), emailRowKeyHash)) {
                    o0.m_2.s(emailRowKeyHash, composer, emailRowKeyHash, setKeyHash);
                }
                o0.d_2.R(emailRowMaterialized, setModifier, composer);
                l0.j6_2.b("Email notifications", x.o0_2.a(rowScope, emptyModifier, 1.0F), titleColor, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 131064);
                boolean notifyEmail = preferences.getNotify_email();
                composer.T(-1580155408);
                // Same | pattern as the in-app switch; the new updater uses kind 2.
                boolean changedEmailKey = composer.f(onChange) | composer.f(preferences);
                Object rememberedEmailValue = composer.J();
                if (changedEmailKey || rememberedEmailValue == empty) {
                    rememberedEmailValue = new PreferenceUpdater(2, onChange, preferences);
                    composer.d0(rememberedEmailValue);
                }
                jb.c_2 onEmailToggle = (jb.c_2) rememberedEmailValue;
                composer.p(false);
                androidx.compose.material3.a_2.a(notifyEmail, onEmailToggle, null, false, null, composer, 0, 124);
                // The first composer.p(true) ends the email row and the second ends the column;
                // the in-app row was ended before the email row opened.
                composer.p(true);
                composer.p(true);
                return unit;
            }
            // Wraps the Notifications content (index 2).
            case 3: {
                y.b_2 itemScope = (y.b_2) changed;
                o0.q_2 composer = (o0.q_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                kb.k_2.e(itemScope, "$this$item");
                if (((flags & 0x11) == 0x10) && composer.A()) {
                    composer.O();
                    return unit;
                }
                l0.f4_2.c(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
                        c0.e_2.a(0x10), null, null,
                        w0.g_2.c(1936794368, new SettingsSectionContent(2, onChange, preferences), composer),
                        composer, 0x30006, 0x1c
                );
                return unit;
            }
            case 4: {
                x.s_2 scope = (x.s_2) changed;
                o0.q_2 composer = (o0.q_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                // top is read before the early return and later aligns both option rows.
                a1.h_2 top = a1.b_2.t;
                kb.k_2.e(scope, "$this$Card");
                if (((flags & 0x11) == 0x10) && composer.A()) {
                    composer.O();
                    return unit;
                }
                // Column holding the "Privacy" section
                a1.r_2 padded = androidx.compose.foundation.layout.b_2.g(emptyModifier, 16);
                x.b_2 start = x.j.a;
                // The Privacy column uses new x.g_2(8) with a final 6, where the other two columns
                // use x.j.c and 0.
                x.r_2 columnPolicy = x.q_2.a(new x.g_2(8), a1.b_2.w, composer, 6);
                int columnKeyHash = composer.P;
                o0.j1_2 columnLocals = composer.m();
                a1.r_2 columnModifier = a1.a_2.c(padded, composer);
                x1.n_2 nodeFactory = x1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                x1.h_2 setPolicy = x1.i_2.e;
                o0.d_2.R(columnPolicy, setPolicy, composer);
                x1.h_2 setLocals = x1.i_2.d;
                o0.d_2.R(columnLocals, setLocals, composer);
                x1.h_2 setKeyHash = x1.i_2.f;
                if (composer.O || !kb.k_2.a(composer.J(), columnKeyHash)) {
                    o0.m_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                x1.h_2 setModifier = x1.i_2.c;
                o0.d_2.R(columnModifier, setModifier, composer);
                l2.j titleWeight = l2.j.p;
                l0.j6_2.b("Privacy", null, ThemeColors.primaryText, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                l0.j6_2.b(a3.b_2.h("Post audience: ", preferences.getPost_audience()), null, ThemeColors.secondaryText, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 131066);
                // Horizontally scrolling row of post audience options
                a1.r_2 audienceRowModifier = a.a_2.y(emptyModifier, a.a_2.E(composer));
                // Both option rows use this spacing of 6 through new x.g_2(spacing).
                float spacing = 6;
                x.n0_2 audienceRowPolicy = x.m0_2.a(new x.g_2(spacing), top, composer, 6);
                int audienceRowKeyHash = composer.P;
                o0.j1_2 audienceRowLocals = composer.m();
                a1.r_2 audienceRowMaterialized = a1.a_2.c(audienceRowModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                o0.d_2.R(audienceRowPolicy, setPolicy, composer);
                o0.d_2.R(audienceRowLocals, setLocals, composer);
                if (composer.O || !kb.k_2.a(composer.J(), audienceRowKeyHash)) {
                    o0.m_2.s(audienceRowKeyHash, composer, audienceRowKeyHash, setKeyHash);
                }
                o0.d_2.R(audienceRowMaterialized, setModifier, composer);
                // This composer.T pairs with the composer.p(false) after the loop. Inside the
                // loop, each pass opens composer.T(-2062929453) and closes it with the
                // composer.p(false) after the remember step.
                composer.T(-1580131010);
                // Options are fixed (value, label) pairs in display order. value goes only to
                // PreferenceSaver and label only to ChipLabel, so the chip labelled "Friends"
                // passes "connections" to its saver.
                for (xa.h_2 option : (List<xa.h_2>) ya.m_2.s0(new xa.h_2[]{new xa.h_2("public", "Everyone"),
                        new xa.h_2("connections", "Friends"), new xa.h_2("private", "Only me")})) {
                    String value = (String) option.k;
                    String label = (String) option.l;
                    composer.T(-2062929453);
                    // value joins onChange and preferences in the key, so each of the three chips
                    // keeps a PreferenceSaver of kind 0 bound to its own value.
                    boolean changedKey = composer.f(onChange) | composer.f(preferences) | composer.f(value);
                    Object rememberedValue = composer.J();
                    if (changedKey || rememberedValue == empty) {
                        rememberedValue = new PreferenceSaver(onChange, preferences, value, 0);
                        composer.d0(rememberedValue);
                    }
                    jb.a_2 onSelect = (jb.a_2) rememberedValue;
                    composer.p(false);
                    // The chip gets onSelect and a label lambda from ChipLabel of kind 7; the
                    // friend request chips use kind 8.
                    l0.f4_2.g(onSelect, null, false, null, null, null, null,
                            w0.g_2.c(-946735426, new ChipLabel(label, 7), composer), composer, 805306368, 510);
                }
                // Closes the loop's group and then the audience row, so the friend request text
                // that follows sits in the column.
                composer.p(false);
                composer.p(true);
                // The current friend request setting is shown as text built from
                // getRequest_privacy().
                l0.j6_2.b(a3.b_2.h("Friend requests: ", preferences.getRequest_privacy()), null, ThemeColors.secondaryText, 0L, null, 0L, 0L,
                        0, false, 0, 0, null, composer, 384, 0, 131066);
                // Horizontally scrolling row of friend request options
                a1.r_2 requestRowModifier = a.a_2.y(emptyModifier, a.a_2.E(composer));
                x.b_2 requestStart = x.j.a;
                x.n0_2 requestRowPolicy = x.m0_2.a(new x.g_2(spacing), top, composer, 6);
                int requestRowKeyHash = composer.P;
                o0.j1_2 requestRowLocals = composer.m();
                a1.r_2 requestRowMaterialized = a1.a_2.c(requestRowModifier, composer);
                // This row reads the x1.i_2 members directly rather than through the locals set
                // above; they are the same members.
                x1.n_2 requestNodeFactory = x1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(requestNodeFactory);
                } else {
                    composer.g0();
                }
                o0.d_2.R(requestRowPolicy, x1.i_2.e, composer);
                o0.d_2.R(requestRowLocals, x1.i_2.d, composer);
                x1.h_2 setRequestKeyHash = x1.i_2.f;
                if (composer.O || !kb.k_2.a(composer.J(), requestRowKeyHash)) {
                    o0.m_2.s(requestRowKeyHash, composer, requestRowKeyHash, setRequestKeyHash);
                }
                o0.d_2.R(requestRowMaterialized, x1.i_2.c, composer);
                composer.T(-1580113024);
                // Values "anyone", "friends_of_friends" and "nobody" go to PreferenceSaver with
                // kind 1 and keep this order on screen.
                for (xa.h_2 option : (List<xa.h_2>) ya.m_2.s0(new xa.h_2[]{new xa.h_2("anyone", "Anyone"),
                        new xa.h_2("friends_of_friends", "Friends of friends"), new xa.h_2("nobody", "Nobody")})) {
                    String value = (String) option.k;
                    String label = (String) option.l;
                    composer.T(-2062911467);
                    boolean changedKey = composer.f(onChange) | composer.f(preferences) | composer.f(value);
                    Object rememberedValue = composer.J();
                    if (changedKey || rememberedValue == empty) {
                        rememberedValue = new PreferenceSaver(onChange, preferences, value, 1);
                        composer.d0(rememberedValue);
                    }
                    jb.a_2 onSelect = (jb.a_2) rememberedValue;
                    composer.p(false);
                    l0.f4_2.g(onSelect, null, false, null, null, null, null,
                            w0.g_2.c(-599224025, new ChipLabel(label, 8), composer), composer, 805306368, 510);
                }
                // The three closes end, in order, the loop's group, the friend request row and the
                // column.
                composer.p(false);
                composer.p(true);
                composer.p(true);
                return unit;
            }
            // Any index not matched above, for example 5 or -1, lands here and wraps the Privacy
            // content (index 4).
            default: {
                y.b_2 itemScope = (y.b_2) changed;
                o0.q_2 composer = (o0.q_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                kb.k_2.e(itemScope, "$this$item");
                if (((flags & 0x11) == 0x10) && composer.A()) {
                    composer.O();
                    return unit;
                }
                l0.f4_2.c(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
                        c0.e_2.a(0x10), null, null,
                        w0.g_2.c(1185245215, new SettingsSectionContent(4, onChange, preferences), composer),
                        composer, 0x30006, 0x1c
                );
                return unit;
            }
        }
    }
}

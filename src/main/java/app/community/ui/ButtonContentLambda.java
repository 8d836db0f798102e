/*
 * Draws small pieces of composable content chosen by variant, each reading one shared state
 * holder. These cover button labels that flip with a Boolean or string state, empty-list messages,
 * an edit-profile header, a settings action for a top bar, a five-entry navigation bar and a
 * sources toggle. Every branch first passes its scope argument to kb.k_2.e, then tests the flag
 * bits in the third argument and either emits content or calls composer.O(). The default branch
 * nests a variant-13 instance over the same state as its button content, so the two stay in step.
 * All branches return xa.n_2.a.
 */
package app.community.ui;

import android.net.Uri;

import java.util.List;

import app.support.MiscUtils;

/**
 * Composable content for buttons, list items and bars; {@link #variant} selects which one.
 */
public final class ButtonContentLambda implements jb.f_2 {
    public final int variant;
    /**
     * Read on each call rather than captured as a value, so every pass shows the holder's current
     * content. Variants 0, 1, 3, 8 and 12 cast it to String, variants 2, 4, 5, 6, 7 and 13 to
     * Boolean, variant 9 to Uri and variant 11 to AppSection.
     */
    public final o0.y0_2 state;

    public ButtonContentLambda(o0.y0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                x.o0_2 buttonScope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope, "$this$OutlinedButton");
                // Content is emitted unless the bits under mask 17 equal exactly 16 and
                // composer.A() also returns true. For example, flags 17 give 17 & 17 = 17, so the
                // label is drawn whatever A() returns, while flags 16 with A() true take the O()
                // branch. The later branches use the same test.
                if ((intValue & 17) != 16 || !composer.A()) {
                    // Uses the check-marked label only when kb.k_2.a returns true for the state's
                    // value and "view".
                    l0.j6_2.b(kb.k_2.a((String) this.state.getValue(), "view") ? "\u2713 View" : "View", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            case 1:
                x.o0_2 buttonScope2 = (x.o0_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.A()) {
                    // Same pattern as the view button, keyed on "edit" instead.
                    l0.j6_2.b(kb.k_2.a((String) this.state.getValue(), "edit") ? "\u2713 Edit" : "Edit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.O();
                    break;
                }
            case 2:
                x.o0_2 buttonScope3 = (x.o0_2) obj;
                o0.q_2 composer3 = (o0.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.A()) {
                    // A null Boolean in the state throws NullPointerException on unboxing. True
                    // shows the progress label and false shows Send.
                    l0.j6_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Sending\u2026" : "Send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.O();
                    break;
                }
            case 3:
                y.b_2 lazyItemScope = (y.b_2) obj;
                o0.q_2 composer4 = (o0.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.A()) {
                    // Java string concatenation turns a null state value into the text null, which
                    // gives "No messages in null." rather than an exception.
                    MiscUtils.FullWidthText("No messages in " + ((String) this.state.getValue()) + ". Sync K-Mail to fetch new mail.", composer4, 0);
                    break;
                } else {
                    composer4.O();
                    break;
                }
            case 4:
                y.b_2 lazyItemScope2 = (y.b_2) obj;
                o0.q_2 composer5 = (o0.q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue5 & 17) != 16 || !composer5.A()) {
                    // True picks the cached-music empty message and false picks the no-match
                    // search message.
                    String str = ((Boolean) this.state.getValue()).booleanValue() ? "No downloaded music is cached on this device yet." : "No K-Music tracks matched your search.";
                    CommunityComposables.SectionTitle(str, composer5, 0);
                    break;
                } else {
                    composer5.O();
                    break;
                }
            case 5:
                x.o0_2 buttonScope6 = (x.o0_2) obj;
                o0.q_2 composer6 = (o0.q_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope6, "$this$TextButton");
                // This is the inverted form of the same flag test: O() runs only when the masked
                // bits equal 16 and A() is true, and otherwise the label is drawn.
                if ((intValue6 & 17) == 16 && composer6.A()) {
                    composer6.O();
                    break;
                } else {
                    // A null Boolean throws here as in variant 2. True shows Hide password and
                    // false shows Show password.
                    l0.j6_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Hide password" : "Show password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    break;
                }
            case 6:
                x.o0_2 buttonScope7 = (x.o0_2) obj;
                o0.q_2 composer7 = (o0.q_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope7, "$this$Button");
                if ((intValue7 & 17) == 16 && composer7.A()) {
                    composer7.O();
                    break;
                } else {
                    // True selects Create account and false selects Log in.
                    String str2 = ((Boolean) this.state.getValue()).booleanValue() ? "Create account" : "Log in";
                    l0.j6_2.b(str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    break;
                }
            case 7:
                x.o0_2 buttonScope8 = (x.o0_2) obj;
                o0.q_2 composer8 = (o0.q_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.A()) {
                    composer8.O();
                    break;
                } else {
                    // True offers the way back to logging in and false offers account creation.
                    String str3 = ((Boolean) this.state.getValue()).booleanValue() ? "Already have an account? Log in" : "New to KCP? Create an account";
                    l0.j6_2.b(str3, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    break;
                }
            case 8:
                x.o0_2 buttonScope9 = (x.o0_2) obj;
                o0.q_2 composer9 = (o0.q_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope9, "$this$Button");
                if ((intValue9 & 17) == 16 && composer9.A()) {
                    composer9.O();
                    break;
                } else {
                    String str4 = "Reset password";
                    List list = CommunityScreens.sections;
                    // Starts from Reset password and switches to Send code only when sb.h_2.b0
                    // returns true for the state's string.
                    if (sb.h_2.b0((String) this.state.getValue())) {
                        str4 = "Send code";
                    }
                    l0.j6_2.b(str4, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                }
            case 9:
                x.o0_2 buttonScope10 = (x.o0_2) obj;
                o0.q_2 composer10 = (o0.q_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope10, "$this$OutlinedButton");
                if ((intValue10 & 17) != 16 || !composer10.A()) {
                    List list2 = CommunityScreens.sections;
                    Uri uri = (Uri) this.state.getValue();
                    // Falls back to the fixed prompt when no Uri is set or the Uri has no last
                    // path segment. A Uri ending in resume.pdf would show resume.pdf.
                    String lastPathSegment = uri == null ? null : uri.getLastPathSegment();
                    if (lastPathSegment == null) {
                        lastPathSegment = "Choose resume (PDF, DOC or DOCX)";
                    }
                    l0.j6_2.b(lastPathSegment, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                    break;
                } else {
                    composer10.O();
                    break;
                }
            case 10:
                x.o0_2 buttonScope11 = (x.o0_2) obj;
                o0.q_2 composer11 = (o0.q_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope11, "$this$TopAppBar");
                if ((intValue11 & 17) != 16 || !composer11.A()) {
                    // The StateAction with code 7 is built only when composer.J() returns the
                    // sentinel o0.l_2.a, and is then passed to d0. Any other object that J()
                    // returns is cast and used directly as the click action for the settings icon.
                    composer11.T(13915689);
                    Object remembered = composer11.J();
                    if (remembered == o0.l_2.a) {
                        remembered = new StateAction(this.state, 7);
                        composer11.d0(remembered);
                    }
                    composer11.p(false);
                    l0.f4_2.f((jb.a_2) remembered, null, false, null, TokenKeys.settingsIcon, composer11, 196614, 30);
                    break;
                } else {
                    composer11.O();
                    break;
                }
            case 11:
                x.o0_2 buttonScope12 = (x.o0_2) obj;
                o0.q_2 composer12 = (o0.q_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope12, "$this$NavigationBar");
                // When neither bit of mask 6 is set, this adds 4 if composer.f(buttonScope) is
                // true and 2 otherwise. Starting from 0 with f true, the value becomes 4; since 4
                // & 19 = 0, which is not 18, the bar is drawn.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer12.f(buttonScope12) ? 4 : 2;
                }
                if ((intValue12 & 19) != 18 || !composer12.A()) {
                    // Fixes the five entries and the order in which they are iterated.
                    AppSection[] appSectionArr = {AppSection.HOME, AppSection.GROUPS, AppSection.MESSENGER, AppSection.NOTIFICATIONS, AppSection.SETTINGS};
                    o0.y0_2 selectedState = this.state;
                    for (AppSection appSection : (List<AppSection>) ya.m_2.s0(appSectionArr)) {
                        List list3 = CommunityScreens.sections;
                        // This is an identity comparison, so only the entry equal to the state's
                        // current section is marked selected. No entry is selected when the state
                        // holds null or a section outside this array.
                        boolean selected = ((AppSection) selectedState.getValue()) == appSection;
                        composer12.T(897585175);
                        boolean changed = composer12.f(appSection);
                        Object remembered2 = composer12.J();
                        // A new SelectAction with code 12 is made when composer.f reports the
                        // section as changed or when J() returns the sentinel. Each entry's click
                        // action therefore captures its own section together with the shared
                        // state.
                        if (changed || remembered2 == o0.l_2.a) {
                            remembered2 = new SelectAction(12, appSection, selectedState);
                            composer12.d0(remembered2);
                        }
                        composer12.p(false);
                        // The two SectionItemContent instances, variants 0 and 1, are wrapped
                        // under distinct keys. The final argument keeps only the bits under mask
                        // 14 of the flags and ORs in 1575936.
                        l0.x2_2.b(buttonScope12, selected, (jb.a_2) remembered2, w0.g_2.c(-2011730960, new SectionItemContent(appSection, 0), composer12), null, false, w0.g_2.c(-1075412339, new SectionItemContent(appSection, 1), composer12), false, null, composer12, (intValue12 & 14) | 1575936);
                    }
                    break;
                } else {
                    composer12.O();
                    break;
                }
            case 12:
                y.b_2 lazyItemScope3 = (y.b_2) obj;
                o0.q_2 composer13 = (o0.q_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope3, "$this$item");
                if ((intValue13 & 17) == 16 && composer13.A()) {
                    composer13.O();
                    break;
                } else {
                    l0.j6_2.b("Edit profile", null, CommunityScreens.PrimaryTextColor, rb.i_2.u(27), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer13, 200070, 0, 131026);
                    l0.j6_2.b("These fields are shared with KCP Community Profile Studio.", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 390, 0, 131066);
                    String str5 = (String) this.state.getValue();
                    if (str5 != null) {
                        // Messages mentioning a failure are shown in red.
                        long statusColor;
                        // The status colour stays accentColor unless sb.h_2.T returns true for
                        // "fail" or "could" with its flag set to true. A null status draws no
                        // third line at all.
                        if (!sb.h_2.T(str5, "fail", true) && !sb.h_2.T(str5, "could", true)) {
                            statusColor = CommunityScreens.accentColor;
                        } else {
                            statusColor = h1.h0_2.d(4289930782L);
                        }
                        l0.j6_2.b(str5, null, statusColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131066);
                    }
                }
                break;
            case 13:
                x.o0_2 buttonScope13 = (x.o0_2) obj;
                o0.q_2 composer14 = (o0.q_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                kb.k_2.e(buttonScope13, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.A()) {
                    int sourcesMarker = SourcesScreen.marker;
                    // A null Boolean throws on unboxing. This branch returns directly instead of
                    // breaking, with the same result as the other branches.
                    l0.j6_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Hide sources" : "Show sources", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.O();
                }
                return xa.n_2.a;
            default:
                y.b_2 lazyItemScope4 = (y.b_2) obj;
                o0.q_2 composer15 = (o0.q_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope4, "$this$item");
                if ((intValue15 & 17) != 16 || !composer15.A()) {
                    composer15.T(-399716801);
                    // The StateAction with code 19 is rebuilt when composer.f reports the state
                    // holder as changed or when J() returns the sentinel. The button's content is
                    // a variant-13 instance over the same state, so its Show/Hide label follows
                    // the same Boolean the action receives.
                    boolean changed2 = composer15.f(this.state);
                    o0.y0_2 sourcesState = this.state;
                    Object remembered3 = composer15.J();
                    if (changed2 || remembered3 == o0.l_2.a) {
                        remembered3 = new StateAction(sourcesState, 19);
                        composer15.d0(remembered3);
                    }
                    composer15.p(false);
                    l0.f4_2.h((jb.a_2) remembered3, androidx.compose.foundation.layout.b_2.i(a1.o_2.a, 18, 0.0f, 2), false, null, null, null, w0.g_2.c(2056326464, new ButtonContentLambda(this.state, 13), composer15), composer15, 805306416, 508);
                    break;
                } else {
                    composer15.O();
                    break;
                }
        }
        return xa.n_2.a;
    }
}

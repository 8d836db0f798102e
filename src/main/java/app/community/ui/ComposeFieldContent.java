/*
 * Renders one of four variants of a submit element, chosen by kind. Each variant computes an
 * enabled flag from a held state and builds or reuses an EmailSubmitAction. It then passes the
 * action, the flag and a fixed content singleton to l0.f4_2.b. Each variant skips all of this and
 * calls composer.O instead when the two low bits of the changed flags equal 2 and composer.A
 * returns true. The constructor fixes the kind and the two states, and every call to f reads them.
 */
package app.community.ui;

import android.net.Uri;

public final class ComposeFieldContent implements jb.e_2 {
    /**
     * Selects the branch in f: 0, 1 and 2 have their own cases, and any other value takes the
     * default message branch.
     */
    public final int kind;
    public final jb.e_2 content;
    /**
     * Read as a String in case 0 and as a Uri in cases 1 and 2 to compute the flag; the default
     * case only hands it to the action.
     */
    public final o0.y0_2 textState;
    public final o0.y0_2 secondState;

    public ComposeFieldContent(jb.e_2 composable, o0.y0_2 mutableState, o0.y0_2 mutableState2, int i) {
        this.kind = i;
        this.content = composable;
        this.textState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object f(Object p1, Object changed) {
        switch (this.kind) {
            case 0: {
                o0.q_2 composer = (o0.q_2) p1;
                // Masking with 3 keeps the two lowest bits, so changed=6 gives 2, and if
                // composer.A is also true only composer.O runs; changed=5 gives 1 and the body
                // runs.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.A()) {
                    o0.y0_2 mText = this.textState;
                    // hasText is the negation of sb.h_2.b0 applied to the current text and becomes
                    // the third argument of l0.f4_2.b.
                    boolean hasText = !sb.h_2.b0((String) mText.getValue());
                    composer.T(-1176842205);
                    // The action from composer.J is rebuilt only when composer.f reports content
                    // as changed or J returned o0.l_2.a; the new one is stored with composer.d0,
                    // so later calls reuse it together with the states it captured.
                    boolean changedContent = composer.f(this.content);
                    Object submit_expr$iv = composer.J();
                    if (changedContent || submit_expr$iv == o0.l_2.a) {
                        // Kind 0 of EmailSubmitAction receives content, the text state and the
                        // second state in that order.
                        submit_expr$iv = new EmailSubmitAction(this.content, mText, this.secondState, 0);
                        composer.d0(submit_expr$iv);
                    }

                    jb.a_2 submit = (jb.a_2) submit_expr$iv;
                    composer.p(false);
                    // The trailing integers are the same in all four branches; only the action,
                    // the flag and the content singleton vary.
                    l0.f4_2.b(submit, null, hasText, null, null, null, null, null, TextComposableSingletons.submitContent, composer, 805306368, 506);
                } else {
                    composer.O();
                }

                return xa.n_2.a;
            }
            case 1: {
                o0.q_2 composer = (o0.q_2) p1;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.A()) {
                    o0.y0_2 mContent2 = this.textState;
                    // Enabled only while textState holds a non-null Uri.
                    boolean hasContent = (Uri) mContent2.getValue() != null;
                    composer.T(-855825441);
                    boolean changedContent = composer.f(this.content);
                    Object composeV_expr$iv = composer.J();
                    if (changedContent || composeV_expr$iv == o0.l_2.a) {
                        // This three-argument constructor takes the state before content, unlike
                        // the four-argument forms used by the other branches.
                        composeV_expr$iv = new EmailSubmitAction(mContent2, this.content, this.secondState);
                        composer.d0(composeV_expr$iv);
                    }

                    jb.a_2 composeV = (jb.a_2) composeV_expr$iv;
                    composer.p(false);
                    l0.f4_2.b(composeV, null, hasContent, null, null, null, null, null, ComposableSingletons1.composeV, composer, 805306368, 506);
                } else {
                    composer.O();
                }

                return xa.n_2.a;
            }
            case 2: {
                o0.q_2 it = (o0.q_2) p1;
                if ((((Number) changed).intValue() & 3) != 2 || !it.A()) {
                    o0.y0_2 mGif = this.textState;
                    boolean hasGif = (Uri) mGif.getValue() != null;
                    it.T(2101647847);
                    boolean changedContent2 = it.f(this.content);
                    Object composeV2_expr$iv = it.J();
                    if (changedContent2 || composeV2_expr$iv == o0.l_2.a) {
                        // Kind 2 receives the second state before the GIF state, the reverse of
                        // the order kind 0 uses.
                        composeV2_expr$iv = new EmailSubmitAction(this.content, this.secondState, mGif, 2);
                        it.d0(composeV2_expr$iv);
                    }

                    jb.a_2 composeV2 = (jb.a_2) composeV2_expr$iv;
                    it.p(false);
                    l0.f4_2.b(composeV2, null, hasGif, null, null, null, null, null, ComposableSingletons1.composeV_2, it, 805306368, 506);
                } else {
                    it.O();
                }

                return xa.n_2.a;
            }
            default: {
                o0.q_2 it = (o0.q_2) p1;
                if ((((Number) changed).intValue() & 3) != 2 || !it.A()) {
                    o0.y0_2 mMessage2 = this.secondState;
                    // Enabled when the result of sb.h_2.u0 on the message string has at least one
                    // character.
                    boolean hasMessage = sb.h_2.u0((String) mMessage2.getValue()).toString().length() > 0;
                    it.T(1962366203);
                    boolean changedContent4 = it.f(this.content);
                    // Only this branch also checks textState and the message state, so its cached
                    // action is rebuilt when any of the three inputs changes.
                    boolean changedPicPick = it.f(this.textState);
                    boolean changedMessage2 = it.f(mMessage2);
                    Object composableV_expr$iv = it.J();
                    if (changedContent4 || changedPicPick || changedMessage2 || composableV_expr$iv == o0.l_2.a) {
                        composableV_expr$iv = new EmailSubmitAction(this.content, this.textState, mMessage2, 3);
                        it.d0(composableV_expr$iv);
                    }

                    jb.a_2 composableV = (jb.a_2) composableV_expr$iv;
                    it.p(false);
                    l0.f4_2.b(composableV, null, hasMessage, null, null, null, null, null, ComposableSingletons2.composableV, it, 805306368, 506);
                } else {
                    it.O();
                }

                return xa.n_2.a;
            }
        }
    }
}

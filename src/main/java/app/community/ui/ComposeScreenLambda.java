/*
 * Bundles five two-argument content callbacks, selected by index; each takes a composer and an int
 * of flags. Each branch calls only composer.O() when the flags' low two bits equal 2 and
 * composer.A() is true; otherwise it emits its content. Index 0 shows three options driven by two
 * boolean states. Index 1 shows a column with a recovery notice and fields for code, new password
 * and confirmation. Index 2 shows a job subtitle, a message field and a button. Index 3 shows a
 * submit button. The default shows a caption field and a publish button.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityJob;

public final class ComposeScreenLambda implements jb.e_2 {

    public final int index;
    public final Object firstCapture;
    public final Object secondCapture;
    public final o0.y0_2 firstState;
    public final o0.y0_2 secondState;

    /**
     * In this constructor the captures come first and the states second; the caller supplies the
     * index.
     */
    public ComposeScreenLambda(Object firstCapture, Object secondCapture, o0.y0_2 firstState, o0.y0_2 secondState, int index) {
        this.index = index;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Same fields with a different parameter order: the first parameter becomes secondCapture and
     * the last state becomes firstCapture.
     */
    public ComposeScreenLambda(Object secondCapture, o0.y0_2 firstState, o0.y0_2 secondState, o0.y0_2 firstCapture, int index) {
        this.index = index;
        this.secondCapture = secondCapture;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstCapture = firstCapture;
    }

    /**
     * Always index 0; the last two states become the captures, which case 0 casts back to o0.y0_2.
     */
    public ComposeScreenLambda(o0.y0_2 firstState, o0.y0_2 secondState, o0.y0_2 firstCapture, o0.y0_2 secondCapture) {
        this.index = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        int index = this.index;
        a1.o_2 modifier = a1.o_2.a;
        o0.y0_2 secondState = this.secondState;
        o0.y0_2 firstState = this.firstState;
        xa.n_2 unit = xa.n_2.a;
        o0.s0_2 empty = o0.l_2.a;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (index) {
            case 0: {
                o0.q_2 composer = (o0.q_2) p0;
                int changed = ((Number) p1).intValue();
                o0.y0_2 secondCaptureState = (o0.y0_2) secondCapture;
                o0.y0_2 firstCaptureState = (o0.y0_2) firstCapture;
                // Content is emitted unless (changed & 3) == 2 and A() is true: changed 6 gives 6
                // & 3 = 2 and can skip, while changed 1 always emits.
                if ((changed & 3) != 2 || !composer.A()) {
                    boolean booleanValue = (Boolean) firstState.getValue();
                    // The first option counts as selected only when both flags are false; so if at
                    // most one flag is true, exactly one of the three options reads as selected.
                    boolean booleanValue2 = !booleanValue && !(Boolean) secondState.getValue();
                    composer.T(1294084954);
                    // A new OptionSelectAction is built and stored with d0 only when composer.f
                    // reports a change in one of the three listed states or J() returns the
                    // sentinel o0.l_2.a; otherwise the stored handler is reused.
                    boolean changedFields = composer.f(firstState) | composer.f(secondState) | composer.f(firstCaptureState);
                    Object cg = composer.J();
                    if (changedFields || cg == empty) {
                        cg = new OptionSelectAction(firstState, secondState, firstCaptureState, secondCaptureState, 0);
                        composer.d0(cg);
                    }
                    jb.a_2 maleToggle = (jb.a_2) cg;
                    composer.p(false);
                    l0.w5_2.b(booleanValue2, maleToggle, null, false, OptionContents.firstOption, 0L, 0L, composer, 24576);
                    boolean femaleSelected = (Boolean) firstState.getValue();
                    composer.T(1294088441);
                    boolean changedFields2 = composer.f(firstState) | composer.f(secondState) | composer.f(firstCaptureState);
                    Object cg2 = composer.J();
                    if (changedFields2 || cg2 == empty) {
                        cg2 = new OptionSelectAction(firstState, secondState, firstCaptureState, secondCaptureState, 1);
                        composer.d0(cg2);
                    }
                    jb.a_2 femaleToggle = (jb.a_2) cg2;
                    composer.p(false);
                    l0.w5_2.b(femaleSelected, femaleToggle, null, false, OptionContents.secondOption, 0L, 0L, composer, 24576);
                    boolean privateSelected = (Boolean) secondState.getValue();
                    composer.T(1294091801);
                    boolean changedFields3 = composer.f(secondState) | composer.f(firstState) | composer.f(firstCaptureState);
                    Object cg3 = composer.J();
                    if (changedFields3 || cg3 == empty) {
                        // For the third option the two flag states are passed in swapped order
                        // with mode 2, so one action class serves modes 0, 1 and 2.
                        cg3 = new OptionSelectAction(secondState, firstState, firstCaptureState, secondCaptureState, 2);
                        composer.d0(cg3);
                    }
                    jb.a_2 privateToggle = (jb.a_2) cg3;
                    composer.p(false);
                    l0.w5_2.b(privateSelected, privateToggle, null, false, OptionContents.thirdOption, 0L, 0L, composer, 24576);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                o0.q_2 composer2 = (o0.q_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.A()) {
                    x.b_2 arrangement = x.j.a;
                    // Items in this column are spaced by 8; the columns in case 2 and the default
                    // use 10.
                    x.g_2 spacing = new x.g_2(8);
                    l0.g6_2 inputStyle = (l0.g6_2) secondCapture;
                    o0.y0_2 confirmState = (o0.y0_2) firstCapture;
                    x.r_2 measurePolicy = x.q_2.a(spacing, a1.b_2.w, composer2, 6);
                    int currentCompositeKeyHash = composer2.P;
                    o0.j1_2 currentCompositionLocalMap = composer2.m();
                    a1.r_2 materializedModifier = a1.a_2.c(modifier, composer2);
                    x1.j.j.getClass();
                    x1.n_2 constructor = x1.i_2.b;
                    // emit the column's layout node
                    composer2.X();
                    // When composer2.O is true, the node constructor is passed to l(); otherwise
                    // g0() is called instead.
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.g0();
                    }

                    // The measure policy, composition-local map, key hash and modifier are then
                    // written in that order through the x1.i_2 setters.
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer2);

                    o0.d_2.R(currentCompositionLocalMap, x1.i_2.d, composer2);

                    x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    // The composite key hash is written only when O is true or the value from J()
                    // differs from the current hash, so an unchanged hash is not rewritten.
                    if (composer2.O || !kb.k_2.a(composer2.J(), currentCompositeKeyHash)) {
                        o0.m_2.s(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }

                    o0.d_2.R(materializedModifier, x1.i_2.c, composer2);

                    l0.j6_2.b("We will send a 6-digit recovery code to the alternative email saved during registration.", null, CommunityScreens.WarningColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131066);

                    String code = (String) firstState.getValue();
                    composer2.T(1781620405);
                    Object cg4 = composer2.J();
                    // These setters depend only on their own state, so they are built once, when
                    // J() returns the sentinel, and reused after that; 12, 13 and 14 go to
                    // StateValueSetter as its last argument.
                    if (cg4 == empty) {
                        cg4 = new StateValueSetter(firstState, 12);
                        composer2.d0(cg4);
                    }
                    jb.c_2 codeChange = (jb.c_2) cg4;
                    composer2.p(false);
                    // The code and new-password fields share inputStyle, the true argument and
                    // identical flag values.
                    l0.r3_2.a(code, codeChange, null, false, null, EmptyStateBuilder.codeFieldLabel, null, null, null, null, null, null, true, 0, 0, null, inputStyle, composer2, 1572912, 12582912, 4063164);

                    String newPass = (String) secondState.getValue();
                    composer2.T(1781624495);
                    Object cg5 = composer2.J();
                    if (cg5 == empty) {
                        cg5 = new StateValueSetter(secondState, 13);
                        composer2.d0(cg5);
                    }
                    jb.c_2 newPassChange = (jb.c_2) cg5;
                    composer2.p(false);
                    l0.r3_2.a(newPass, newPassChange, null, false, null, EmptyStateBuilder.newPasswordFieldLabel, null, null, null, null, null, null, true, 0, 0, null, inputStyle, composer2, 1572912, 12582912, 4063164);

                    String confirm = (String) confirmState.getValue();
                    composer2.T(1781629072);
                    Object cg6 = composer2.J();
                    if (cg6 == empty) {
                        cg6 = new StateValueSetter(confirmState, 14);
                        composer2.d0(cg6);
                    }
                    jb.c_2 confirmChange = (jb.c_2) cg6;
                    composer2.p(false);
                    // The confirmation field differs from the other two by the extra m2.q_2(0)
                    // argument and a last flag of 4046780 instead of 4063164.
                    l0.r3_2.a(confirm, confirmChange, null, false, null, EmptyStateBuilder.confirmPasswordFieldLabel, null, null, null, new m2.q_2(0), null, null, true, 0, 0, null, inputStyle, composer2, 1572912, 12582912, 4046780);
                    // The column begun with X() ends with this p(true); each p(false) above
                    // follows one T(...) call.
                    composer2.p(true);
                } else {
                    composer2.O();
                }
                return unit;
            }
            case 2: {
                o0.q_2 composer3 = (o0.q_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer3.A()) {
                    x.b_2 arrangement2 = x.j.a;
                    x.g_2 spacing2 = new x.g_2(10);
                    CommunityJob job = (CommunityJob) firstCapture;
                    e.e_2 launcher = (e.e_2) secondCapture;
                    x.r_2 measurePolicy2 = x.q_2.a(spacing2, a1.b_2.w, composer3, 6);
                    int currentCompositeKeyHash2 = composer3.P;
                    o0.j1_2 currentCompositionLocalMap2 = composer3.m();
                    a1.r_2 materializedModifier2 = a1.a_2.c(modifier, composer3);
                    x1.j.j.getClass();
                    x1.n_2 constructor2 = x1.i_2.b;
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(constructor2);
                    } else {
                        composer3.g0();
                    }

                    o0.d_2.R(measurePolicy2, x1.i_2.e, composer3);

                    o0.d_2.R(currentCompositionLocalMap2, x1.i_2.d, composer3);

                    x1.h_2 setCompositeKeyHash2 = x1.i_2.f;
                    if (composer3.O || !kb.k_2.a(composer3.J(), currentCompositeKeyHash2)) {
                        o0.m_2.s(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, setCompositeKeyHash2);
                    }

                    o0.d_2.R(materializedModifier2, x1.i_2.c, composer3);

                    l0.j6_2.b(ya.l_2.K0(ya.k_2.l0(new String[]{job.getCompany(), job.getLocation()}), " \u00b7 ", null, null, null, 62), null, CommunityScreens.WarningColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 384, 0, 131066);

                    String title = (String) firstState.getValue();
                    a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    composer3.T(-1210321189);
                    Object cg8 = composer3.J();
                    if (cg8 == empty) {
                        cg8 = new StateValueSetter(firstState, 28);
                        composer3.d0(cg8);
                    }
                    jb.c_2 titleChange = (jb.c_2) cg8;
                    composer3.p(false);
                    l0.r3_2.a(title, titleChange, fillWidth, false, null, EmptyStateBuilder.messageFieldLabel, null, null, null, null, null, null, false, 0, 4, null, null, composer3, 1573296, 805306368, 7864248);

                    composer3.T(-1210316363);
                    // Unlike the title setter, which is built once, this handler is rebuilt
                    // whenever composer3.h reports that the launcher changed.
                    boolean changedPicker = composer3.h(launcher);
                    Object cg9 = composer3.J();
                    if (changedPicker || cg9 == empty) {
                        // RefreshLambda gets the launcher with variant 4, so the button acts on
                        // the launcher from the most recent rebuild.
                        cg9 = new RefreshLambda(launcher, 4);
                        composer3.d0(cg9);
                    }
                    jb.a_2 buttonItem = (jb.a_2) cg9;
                    composer3.p(false);

                    // The button label is built from StateLabelContent over secondState, while the
                    // text field above edits firstState.
                    l0.f4_2.g(buttonItem, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, null, null, null, w0.g_2.c(1561100916, new StateLabelContent(secondState, 9), composer3), composer3, 805306416, 508);
                    composer3.p(true);
                } else {
                    composer3.O();
                }
                return unit;
            }
            case 3: {
                o0.q_2 composer4 = (o0.q_2) p0;
                int changed2 = ((Number) p1).intValue();
                o0.y0_2 thirdState = (o0.y0_2) firstCapture;
                jb.f_2 submit = (jb.f_2) secondCapture;
                if ((changed2 & 3) != 2 || !composer4.A()) {
                    // Whether the button is enabled depends only on firstState's text; secondState
                    // and thirdState are just passed on to the submit action.
                    boolean canSubmit = !sb.h_2.b0((String) firstState.getValue());
                    composer4.T(-62830811);
                    // The action is rebuilt when the submit callback or any of the three states
                    // changes, so the stored action holds the current references.
                    boolean cgChanged = composer4.f(submit) | composer4.f(firstState);
                    boolean cgChanged2 = composer4.f(secondState) | cgChanged | composer4.f(thirdState);
                    Object cg10 = composer4.J();
                    if (cgChanged2 || cg10 == empty) {
                        SubmitFieldsAction cg11 = new SubmitFieldsAction(submit, firstState, secondState, thirdState, 1);
                        composer4.d0(cg11);
                        cg10 = cg11;
                    }
                    jb.a_2 onClick = (jb.a_2) cg10;
                    composer4.p(false);
                    l0.f4_2.b(onClick, null, canSubmit, null, null, null, null, null, EmptyStateBuilder.submitButtonContent, composer4, 805306368, 506);
                } else {
                    composer4.O();
                }
                return unit;
            }
            default: {
                o0.q_2 composer5 = (o0.q_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer5.A()) {
                    x.b_2 arrangement3 = x.j.a;
                    x.g_2 spacing3 = new x.g_2(10);
                    // Here firstCapture is a picker and secondCapture a string, whereas in case 2
                    // they are a job and a launcher.
                    e.e_2 mediaPicker = (e.e_2) firstCapture;
                    String str = (String) secondCapture;
                    x.r_2 measurePolicy3 = x.q_2.a(spacing3, a1.b_2.w, composer5, 6);
                    int currentCompositeKeyHash3 = composer5.P;
                    o0.j1_2 currentCompositionLocalMap3 = composer5.m();
                    a1.r_2 materializedModifier3 = a1.a_2.c(modifier, composer5);
                    x1.j.j.getClass();
                    x1.n_2 constructor3 = x1.i_2.b;
                    composer5.X();
                    if (composer5.O) {
                        composer5.l(constructor3);
                    } else {
                        composer5.g0();
                    }

                    o0.d_2.R(measurePolicy3, x1.i_2.e, composer5);

                    o0.d_2.R(currentCompositionLocalMap3, x1.i_2.d, composer5);

                    x1.h_2 setCompositeKeyHash3 = x1.i_2.f;
                    if (composer5.O || !kb.k_2.a(composer5.J(), currentCompositeKeyHash3)) {
                        o0.m_2.s(currentCompositeKeyHash3, composer5, currentCompositeKeyHash3, setCompositeKeyHash3);
                    }

                    o0.d_2.R(materializedModifier3, x1.i_2.c, composer5);

                    String body = (String) firstState.getValue();
                    composer5.T(-940526704);
                    Object cg12 = composer5.J();
                    if (cg12 == empty) {
                        // The caption field's handler is built once from firstState with variant
                        // 10, and firstState also supplies the field's text.
                        cg12 = new FieldUpdateHandler(firstState, 10);
                        composer5.d0(cg12);
                    }
                    jb.c_2 bodyChange = (jb.c_2) cg12;
                    composer5.p(false);
                    l0.r3_2.a(body, bodyChange, null, false, null, EmptyStateBuilder.captionFieldLabel, null, null, null, null, null, null, false, 0, 3, null, null, composer5, 1572912, 805306368, 7864252);
                    composer5.T(-940523649);
                    // The publish handler depends on both the picker and the string, so a change
                    // to either builds a new ClickAction.
                    boolean cgChanged3 = composer5.h(mediaPicker) | composer5.f(str);
                    Object cg13 = composer5.J();
                    if (cgChanged3 || cg13 == empty) {
                        cg13 = new ClickAction(16, mediaPicker, str);
                        composer5.d0(cg13);
                    }
                    jb.a_2 onPublishClick = (jb.a_2) cg13;
                    composer5.p(false);

                    // The label receives the same string and secondState, the state this branch
                    // never edits.
                    l0.f4_2.g(onPublishClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, null, null, null, w0.g_2.c(-1325809082, new LabeledButtonContent(9, str, secondState), composer5), composer5, 805306416, 508);
                    composer5.p(true);
                } else {
                    composer5.O();
                }
                return unit;
            }
        }
    }

}

/*
 * Renders one of four list items, chosen by variant. Variants 0 to 2 show a Groups, Jobs or
 * Marketplace heading with a description, an optional message read from errorMessage, and a button
 * wired to onItemClick. Any other variant builds a row with a text field bound to errorMessage and
 * a submit button. Each branch skips its work under the same changed-bit test, and each remembered
 * handler is rebuilt only when the objects it wraps change. The two constructors differ only in
 * whether variant is passed in or fixed at 3.
 */
package app.community.ui;

public final class FeatureItemContent implements jb.f_2 {
    /**
     * Values 0, 1 and 2 select the Groups, Jobs and Marketplace branches of e. Every other value
     * selects the input row, including the 3 set by the two-argument constructor.
     */
    public final int variant;
    public final jb.c_2 onItemClick;
    /**
     * Read as a String or null. Variants 0 to 2 display it as a message line when it is non-null.
     * The default branch uses it as the editable field text and writes it back through
     * StateSetterLambda.
     */
    public final o0.y0_2 errorMessage;

    /**
     * The variant comes last here, while the other constructor takes errorMessage first and omits
     * variant.
     */
    public FeatureItemContent(jb.c_2 onItemClick, o0.y0_2 errorMessage, int variant) {
        this.variant = variant;
        this.onItemClick = onItemClick;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object e(Object itemScope, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                y.b_2 item = (y.b_2) itemScope;
                o0.q_2 composer = (o0.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kb.k_2.e(item, "$this$item");
                // Skip recomposition when nothing changed
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l2.j titleWeight = l2.j.p;
                    l0.j6_2.b("Groups", null, CommunityUi.titleColor, rb.i_2.u(27), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    String message = (String) this.errorMessage.getValue();
                    // This T call and the p(false) after the if enclose the optional message. The
                    // same T/p(false) bracketing surrounds each conditional or remembered block in
                    // this class.
                    composer.T(1584783409);
                    // A null message emits nothing, so the description follows the title directly.
                    // In this branch the message sits between the title and the description.
                    if (message != null) {
                        l0.j6_2.b(message, null, CommunityScreens.accentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    }
                    composer.p(false);
                    l0.j6_2.b("Create, discover and manage communities with roles, membership approval, invites and a shared group feed.", null, CommunityUi.bodyColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    composer.T(1584790083);
                    jb.c_2 callback = this.onItemClick;
                    boolean callbackChanged = composer.f(callback);
                    Object remembered = composer.J();
                    // Remember the click handler until the callback changes
                    if (callbackChanged || remembered == o0.l_2.a) {
                        // The tag 3 goes to ContentTypeAction with the callback. The Jobs and
                        // Marketplace branches pass 4 and 5, so each branch builds its own handler
                        // from the same onItemClick.
                        remembered = new ContentTypeAction((functions.Callback) callback, 3);
                        composer.d0(remembered);
                    }
                    jb.a_2 onClick = (jb.a_2) remembered;
                    composer.p(false);
                    // TokenKeys.createGroupButton fills the slot that takes postJobButton and
                    // createListingButton in the other two branches.
                    l0.f4_2.b(onClick, null, false, null, null, null, null, null, TokenKeys.createGroupButton, composer, 805306368, 510);
                }
                return xa.n_2.a;
            }
            case 1: {
                y.b_2 item = (y.b_2) itemScope;
                o0.q_2 composer = (o0.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kb.k_2.e(item, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l2.j titleWeight = l2.j.p;
                    // The Jobs branch places its message last, after the button.
                    l0.j6_2.b("Jobs", null, CommunityUi.titleColor, rb.i_2.u(27), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    l0.j6_2.b("Find opportunities and apply directly with a resume and cover letter.", null, CommunityUi.bodyColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    composer.T(2035708771);
                    jb.c_2 callback = this.onItemClick;
                    boolean callbackChanged = composer.f(callback);
                    Object remembered = composer.J();
                    if (callbackChanged || remembered == o0.l_2.a) {
                        remembered = new ContentTypeAction((functions.Callback) callback, 4);
                        composer.d0(remembered);
                    }
                    jb.a_2 onClick = (jb.a_2) remembered;
                    composer.p(false);
                    l0.f4_2.b(onClick, null, false, null, null, null, null, null, TokenKeys.postJobButton, composer, 805306368, 510);
                    // The message is read after the button and has no T/p pair around it, unlike
                    // the Groups and Marketplace branches.
                    String message = (String) this.errorMessage.getValue();
                    // A message matched by either check, "could not" or "failed", gets the fixed
                    // colour. Any other message, such as a plain confirmation, keeps accentColor.
                    if (message != null) {
                        // Failure messages are shown in red
                        l0.j6_2.b(message, null, !sb.h_2.T(message, "could not", true) && !sb.h_2.T(message, "failed", true) ? CommunityScreens.accentColor : h1.h0_2.d(4289930782L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                }
                return xa.n_2.a;
            }
            case 2: {
                y.b_2 item = (y.b_2) itemScope;
                o0.q_2 composer = (o0.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kb.k_2.e(item, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l2.j titleWeight = l2.j.p;
                    l0.j6_2.b("Marketplace", null, CommunityUi.titleColor, rb.i_2.u(27), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    l0.j6_2.b("Buy now, bid, follow listings and ask sellers questions.", null, CommunityUi.bodyColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    // In the Marketplace branch the message comes after the description and before
                    // the button.
                    String message = (String) this.errorMessage.getValue();
                    composer.T(1854719468);
                    if (message != null) {
                        l0.j6_2.b(message, null, CommunityScreens.accentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    }
                    composer.p(false);
                    composer.T(1854721188);
                    jb.c_2 callback = this.onItemClick;
                    boolean callbackChanged = composer.f(callback);
                    Object remembered = composer.J();
                    if (callbackChanged || remembered == o0.l_2.a) {
                        // Tag 5 sets this handler apart from the Groups and Jobs ones, which are
                        // built from the same callback.
                        remembered = new ContentTypeAction((functions.Callback) callback, 5);
                        composer.d0(remembered);
                    }
                    jb.a_2 onClick = (jb.a_2) remembered;
                    composer.p(false);
                    l0.f4_2.b(onClick, null, false, null, null, null, null, null, TokenKeys.createListingButton, composer, 805306368, 510);
                }
                return xa.n_2.a;
            }
            default: {
                y.b_2 item = (y.b_2) itemScope;
                o0.q_2 composer = (o0.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kb.k_2.e(item, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    a1.o_2 modifier = a1.o_2.a;
                    // The row fills the available width, with 18 passed as its padding argument.
                    a1.r_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 18, 0.0f, 2);
                    a1.h_2 verticalArrangement = a1.b_2.v;
                    x.n0_2 measurePolicy = x.m0_2.a(x.j.a, verticalArrangement, composer, 48);
                    // The key hash is captured before the node is created or reused, so the
                    // comparison below checks against the value for this position.
                    int compositeKeyHash = composer.P;
                    o0.j1_2 localMap = composer.m();
                    a1.r_2 materializedModifier = a1.a_2.c(rowModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    // From here to p(true), the calls build one layout node. Its creation, its
                    // four property updates and its children must keep this order.
                    composer.X();
                    // Create the layout node while inserting, otherwise reuse it
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    // The measure policy, local map and modifier are each written through o0.d_2.R
                    // with their own x1.i_2 updater after the node exists.
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 composeNodeUpdater = x1.i_2.f;
                    // The hash is written on insert or when the stored value differs from
                    // compositeKeyHash. An unchanged hash skips the update.
                    if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(compositeKeyHash))) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, composeNodeUpdater);
                    }
                    o0.d_2.R(materializedModifier, x1.i_2.c, composer);
                    o0.y0_2 textState = this.errorMessage;
                    String currentText = (String) textState.getValue();
                    a1.r_2 fieldModifier = x.o0_2.a(x.o0_2.a, modifier, 1.0f);
                    composer.T(-1307541392);
                    // The setter is keyed on the holder object textState, not on its text, so
                    // typing keeps reusing the same StateSetterLambda.
                    boolean stateChanged = composer.f(textState);
                    Object rememberedChange = composer.J();
                    if (stateChanged || rememberedChange == o0.l_2.a) {
                        // The tag 4 and the holder go to StateSetterLambda, which serves as the
                        // field's value-change callback.
                        rememberedChange = new StateSetterLambda(textState, 4);
                        composer.d0(rememberedChange);
                    }
                    jb.c_2 onValueChange = (jb.c_2) rememberedChange;
                    composer.p(false);
                    l0.r3_2.a(currentText, onValueChange, fieldModifier, false, null, ComposableSingletons3.addCommentContent, null, null, null, null, null, null, false, 0, 2, null, null, composer, 1572864, 805306368, 7864248);
                    // The submit button is enabled only for non-blank input
                    boolean hasText = sb.h_2.u0((String) textState.getValue()).toString().length() > 0;
                    composer.T(-1307535746);
                    // The non-short-circuit | runs both f calls on every pass, even when the first
                    // already reports a change.
                    boolean dependenciesChanged = composer.f(textState) | composer.f(this.onItemClick);
                    Object rememberedSubmit = composer.J();
                    if (dependenciesChanged || rememberedSubmit == o0.l_2.a) {
                        // TextSubmitAction gets both the callback and the holder, with tag 1, so
                        // it is rebuilt whenever either of them changes.
                        rememberedSubmit = new TextSubmitAction((functions.Callback) this.onItemClick, (runtime.MutableState) textState, 1);
                        composer.d0(rememberedSubmit);
                    }
                    jb.a_2 onSubmit = (jb.a_2) rememberedSubmit;
                    composer.p(false);
                    l0.f4_2.f(onSubmit, null, hasText, null, ComposableSingletons3.submitCommentContent, composer, 196608, 26);
                    // This call passes true, unlike the p(false) calls after each remembered
                    // value. It comes after the row's last child, the submit button.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
        }
    }

    /**
     * Fixing variant at 3 sends e to the default branch, the text field row.
     */
    public FeatureItemContent(o0.y0_2 errorMessage, jb.c_2 onItemClick) {
        this.variant = 3;
        this.errorMessage = errorMessage;
        this.onItemClick = onItemClick;
    }
}

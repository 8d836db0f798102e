/*
 * A two-argument function that builds a send button from text held in MutableState fields, in one
 * of two forms chosen by switchId. Both forms compute an enabled flag from the state strings,
 * reuse or rebuild a click action through the o0.q_2 argument, and pass the action, the flag and
 * the button content to l0.f4_2.b. Form 0 builds a GroupFormActions over all four states. Form 1
 * builds a SubmitFieldsAction and enables the button from the text that kind selects.
 */
package app.community.ui;

import jb.Function0;
import jb.Function2;
import o0.MutableState;
import xa.Unit;

public final class ComposerBar implements Function2 {
    public final int switchId;
    public final jb.f_2 sendAction;
    public final MutableState draftText;
    public final MutableState replyText;
    public final MutableState attachments;
    /**
     * Holds a MutableState in form 0 and a String in form 1; each branch casts it to match.
     */
    public final Object kind;

    public ComposerBar(jb.f_2 cardContent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.switchId = 0;
        this.sendAction = cardContent;
        this.draftText = mutableState;
        this.replyText = mutableState2;
        this.attachments = mutableState3;
        this.kind = mutableState4;
    }

    public ComposerBar(String str, jb.f_2 cardContent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.switchId = 1;
        this.kind = str;
        this.sendAction = cardContent;
        this.draftText = mutableState;
        this.replyText = mutableState2;
        this.attachments = mutableState3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switchId) {
            case 0:
                o0.q_2 composer = (o0.q_2) object;
                // When the Integer's low two bits equal 2 (for example 6 & 3 = 2) and A() returns
                // true, only O() runs and no button is built.
                if ((((Number) object2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    // The button is enabled when sb.h_2.b0 is false for draftText and is either
                    // true for replyText or false for attachments.
                    boolean z = !sb.h_2.b0((String) this.draftText.getValue()) && (sb.h_2.b0((String) this.replyText.getValue()) || !sb.h_2.b0((String) this.attachments.getValue()));
                    // click handler is remembered and rebuilt only when sendAction changes
                    composer.T(252967020);
                    boolean changed = composer.f(this.sendAction);
                    MutableState kindState = (MutableState) this.kind;
                    Object composerFormClick = composer.J();
                    // A new GroupFormActions is built when f reports a change or J returns the
                    // o0.l_2.a marker; otherwise the stored action is reused.
                    if (changed || composerFormClick == o0.l_2.a) {
                        GroupFormActions groupFormActions = new GroupFormActions(this.sendAction, (o0.y0_2) this.draftText, (o0.y0_2) this.replyText, (o0.y0_2) this.attachments, (o0.y0_2) kindState, 0);
                        composer.d0(groupFormActions);
                        composerFormClick = groupFormActions;
                    }
                    Function0 onClick = (Function0) composerFormClick;
                    composer.p(false);
                    l0.f4_2.b(onClick, null, z, null, null, null, null, null, w0.g_2.c(1105486644, new ButtonContentLambda((o0.y0_2) this.replyText, 8), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                o0.q_2 composer2 = (o0.q_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    // With kind "post" the flag depends only on draftText, and any other kind
                    // depends only on replyText; a null kind throws here.
                    boolean equals = ((String) this.kind).equals("post");
                    MutableState mutableState = this.draftText;
                    MutableState mutableState2 = this.replyText;
                    boolean z2 = equals ? !sb.h_2.b0((String) mutableState.getValue()) : !sb.h_2.b0((String) mutableState2.getValue());
                    composer2.T(879555271);
                    boolean changed2 = composer2.f(this.sendAction);
                    Object composerFormClick2 = composer2.J();
                    if (changed2 || composerFormClick2 == o0.l_2.a) {
                        // The action receives replyText before draftText, the reverse of the field
                        // order.
                        SubmitFieldsAction submitFieldsAction = new SubmitFieldsAction(this.sendAction, (o0.y0_2) mutableState2, (o0.y0_2) mutableState, (o0.y0_2) this.attachments, 0);
                        composer2.d0(submitFieldsAction);
                        composerFormClick2 = submitFieldsAction;
                    }
                    Function0 onClick2 = (Function0) composerFormClick2;
                    composer2.p(false);
                    // This form uses the fixed TokenKeys.SendButton content, where form 0 builds
                    // ButtonContentLambda over replyText.
                    l0.f4_2.b(onClick2, null, z2, null, null, null, null, null, TokenKeys.SendButton, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}

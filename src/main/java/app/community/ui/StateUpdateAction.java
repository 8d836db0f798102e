/*
 * Runs one small state change per kind each time a() is called. The changes include setting a
 * holder to true, false or null, writing view or edit, wrapping text in ** or _, stepping a
 * counter, or copying from a list into target. Every kind except 5 returns xa.n_2.a.
 */
package app.community.ui;

import java.util.List;

import app.community.mail.MailScreens;

/**
 * A single action class whose behaviour is chosen by kind. Every kind reads or writes the one
 * state field. The three- and five-argument constructors (the mail compose screen's Signature and
 * Template) fix kind to 12 and 13 and also store the state that the list's last entry goes to.
 */
public final class StateUpdateAction implements jb.a_2 {

    public final int kind;
    public final o0.y0_2 state;
    /**
     * Set only by the three- and five-argument constructors and null otherwise. Kinds 12 and 13
     * write to it, so the two-argument constructor must not be given either of those kinds.
     */
    public final o0.y0_2 target;

    public StateUpdateAction(jb.c_2 action, o0.y0_2 state, o0.y0_2 quotedHtml) {
        this.kind = 12;
        this.state = state;
        this.target = quotedHtml;
    }

    public StateUpdateAction(jb.c_2 action, o0.y0_2 state, o0.y0_2 empty, o0.y0_2 permission, o0.y0_2 body) {
        super();
        this.kind = 13;
        this.state = state;
        this.target = body;
    }

    public StateUpdateAction(o0.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = null;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        xa.n_2 unit = xa.n_2.a;
        o0.y0_2 state = this.state;
        switch (kind) {
            case 0:
                // Kinds 0 and 6 run the same NewsScreensKt.setFlag(state, false) call; kind 4 is
                // the matching true call.
                NewsScreensKt.setFlag(state, false);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                NewsScreensKt.setFlag(state, true);
                return unit;
            case 5:
                // The only kind that returns a value: the int held in state divided by 100 as a
                // Float, so 75 gives 0.75F.
                return ((Number) state.getValue()).intValue() / 100.0F;
            case 6:
                NewsScreensKt.setFlag(state, false);
                return unit;
            case 7:
                state.setValue("view");
                return unit;
            case 8:
                state.setValue("edit");
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                MailScreens.setFlag(state, false);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                // The last signature, as HTML after the body (MiscUtils.buildHtmlBody appends it).
                this.target.setValue("<br>" + android.text.TextUtils.htmlEncode((String) ya.l_2.F0((List) state.getValue())).replace("\n", "<br>"));
                return unit;
            case 13:
                // The last template becomes the body.
                this.target.setValue(ya.l_2.F0((List) state.getValue()));
                return unit;
            case 14:
                // String concatenation turns a null value into the text null, so a holder with
                // null becomes **null**, while hi becomes **hi**.
                state.setValue("**" + (String) state.getValue() + "**");
                return unit;
            case 15:
                state.setValue("_" + (String) state.getValue() + "_");
                return unit;
            case 16:
                // Appends a newline and a bullet followed by a space; a becomes a\n• .
                state.setValue((String) state.getValue() + "\n\u2022 ");
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                // No lower or upper bound is applied here, so a counter of 0 becomes -1.
                state.setValue(MailScreens.getCounter(state) - 1);
                return unit;
            case 19:
                state.setValue(MailScreens.getCounter(state) + 1);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                {
                    int marker = MusicScreens.marker;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 22:
                {
                    int marker = MusicScreens.marker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(null);
                return unit;
            default:
                // Any kind above 28 or below 0 toggles a Boolean; a null value throws
                // NullPointerException when it is unboxed.
                state.setValue(!(Boolean) state.getValue());
                return unit;
        }
    }
}

package app.community.ui;

/**
 * A form's submit click (written from its callers, ComposerBar kind 0 and ComposeScreenLambda kind 1): hands the
 * three fields' current values, in the order the caller passes the states, to the form's submit callback.
 */
public final class SubmitFieldsAction implements jb.a_2 {
    public final int kind;
    public final jb.f_2 onSubmit;
    public final o0.y0_2 firstState;
    public final o0.y0_2 secondState;
    public final o0.y0_2 thirdState;

    public SubmitFieldsAction(jb.f_2 onSubmit, o0.y0_2 firstState, o0.y0_2 secondState, o0.y0_2 thirdState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object a() {
        // Both kinds submit the same way; the values are read at click time.
        this.onSubmit.e(this.firstState.getValue(), this.secondState.getValue(), this.thirdState.getValue());
        return xa.n_2.a;
    }
}

package app.community.ui;

/**
 * Own class, written from its callers (ButtonContentLambda kinds 10 and the sources item): R8's merged click lambdas
 * over one state, chosen by kind. Kind 7 is the shell top bar's settings action (ArticleScreenContent's variant 0
 * passes the selected section): it opens Settings. Kind 19 flips the Boolean behind "Show sources"/"Hide sources".
 */
public final class StateAction implements jb.a_2 {
    public final o0.y0_2 state;
    public final int kind;

    public StateAction(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
                this.state.setValue(AppSection.SETTINGS);
                break;
            default:
                // 19
                this.state.setValue(!(Boolean) this.state.getValue());
        }
        return xa.n_2.a;
    }
}

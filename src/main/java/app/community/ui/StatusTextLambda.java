/*
 * Draws either the icon or the label text of one AppSection. Kind 0 passes
 * CommunityStyle.iconFor(item) with item.label to l0.b2_2.b. Any other kind passes the label alone
 * to l0.j6_2.b with rb.i_2.u(10).
 */
package app.community.ui;

public final class StatusTextLambda implements jb.e_2 {
    // 0 renders the item's icon, otherwise its label text.
    public final int kind;
    public final AppSection state;

    public StatusTextLambda(AppSection state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // jb.e_2
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                o0.q_2 iconComposer = (o0.q_2) composerArg;
                // This two-argument body masks changedArg with 3, not 17 as the three-argument
                // bodies do. A value of 2 gives 2 and may skip through O(), while 0, 1 or 3 always
                // draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !iconComposer.A()) {
                    AppSection item = this.state;
                    l0.b2_2.b(CommunityStyle.iconFor(item), item.label, null, 0L, iconComposer, 0, 12);
                } else {
                    iconComposer.O();
                }
                return xa.n_2.a;
            default:
                o0.q_2 labelComposer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !labelComposer.A()) {
                    l0.j6_2.b(this.state.label, null, 0L, rb.i_2.u(10), null, 0L, 0L, 0, false, 0, 0, null, labelComposer, 3072, 0, 131062);
                } else {
                    labelComposer.O();
                }
                return xa.n_2.a;
        }
    }
}

package app.community.ui;

/**
 * Written from its call (MediaBackupContent kind 0, the mail detail's top bar): the bar's title text; kind 0 is the
 * only kind called.
 */
public final class TitleTextContent implements jb.e_2 {
    public final String text;
    public final int kind;

    public TitleTextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            l0.j6_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return xa.n_2.a;
    }
}

package app.community.ui;

/**
 * Written from its call (MediaBackupContent kind 0, the mail detail's top bar): kind 3 is the bar's navigation
 * icon, a back arrow button that runs the given action; kind 3 is the only kind called.
 */
public final class ClickableContent implements jb.e_2 {
    public final jb.a_2 onClick;
    public final int kind;

    public ClickableContent(jb.a_2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            l0.f4_2.f(this.onClick, null, false, null, ComposableSingletons3.backContent, composer, 196608, 30);
        }
        return xa.n_2.a;
    }
}

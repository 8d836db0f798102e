package app.community.ui;

/**
 * The label of a settings option chip (SettingsSectionContent's privacy rows): kind 7 labels a post-audience chip,
 * kind 8 a friend-request chip; both show the label text.
 */
public final class ChipLabel implements jb.f_2 {
    public final String label;
    public final int kind;

    public ChipLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        kb.k_2.e(scope, "$this$OutlinedButton");
        if ((((Number) changedArg).intValue() & 0x11) == 0x10 && composer.A()) {
            composer.O();
        } else {
            l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return xa.n_2.a;
    }
}

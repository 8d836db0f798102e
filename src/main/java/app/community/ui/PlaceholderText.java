/*
 * Emits one fixed text per kind through two shared static instances: kind 0 shows "Recent" and any
 * other kind shows the search hint. Both branches run the same test and call composer.O() instead
 * of emitting the text when the changed flags masked with 3 equal 2 and composer.A() is true.
 */
package app.community.ui;

public final class PlaceholderText implements jb.e_2 {
    /**
     * Reuse these two instances; a new PlaceholderText with any kind other than 0 behaves like
     * searchPlaceholder.
     */
    public static final PlaceholderText recentPlaceholder = new PlaceholderText(0);
    public static final PlaceholderText searchPlaceholder = new PlaceholderText(1);
    public final int kind;

    public PlaceholderText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        xa.n_2 unit = xa.n_2.a;
        switch (kind) {
            case 0:
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                    break;
                } else {
                    l0.j6_2.b("Recent", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            default:
                o0.q_2 composer2 = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                    break;
                } else {
                    l0.j6_2.b("Search sender, subject and message text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                }
        }
        return unit;
    }
}

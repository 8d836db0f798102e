package app.community.ui;

/**
 * Own class, written from ComposableSingletons' read (singletonLambda4): the mailbox search field's label, the
 * first slot PageItemsContent gives the field (its flags mark the label and the leading icon as given).
 */
public final class IconLambdas implements jb.e_2 {
    public static final IconLambdas lambda4 = new IconLambdas();

    @Override
    public final Object f(Object p0, Object p1) {
        o0.q_2 composer = (o0.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            l0.j6_2.b("Search K-Mail", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return xa.n_2.a;
    }
}

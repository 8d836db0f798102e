package app.community.ui;

/**
 * Own class, written from ComposableSingletons' read (singletonLambda5): the mailbox search field's leading
 * search icon, the second slot PageItemsContent gives the field.
 */
public final class RowLambdas implements jb.e_2 {
    public static final RowLambdas lambda5 = new RowLambdas();

    @Override
    public final Object f(Object p0, Object p1) {
        o0.q_2 composer = (o0.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            l0.b2_2.b(mb.a_2.A(), null, null, 0L, composer, 48, 12);
        }
        return xa.n_2.a;
    }
}

/*
 * Passes eleven values, set once through the constructor and never reassigned, to a new
 * NewsScreenContent. w0.g_2.c wraps that content under the key -249956390, and the result goes to
 * l0.g3_2.b together with the composer.
 */
package app.community.ui;

public final class DiscoverContent implements jb.e_2 {
    public final zb.c_2 dataSource;
    public final l0.u1 scaffoldState;
    public final jb.a_2 onBack;
    public final o0.y0_2 query;
    public final o0.y0_2 isLoading;
    public final o0.y0_2 results;
    public final o0.y0_2 selectedTab;
    public final o0.y0_2 hasError;
    public final o0.y0_2 filter;
    public final o0.y0_2 sortOrder;
    public final o0.y0_2 pageIndex;

    /**
     * Each argument goes straight into the final field of the same name, in the same order.
     */
    public DiscoverContent(zb.c_2 dataSource, l0.u1 scaffoldState, jb.a_2 onBack, o0.y0_2 query, o0.y0_2 isLoading, o0.y0_2 results, o0.y0_2 selectedTab, o0.y0_2 hasError, o0.y0_2 filter, o0.y0_2 sortOrder, o0.y0_2 pageIndex) {
        this.dataSource = dataSource;
        this.scaffoldState = scaffoldState;
        this.onBack = onBack;
        this.query = query;
        this.isLoading = isLoading;
        this.results = results;
        this.selectedTab = selectedTab;
        this.hasError = hasError;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        o0.q_2 composer = (o0.q_2) composerObject;
        // Skip recomposition when nothing changed
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            l0.g3_2.b(0.0f, 1572864, 0L, 0L, null, null, composer, w0.g_2.c(-249956390, new NewsScreenContent(this.dataSource, this.scaffoldState, this.onBack, this.query, this.isLoading, this.results, this.selectedTab, this.hasError, this.filter, this.sortOrder, this.pageIndex), composer), null);
        }
        return xa.n_2.a;
    }
}

package app.community.functions;

/** Declaration: another name for kotlin.jvm.functions.Function2 (jb.e_2; ArticleScreenContent). Implementations override either f
 *  or invoke, so each forwards to the other. */
public interface SuspendFunction2<P1, P2, R> extends jb.e_2<P1, P2, R> {
    @Override default R f(P1 p1, P2 p2) { return invoke(p1, p2); }
    @Override default R invoke(P1 p1, P2 p2) { return f(p1, p2); }
}

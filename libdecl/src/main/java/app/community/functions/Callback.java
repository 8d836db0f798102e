package app.community.functions;

/** Declaration: another name for kotlin.jvm.functions.Function1 (jb.c_2; ArticleScreenContent). Implementations override either b
 *  or invoke, so each forwards to the other. */
public interface Callback<P1, R> extends jb.c_2<P1, R> {
    @Override default R b(P1 p1) { return invoke(p1); }
    @Override default R invoke(P1 p1) { return b(p1); }
}

package functions;

/** Declaration: another name for kotlin.jvm.functions.Function3 (jb.f_2). Implementations override either e
 *  or invoke, so each forwards to the other. */
public interface CardContent<P1, P2, P3, R> extends jb.f_2<P1, P2, P3, R> {
    @Override default R e(P1 p1, P2 p2, P3 p3) { return invoke(p1, p2, p3); }
    @Override default R invoke(P1 p1, P2 p2, P3 p3) { return e(p1, p2, p3); }
}

package functions;

/** Declaration: another name for kotlin.jvm.functions.Function9 (jb.j). Implementations override either g
 *  or invoke, so each forwards to the other. */
public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends jb.j<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
    @Override default R g(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9) { return invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9) { return g(p1, p2, p3, p4, p5, p6, p7, p8, p9); }
}

package jb;

/** Declaration: another name for kotlin.jvm.functions.Function7 (jb.i_2). Implementations override either m
 *  or invoke, so each forwards to the other. */
public interface SaveHandler<P1, P2, P3, P4, P5, P6, P7, R> extends i_2<P1, P2, P3, P4, P5, P6, P7, R> {
    @Override default R m(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7) { return invoke(p1, p2, p3, p4, p5, p6, p7); }
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7) { return m(p1, p2, p3, p4, p5, p6, p7); }
}

package jb;

/** Declaration: kotlin.jvm.functions.Function7 with m for invoke. It extends the real interface, whose invoke
 *  forwards to m, so Java objects of this type pass where Kotlin expects the real function type. */
public interface i_2<P1, P2, P3, P4, P5, P6, P7, R> extends xa.c_2<R>, kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
    R m(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7);
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7) { return m(p1, p2, p3, p4, p5, p6, p7); }
}

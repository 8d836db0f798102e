package jb;

/** Declaration: kotlin.jvm.functions.Function3 with e for invoke. It extends the real interface, whose invoke
 *  forwards to e, so Java objects of this type pass where Kotlin expects the real function type. */
public interface f_2<P1, P2, P3, R> extends xa.c_2<R>, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R e(P1 p1, P2 p2, P3 p3);
    @Override default R invoke(P1 p1, P2 p2, P3 p3) { return e(p1, p2, p3); }
}

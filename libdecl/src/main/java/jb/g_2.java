package jb;

/** Declaration: kotlin.jvm.functions.Function4 with n for invoke. It extends the real interface, whose invoke
 *  forwards to n, so Java objects of this type pass where Kotlin expects the real function type. */
public interface g_2<P1, P2, P3, P4, R> extends xa.c_2<R>, kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R n(P1 p1, P2 p2, P3 p3, P4 p4);
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return n(p1, p2, p3, p4); }
}

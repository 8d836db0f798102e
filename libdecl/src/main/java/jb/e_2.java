package jb;

/** Declaration: kotlin.jvm.functions.Function2 with f for invoke. It extends the real interface, whose invoke
 *  forwards to f, so Java objects of this type pass where Kotlin expects the real function type. */
public interface e_2<P1, P2, R> extends xa.c_2<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
    R f(P1 p1, P2 p2);
    @Override default R invoke(P1 p1, P2 p2) { return f(p1, p2); }
}

package jb;

/** Declaration: kotlin.jvm.functions.Function1 with b for invoke. It extends the real interface, whose invoke
 *  forwards to b, so Java objects of this type pass where Kotlin expects the real function type. */
public interface c_2<P1, R> extends xa.c_2<R>, kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);
    @Override default R invoke(P1 p1) { return b(p1); }
}

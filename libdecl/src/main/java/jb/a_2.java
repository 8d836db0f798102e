package jb;

/** Declaration: kotlin.jvm.functions.Function0 with a for invoke. It extends the real interface, whose invoke
 *  forwards to a, so Java objects of this type pass where Kotlin expects the real function type. */
public interface a_2<R> extends xa.c_2<R>, kotlin.jvm.functions.Function0<R> {
    R a();
    @Override default R invoke() { return a(); }
}

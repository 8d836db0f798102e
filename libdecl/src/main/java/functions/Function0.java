package functions;

/** Declaration: another name for kotlin.jvm.functions.Function0 (jb.a_2). Implementations override either a
 *  or invoke, so each forwards to the other. */
public interface Function0<R> extends jb.a_2<R> {
    @Override default R a() { return invoke(); }
    @Override default R invoke() { return a(); }
}

package functions;

/** Declaration: another name for kotlin.jvm.functions.Function1 (as jb.Function1). */
public interface Function1<P1, R> extends jb.Function1<P1, R> { }

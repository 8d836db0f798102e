package functions;

/** Declaration: another name for kotlin.jvm.functions.Function2 (as jb.Function2). */
public interface Function2<P1, P2, R> extends jb.Function2<P1, P2, R> { }

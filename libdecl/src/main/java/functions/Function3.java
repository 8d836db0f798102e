package functions;

/** Declaration: another name for kotlin.jvm.functions.Function3 (as jb.Function3). */
public interface Function3<P1, P2, P3, R> extends jb.Function3<P1, P2, P3, R> { }

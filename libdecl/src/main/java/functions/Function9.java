package functions;

/** Declaration: another name for kotlin.jvm.functions.Function9 (as jb.NineArgFunction). */
public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends jb.NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> { }

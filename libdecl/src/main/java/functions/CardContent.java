package functions;

/** Declaration: another name for kotlin.jvm.functions.Function3 (as jb.CardContent). */
public interface CardContent<P1, P2, P3, R> extends jb.CardContent<P1, P2, P3, R> { }

package functions;

/** Declaration: another name for kotlin.jvm.functions.Function2 (as jb.SuspendFunction2). */
public interface SuspendFunction2<P1, P2, R> extends jb.SuspendFunction2<P1, P2, R> { }

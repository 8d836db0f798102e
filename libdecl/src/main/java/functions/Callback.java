package functions;

/** Declaration: another name for kotlin.jvm.functions.Function1 (as jb.Callback). */
public interface Callback<P1, R> extends jb.Callback<P1, R> { }

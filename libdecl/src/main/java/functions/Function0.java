package functions;

/** Declaration: another name for kotlin.jvm.functions.Function0 (as jb.Function0). */
public interface Function0<R> extends jb.Function0<R> { }

package functions;

/** Declaration: another name for kotlin.jvm.functions.Function0 (as jb.ActionCallback). */
public interface ActionCallback<R> extends jb.ActionCallback<R> { }

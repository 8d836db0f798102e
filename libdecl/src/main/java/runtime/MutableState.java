package runtime;

/** Declaration: another name for androidx.compose.runtime.MutableState (o0.y0_2). */
public interface MutableState<T> extends o0.y0_2<T> { }

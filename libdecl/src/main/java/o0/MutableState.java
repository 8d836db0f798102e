package o0;

/** Declaration: another name for androidx.compose.runtime.MutableState (o0.y0_2). */
public interface MutableState<T> extends y0_2<T> { }

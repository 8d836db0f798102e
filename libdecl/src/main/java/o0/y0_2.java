package o0;

/** Declaration: androidx.compose.runtime.MutableState, extending the real interface (see h2_2). */
public interface y0_2<T> extends h2_2<T>, androidx.compose.runtime.MutableState<T> { }

package o0;

/** Declaration: androidx.compose.runtime.MutableState, extending the real interface (see h2_2) through its other name
 *  MutableState. */
public interface y0_2<T> extends MutableState<T> { }

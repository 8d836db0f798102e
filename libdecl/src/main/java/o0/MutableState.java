package o0;

/** Declaration: another name for androidx.compose.runtime.MutableState (o0.y0_2 extends it, so the code's y0_2 states
 *  pass where the Java files name MutableState). */
public interface MutableState<T> extends h2_2<T>, androidx.compose.runtime.MutableState<T> { }

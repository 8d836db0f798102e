package o0;

/** Declaration: androidx.compose.runtime.State. It extends the real interface so that the code's states pass where
 *  Kotlin expects the real type. */
public interface h2_2<T> extends androidx.compose.runtime.State<T> { }

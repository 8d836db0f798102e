package x;

/** Declaration: androidx.compose.foundation.layout.Arrangement.Vertical (hand-written: x.g_2 implements it). */
public interface d_2 { }

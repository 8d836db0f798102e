package x;

/** Declaration: androidx.compose.foundation.layout.Arrangement.Horizontal (hand-written: x.g_2 implements it). */
public interface b_2 { }

package x;

/** Declaration: another name for androidx.compose.foundation.layout.PaddingValues (ComposeOptionsScreen's), extending the
 *  real interface so that the stubs whose real supertype it is (x.h0_2) stay real PaddingValues. */
public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues { }

package x;

/** Declaration: androidx.compose.foundation.layout.Arrangement.SpacedAligned, both a horizontal and a vertical
 *  arrangement; "new x.g_2(dp)" is Arrangement.spacedBy(dp) (constructor redirected in the mapping). */
public class g_2 implements b_2, d_2 {
    public g_2(float space) { }
}

package o0;

/** Declaration: androidx.compose.runtime.ScopeUpdateScope as the code reads it, the scope that endRestartGroup
 *  returns; the code sets the restart block into field d (remap: fieldput -> updateScope). */
public abstract class n1_2 {
    public jb.e_2 d;
}

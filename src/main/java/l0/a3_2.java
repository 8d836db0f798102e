package l0;

import androidx.compose.material3.DrawerState;
import kotlin.coroutines.Continuation;

/**
 * Own stand-in for R8's merged drawer coroutine, a block for launch: kind 2 closes the drawer (after a drawer entry
 * is chosen), kind 3 opens it.
 */
public final class a3_2 implements jb.e_2 {
    public final u1 drawerState;
    public final int kind;

    public a3_2(u1 drawerState, Continuation completion, int kind) {
        this.drawerState = drawerState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        DrawerState state = (DrawerState) (Object) drawerState;
        return kind == 2 ? state.close((Continuation) continuation) : state.open((Continuation) continuation);
    }
}

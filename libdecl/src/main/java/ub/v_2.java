package ub;

/** Declaration: kotlinx.coroutines.CoroutineScope (extends the real type so Java values pass to Kotlin). */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    bb.i_2 b();   // getCoroutineContext
}

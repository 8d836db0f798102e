package bb;

/** Declaration: kotlin.coroutines.CoroutineContext (extends the real type so Java values pass to Kotlin). */
public interface i_2 extends kotlin.coroutines.CoroutineContext { }

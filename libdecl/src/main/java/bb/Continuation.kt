package bb

/** Declaration: another name for kotlin.coroutines.Continuation (bb.d_2). */
interface Continuation<T> : bb.d_2<T>

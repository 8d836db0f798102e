package db

/** Declaration: another name for kotlin.coroutines.Continuation (bb.d_2). */
interface ResumeHandle<T> : bb.d_2<T>

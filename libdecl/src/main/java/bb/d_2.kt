package bb

/** Declaration: kotlin.coroutines.Continuation, written in Kotlin so it can give compile-only defaults for the
 *  real members (resumeWith takes the inline class Result, which Java cannot declare). */
interface d_2<T> : kotlin.coroutines.Continuation<T> {
    fun h(): i_2?                 // getContext
    fun n(result: Any?)           // resumeWith
    override val context: kotlin.coroutines.CoroutineContext get() = throw UnsupportedOperationException()
    override fun resumeWith(result: Result<T>) = n(result)
}

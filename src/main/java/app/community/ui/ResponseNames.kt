// Adapter: the R8 names the decompiled Kotlin reads on Retrofit's and OkHttp's responses (KcpApi returns the real types).
package app.community.ui

/** Retrofit's Response.body(). */
fun <T> retrofit2.Response<T>.a(): T? = body()

/** Retrofit's Response.body(), under its field's R8 name (GroupMembershipAction reads it). */
val <T> retrofit2.Response<T>.b: T?
    get() = body()

/** Retrofit's Response.raw(), the OkHttp response. */
val retrofit2.Response<*>.a: okhttp3.Response
    get() = raw()

/** OkHttp's Response.isSuccessful. */
fun okhttp3.Response.d(): Boolean = isSuccessful

/** OkHttp's Response.code. */
val okhttp3.Response.n: Int
    get() = code

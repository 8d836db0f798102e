// Adapter: KcpApi's suspend calls in their compiled form (the caller's continuation last), as the decompiled coroutines make them.
package app.community.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.CreateEventRequest
import org.zalrolix.kcommunity.network.KcpApi

/** Returns COROUTINE_SUSPENDED (the continuation is resumed with the response later) or the response. */
@Suppress("UNCHECKED_CAST")
fun KcpApi.createEvent(body: CreateEventRequest, continuation: Continuation<*>): Any? =
    (suspend { createEvent(body) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun KcpApi.communityBootstrap(continuation: Continuation<*>): Any? =
    (suspend { communityBootstrap() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun KcpApi.uploadMedia(files: okhttp3.MultipartBody.Part, continuation: Continuation<*>): Any? =
    (suspend { uploadMedia(files) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

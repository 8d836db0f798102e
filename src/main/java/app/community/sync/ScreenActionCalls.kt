// Adapter: KcpApi's suspend calls in their compiled form (the caller's continuation last), as ScreenActionCoroutine makes them.
package app.community.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.KcpApi

/** Each returns COROUTINE_SUSPENDED (the continuation is resumed with the response later) or the response. */
@Suppress("UNCHECKED_CAST")
fun KcpApi.communityPeople(q: String, continuation: Continuation<*>): Any? =
    (suspend { communityPeople(q) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun KcpApi.socialLists(continuation: Continuation<*>): Any? =
    (suspend { socialLists() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun KcpApi.followMarketplace(id: Long, continuation: Continuation<*>): Any? =
    (suspend { followMarketplace(id) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun KcpApi.unfollowMarketplace(id: Long, continuation: Continuation<*>): Any? =
    (suspend { unfollowMarketplace(id) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun KcpApi.setPresence(body: Map<*, *>, continuation: Continuation<*>): Any? =
    (suspend { setPresence(body as Map<String, String?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

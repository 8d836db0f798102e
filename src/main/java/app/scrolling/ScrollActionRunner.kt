// Own class written from its caller (ActionDispatcher2 switch 4, the profile's (user id, action) handler): the coroutine
// that sends a friend action (FriendActionRequest is the API's one request of a user id and an action).
package app.scrolling

import app.community.ui.AppContainer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.FriendActionRequest

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScrollActionRunner(
    private val container: AppContainer,
    private val userId: Long,
    private val action: String,
    completion: bb.d_2<*>?,
) : jb.e_2<Any?, Any?, Any?> {
    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            container.api.friendAction(FriendActionRequest(userId, action))
        }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}

// Own class written from its caller (CommunityPageContent's follow buttons, people area): the page follow click.
package app.community.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.PageDetail

/**
 * Kind 0 (shown while following) unfollows [page], kind 1 follows it: PageFollowTask runs in [scope] and reloads the
 * page's detail into [detail].
 */
class LaunchPageAction(
    private val scope: zb.c_2,
    private val container: AppContainer,
    private val page: CommunityPage,
    private val detail: o0.y0_2<Any?>,
    private val kind: Int,
) : jb.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        (scope as CoroutineScope).launch {
            PageFollowTask(kind, container, page, detail as MutableState<PageDetail?>).invoke()
        }
        return Unit
    }
}

package a1

import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.GroupDetail
import kotlin.coroutines.Continuation

/**
 * R8's merged coroutine lambda, written from its callers with only the kind they start: 9 (GroupLaunchAction's
 * Leave) leaves the group, shows the server's answer in [messageState] and reloads the group's detail.
 */
@Suppress("ClassName")
class v_2(
    private val container: AppContainer,
    private val group: CommunityGroup,
    private val messageState: MutableState<String?>,
    private val detailState: MutableState<GroupDetail?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = container.api.leaveGroup(group.id)
        messageState.value = response.body()?.message ?: "You left the group."
        detailState.value = container.api.groupDetail(group.id).body()?.data
    }
}

package a1

import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.GroupDetail
import kotlin.coroutines.Continuation

/**
 * R8's merged coroutine lambda, written from its callers with only the kind they start: 9 (GroupLaunchAction's
 * Leave) leaves the group, shows the server's answer in [messageState] and reloads the group's detail. Kind 10's
 * form (SelectItemAction kind 2: the container and one state) is declared because that file names it, but no
 * first-commit code builds that SelectItemAction, so what kind 10 runs is not known and it is not run.
 */
@Suppress("ClassName")
class v_2 private constructor(
    private val container: AppContainer,
    private val group: CommunityGroup?,
    private val messageState: MutableState<String?>?,
    private val detailState: MutableState<GroupDetail?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        container: AppContainer,
        group: CommunityGroup,
        messageState: MutableState<String?>,
        detailState: MutableState<GroupDetail?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(container, group, messageState, detailState, kind)

    constructor(
        container: AppContainer,
        @Suppress("UNUSED_PARAMETER") state: o0.y0_2<*>?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(container, null, null, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val group = group ?: throw UnsupportedOperationException("kind $kind has no first-commit body")
        val messageState = messageState!!
        val detailState = detailState!!
        val response = container.api.leaveGroup(group.id)
        messageState.value = response.body()?.message ?: if (response.isSuccessful) "You left the group." else "Could not leave this group."
        detailState.value = container.api.groupDetail(group.id).body()?.data
    }
}

package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.GroupActionRequest
import org.zalrolix.kcommunity.network.GroupDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GroupMembershipAction(
    private val services: AppContainer,
    private val group: CommunityGroup,
    private val messageState: MutableState<String?>,
    private val detailState: MutableState<GroupDetail?>,
    private val pendingState: MutableState<String?>? = null,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The coroutine SettingsLaunchAction (the owner's button) launches.
    override suspend fun invoke(scope: CoroutineScope) = delete()

    suspend fun join() {
        val response = services.api.joinGroup(group.id)
        // Falls back to a fixed message, by the HTTP status, when the body or its message is null. The detail is
        // refetched whatever the join outcome.
        messageState.value = response.b?.message ?: if (response.a.d()) "Join request sent." else "Could not join this group."
        detailState.value = services.api.groupDetail(group.id).b?.data
    }

    suspend fun delete() {
        val response = services.api.groupAction(GroupActionRequest(group_id = group.id, action = "delete"))
        pendingState?.value = response.b?.message ?: if (response.a.d()) "Group deleted." else "Group could not be deleted."
        // The pending message is set even on failure, but message and detail are cleared only when
        // response.a.d() holds.
        if (response.a.d()) {
            messageState.value = null
            detailState.value = null
        }
    }
}

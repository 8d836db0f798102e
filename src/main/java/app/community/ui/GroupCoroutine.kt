package app.community.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.CommunityGroup
import kotlin.coroutines.Continuation

/**
 * The Join button's coroutine (GroupLaunchAction kind 0): asks to join the group and shows the server's answer
 * in [messageState] (the group's detail reloads on it); a request that does not reach the server, or that the
 * server refuses, goes to [errorState].
 */
class GroupCoroutine(
    private val session: AppContainer,
    private val group: CommunityGroup,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { session.api.joinGroup(group.id) }
            .onSuccess {
                if (it.isSuccessful) messageState.value = it.body()?.message ?: "Join request sent."
                else errorState.value = "Could not join this group."
            }
            .onFailure { errorState.value = it.message ?: "Could not join this group." }
    }
}

package app.community.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.NotificationActionRequest
import org.zalrolix.kcommunity.network.ReactionRequest

/**
 * If react throws, the refresh is skipped and the state stays unchanged.
 */
suspend fun reactAndRefresh(viewModel: AppContainer, targetId: Long, stateRef: MutableState<CommunityUiState>) {
    viewModel.api.react(ReactionRequest(targetId))
    // Keep the current bootstrap when the refresh returns no body or no data
    val bootstrap = viewModel.api.communityBootstrap().body()?.data ?: stateRef.value.bootstrap
    // The snapshot is taken after the refresh, so fields changed in stateRef meanwhile are kept.
    val currentState = stateRef.value
    stateRef.value = currentState.copy(bootstrap = bootstrap)
}

suspend fun deleteAndRefresh(viewModel: AppContainer, targetId: Long, stateRef: MutableState<CommunityUiState>) {
    viewModel.api.deleteNotification(NotificationActionRequest(targetId))
    // Keep the current bootstrap when the refresh returns no body or no data
    val bootstrap = viewModel.api.communityBootstrap().body()?.data ?: stateRef.value.bootstrap
    // Same snapshot timing as in reactAndRefresh.
    val currentState = stateRef.value
    stateRef.value = currentState.copy(bootstrap = bootstrap)
}

/**
 * The coroutine ValueChangeLambda launches with a target id (its compiled name; written from that caller):
 * kind 0 reacts to the target and refreshes (reactAndRefresh), any other kind deletes the notification
 * and refreshes (deleteAndRefresh).
 */
class CommunityActionRefresh(
    container: AppContainer,
    targetId: Long,
    state: o0.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Int,
) : jb.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend () -> Unit = {
        if (kind == 0) {
            reactAndRefresh(container, targetId, state as MutableState<CommunityUiState>)
        } else {
            deleteAndRefresh(container, targetId, state as MutableState<CommunityUiState>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}

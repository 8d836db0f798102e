package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.NotificationActionRequest
import org.zalrolix.kcommunity.network.ReactionRequest

/**
 * If react throws, the refresh is skipped and the state stays unchanged.
 */
suspend fun reactAndRefresh(viewModel: AppContainer, targetId: Long, stateRef: MutableState<CommunityUiState>) {
    viewModel.api.react(ReactionRequest(targetId))
    // This snapshot is taken before the refresh suspends, so other fields changed in stateRef
    // meanwhile are overwritten by the copy.
    val currentState = stateRef.value
    // Keep the current bootstrap when the refresh returns no body or no data
    val bootstrap = viewModel.api.communityBootstrap().body()?.data ?: stateRef.value.bootstrap
    stateRef.value = currentState.copy(bootstrap = bootstrap)
}

suspend fun deleteAndRefresh(viewModel: AppContainer, targetId: Long, stateRef: MutableState<CommunityUiState>) {
    viewModel.api.deleteNotification(NotificationActionRequest(targetId))
    // Same snapshot timing as in reactAndRefresh.
    val currentState = stateRef.value
    // Keep the current bootstrap when the refresh returns no body or no data
    val bootstrap = viewModel.api.communityBootstrap().body()?.data ?: stateRef.value.bootstrap
    stateRef.value = currentState.copy(bootstrap = bootstrap)
}

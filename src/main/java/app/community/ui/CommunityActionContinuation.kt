/*
 * Runs three post actions against the community API: reporting a post, deleting a post and adding
 * a comment. After each one, it refetches the community bootstrap into the shared
 * CommunityUiState, and if the refetch returns no data the previous bootstrap is kept. reportPost
 * always sets a message; deletePost sets an error message and skips the refresh on failure.
 * CommunityActionContinuation wraps addComment in a suspend block that f starts with the caller's
 * continuation.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun reportPost(
    container: AppContainer,
    postId: Long,
    message: MutableState<String?>,
    state: MutableState<CommunityUiState>,
) {
    val response = container.api.report(org.zalrolix.kcommunity.network.ReportRequest(subject_id = postId))
    // The server's message wins even on failure; with no body, the HTTP status picks the fallback,
    // so a 500 with an empty body shows "Could not submit report."
    message.value = response.body()?.message ?: if (response.isSuccessful) "Report submitted." else "Could not submit report."
    // The refresh runs whatever the report's outcome was.
    state.value = state.value.copy(
        bootstrap = container.api.communityBootstrap().body()?.data ?: state.value.bootstrap,
    )
}

internal suspend fun deletePost(
    container: AppContainer,
    postId: Long,
    message: MutableState<String?>,
    state: MutableState<CommunityUiState>,
) {
    val response = container.api.deletePost(org.zalrolix.kcommunity.network.DeletePostRequest(postId))
    // Both checks must pass, so a 200 whose body has success false or is null still counts as a
    // failed delete.
    if (!response.isSuccessful || response.body()?.success != true) {
        message.value = response.body()?.message ?: "Could not delete post."
        return
    }
    state.value = state.value.copy(
        bootstrap = container.api.communityBootstrap().body()?.data ?: state.value.bootstrap,
    )
    // This is set only after the refetch returns.
    message.value = "Post deleted."
}

private suspend fun addComment(
    container: AppContainer,
    postId: Long,
    text: String,
    state: MutableState<CommunityUiState>,
) {
    // The response is not checked, so the refresh below runs even if the comment was rejected.
    container.api.comment(org.zalrolix.kcommunity.network.CommentRequest(post_id = postId, body = text))
    state.value = state.value.copy(
        bootstrap = container.api.communityBootstrap().body()?.data ?: state.value.bootstrap,
    )
}

/**
 * The coroutine a post's comment box launches (ItemActionHandler kind 7; its compiled name, written from that
 * caller): addComment with the post id, the text and the community state.
 */
class CommunityActionContinuation(
    container: AppContainer,
    postId: Long,
    text: String,
    state: o0.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : jb.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend () -> Unit = {
        addComment(container, postId, text, state as MutableState<CommunityUiState>)
    }

    /**
     * p1 is ignored; the result is either the suspension marker or the block's result if it
     * finishes without suspending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}

/*
 * Loads the people list from the container's API into Compose states, setting a loading flag and
 * an error message around the request. f starts invoke as a suspend block on the continuation
 * passed as its second argument. The secondary constructor only casts loosely typed states to the
 * typed fields.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class LoadChatMembersCoroutine(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val members: MutableState<List<*>>,
    private val repository: AppContainer,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form DualLaunchAction (kind 0) launches: its completion first, then the three states and the container. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(completion: kotlin.coroutines.Continuation<Any?>?, isLoading: o0.y0_2<Any?>, errorMessage: o0.y0_2<Any?>, members: o0.y0_2<Any?>, repository: AppContainer) :
        this(isLoading as MutableState<Boolean>, errorMessage as MutableState<String?>, members as MutableState<List<*>>, repository)

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        // The first argument is ignored. startCoroutineUninterceptedOrReturn runs the block on the
        // caller's thread and returns either its result or the suspension marker.
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }

    /**
     * The loading flag and the cleared error are set before the request, so the UI shows progress
     * from the start. A thrown exception becomes a null response and takes the failure path.
     * Success needs both HTTP success and a body whose success is true.
     */
    suspend fun invoke() {
        isLoading.value = true
        errorMessage.value = null
        val response = runCatching { repository.api.people() }.getOrNull()
        if (response != null && response.isSuccessful && response.body()?.success == true) {
            // Null data becomes an empty list. The members state still updates in that case,
            // alongside the notice below.
            members.value = response.body()?.data ?: emptyList<Any?>()
            if (members.value.isEmpty()) {
                errorMessage.value = "No other chat-enabled KCP members were found."
            }
            isLoading.value = false
            return
        }
        // On failure the members state keeps its previous value. The server's message is shown
        // when a body is present, and the generic text is used otherwise.
        errorMessage.value = response?.body()?.message ?: "Members could not be loaded. Please try again."
        isLoading.value = false
    }
}

/*
 * Loads a group or page detail for the id held in shared Compose state and drives the loading and
 * error states around one API call. Both methods run the same steps in order: they skip when no id
 * is set, raise the loading flag and clear the old error, store the response data, set an error
 * message when needed, and then lower the flag.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.GroupDetail
import org.zalrolix.kcommunity.network.PageDetail

internal class DetailLoader(
    private val idState: MutableState<Long?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val apiHolder: AppContainer,
) {
    suspend fun loadGroup(detailState: MutableState<GroupDetail?>) {
        // With no id, the method returns before it touches the loading or error state.
        val id = idState.value ?: return
        loadingState.value = true
        errorState.value = null
        // runCatching turns a thrown call failure into a value, so the flag is still lowered
        // below.
        val response = runCatching { apiHolder.api.groupDetail(id) }
        // The detail is written before the checks, so a failed call also clears a detail shown
        // earlier.
        detailState.value = response.getOrNull()?.body()?.data
        response.onFailure { errorState.value = it.message ?: "Could not open this group." }
            .onSuccess {
                // A successful HTTP response still counts as a failure when the body's success
                // flag isn't true or it carries no data.
                if (!it.isSuccessful || it.body()?.success != true || detailState.value == null) {
                    errorState.value = it.body()?.message ?: "Could not open this group."
                }
            }
        loadingState.value = false
    }

    suspend fun loadPage(detailState: MutableState<PageDetail?>) {
        val id = idState.value ?: return
        loadingState.value = true
        errorState.value = null
        val response = runCatching { apiHolder.api.pageDetail(id) }
        detailState.value = response.getOrNull()?.body()?.data
        response.onFailure { errorState.value = it.message ?: "Could not open this page." }
            .onSuccess {
                if (!it.isSuccessful || it.body()?.success != true || detailState.value == null) {
                    errorState.value = it.body()?.message ?: "Could not open this page."
                }
            }
        loadingState.value = false
    }
}

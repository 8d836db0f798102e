package app.community.ui

import androidx.compose.runtime.MutableState

internal class LoadChatMembersCoroutine(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val members: MutableState<List<*>>,
    private val repository: CommunityRepository,
) {
    suspend fun invoke() {
        isLoading.value = true
        errorMessage.value = null
        // A thrown call gives null here, so it takes the same error path as a failed response.
        val response = runCatching { repository.api.people() }.getOrNull()
        if (response != null && response.isSuccessful && response.body()?.success == true) {
            members.value = response.body()?.data ?: emptyList<Any?>()
            // An empty list is still a success, so loading is cleared, but the user sees a
            // message.
            if (members.value.isEmpty()) {
                errorMessage.value = "No other chat-enabled KCP members were found."
            }
            isLoading.value = false
            return
        }
        // The server's own message is preferred when a body was parsed; otherwise a generic retry
        // text is shown.
        errorMessage.value = response?.body()?.message ?: "Members could not be loaded. Please try again."
        isLoading.value = false
    }
}

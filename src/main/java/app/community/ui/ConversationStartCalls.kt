package app.community.ui

import androidx.compose.runtime.MutableState

/*
 * Own helper named by StartConversationTask (app/mail/SuspendTask.kt), minimal for the messenger area.
 */

/**
 * After a conversation is started: reloads the conversation list into [conversationState], the messenger's
 * NativeData (as ChatListBuilder's selection reads it, beside the id, title and messages states that
 * StartConversationTask also writes), so the new one is listed; a failed load leaves the list and puts the server's
 * message (or a fixed text) in [errorText].
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadConversationMessages(
    container: AppContainer,
    conversationState: MutableState<*>,
    errorText: MutableState<String?>,
) {
    val response = runCatching { container.api.conversations() }.getOrNull()
    val envelope = response?.body()
    if (response != null && response.isSuccessful && envelope != null && envelope.success) {
        val state = conversationState as MutableState<NativeData>
        state.value = state.value.copy(conversations = envelope.data.orEmpty())
    } else {
        errorText.value = envelope?.message ?: "Conversations could not be loaded."
    }
}

/*
 * Listens to realtime events and, for conversation-related ones, reloads the open conversation's
 * messages and the conversation list from the API into Compose state. emit hands each event to
 * handleEvent, which filters by event type and conversation id and then calls refreshThread before
 * refreshList. A failed or empty response is swallowed by runCatching, so the previous state stays
 * as it was.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationEventHandler(
    private val scope: CoroutineScope,
    private val conversationIdState: State<Any>,
    private val repository: AppContainer,
    private val messagesState: MutableState<Any?>,
    private val conversationsState: MutableState<NativeData>,
) : FlowCollector<RealtimeEvent> {
    override suspend fun emit(value: RealtimeEvent) = handleEvent(value)

    suspend fun handleEvent(event: RealtimeEvent) {
        val type = event.type
        // Every "message…" type plus the other conversation-related events.
        if (type.startsWith("message") || type == "receipt" || type == "typing" || type == "reaction" || type == "message-edited" || type == "message-deleted") {
            // An event without a conversation_id is treated as relevant to whichever conversation
            // is open.
            val eventConversationId = event.data?.get("conversation_id")?.asString
            val current = conversationIdState.value as String?
            // Events for another conversation are ignored.
            if (eventConversationId == null || current == null || eventConversationId == current) {
                // When no conversation is open (current is null), refreshThread does nothing and
                // only the list is reloaded.
                refreshThread(current)
                refreshList()
            }
        }
    }

    private suspend fun refreshThread(conversationId: String?) {
        // Any exception or null body leaves messagesState unchanged.
        conversationId?.let { id ->
            runCatching { repository.api.conversationThread(id).body()?.data }
                .getOrNull()
                ?.let { thread ->
                    messagesState.value = thread
                }
        }
    }

    private suspend fun refreshList() {
        // Only the conversations entry of the current value is replaced through copy.
        runCatching { repository.api.conversations().body()?.data }
            .getOrNull()
            ?.let { list ->
                conversationsState.value = conversationsState.value.copy(conversations = list)
            }
    }
}

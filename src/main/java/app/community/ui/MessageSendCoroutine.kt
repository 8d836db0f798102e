/*
 * Sends a chat message and updates shared Compose state with the result, and polls messenger
 * events to refresh the open thread and the conversation list. sendMessage takes one of three
 * paths: it queues the request offline, removes the message by id, or reloads the thread from the
 * server. In every path it then caches the thread list. pollMessages runs a loop every 2.5 seconds
 * and moves a cursor that never decreases. MessageSendCoroutine holds the arguments for
 * sendMessage and starts it as a coroutine.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.CachedRecord
import kotlinx.coroutines.delay
import org.zalrolix.kcommunity.saveRecords
import org.zalrolix.kcommunity.network.ConversationMessage
import org.zalrolix.kcommunity.network.SendMessageRequest
import util.NetworkUtils
import kotlin.math.max
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun sendMessage(
    chatId: String,
    threadId: String,
    messageBody: String,
    context: Context,
    container: AppContainer,
    sendingFlag: MutableState<Boolean>,
    loadingFlag: MutableState<Boolean>,
    messagesState: MutableState<List<ConversationMessage>>,
    statusMessage: MutableState<String?>,
    messageId: Long
) {
    val api = container.api
    val retrofit = container.retrofit
    val request = SendMessageRequest(chatId, threadId, messageBody)
    // runCatching turns a thrown call into a null result, so a null result means the call failed
    // rather than the server rejecting it.
    val outcome = runCatching { api.sendMessage(request) }
    val result = outcome.getOrNull()
    val body = result?.body()

    if (result == null || !result.isSuccessful || body == null || !body.success) {
        // Only a thrown call that counts as a network failure is queued. An HTTP error or a body
        // with success false goes to the rejection branch.
        if (result == null && NetworkUtils.isNetworkFailure(context, outcome.exceptionOrNull())) {
            // No connection: keep the message and queue it for a later sync
            CommunityScreens.setVisibility(sendingFlag, true); CommunityScreens.setVisibility(loadingFlag, true)
            // The request is stored as JSON under message.send, and the message stays in
            // messagesState.
            OfflineSyncQueue(container).enqueue("message.send", retrofit.toJson(request))
            statusMessage.value = "Offline Mode \u00b7 message queued for sending"
        } else {
            CommunityScreens.setVisibility(sendingFlag, false)
            // Only the entry with messageId is removed. The server's own message text is shown
            // when the body has one.
            messagesState.value = messagesState.value.filterNot { it.id == messageId }
            statusMessage.value = body?.message ?: "Message could not be sent. Please try again."
        }
    } else {
        CommunityScreens.setVisibility(sendingFlag, false); CommunityScreens.setVisibility(loadingFlag, false)
        // If the refetch throws, fails or returns success false, the local list is kept. If the
        // data is null, the list becomes empty.
        runCatching { api.conversationThread(threadId) }.getOrNull()?.let { thread ->
            if (thread.isSuccessful) thread.body()?.let { env ->
                if (env.success) messagesState.value = (env.data as List<ConversationMessage>?) ?: emptyList()
            }
        }
        statusMessage.value = null
    }
    // Cache the current thread so it can be shown offline
    runCatching {
        // This runs after every branch, so the cache holds the queued, trimmed or refreshed list.
        // A failure while saving is swallowed.
        container.database.cachedRecordDao().saveRecords(
            listOf(CachedRecord("conversation_thread_${threadId}", "conversation_thread",
                    retrofit.toJson(messagesState.value), System.currentTimeMillis(), 0L, false))
        )
    }
}
/**
 * The loop never returns on its own. It ends only when the calling coroutine is cancelled, which
 * delay observes.
 */
suspend fun pollMessages(
    context: Context,
    container: AppContainer,
    chatIdState: MutableState<String?>,
    cursorState: MutableState<Long>,
    messagesState: MutableState<List<ConversationMessage>>,
    conversationsState: MutableState<NativeData>
) {
    val api = container.api
    while (true) {
        if (NetworkUtils.isOnline(context)) {
            runCatching {
                // A throw, including a failed cast of data to a map, skips the whole round, and
                // the cursor is left unchanged.
                api.messengerEvents(cursorState.value).body()?.data as Map<*, *>?
            }.getOrNull()?.let { data ->
                val next = (data["cursor"] as? Number)?.toLong()
                    ?: data["cursor"]?.toString()?.toLongOrNull()
                    ?: cursorState.value

                // Refreshes run only when items is a non-empty list. The cursor still moves when
                // items is empty.
                val hasItems = (data["items"] as? List<*>)?.isNotEmpty() == true

                if (hasItems) {
                    chatIdState.value?.let { threadId ->
                        runCatching { api.conversationThread(threadId).body()?.data as List<ConversationMessage>? }
                            .getOrNull()?.let { messagesState.value = it }
                    }
                    runCatching { api.conversations().body()?.data }
                        .getOrNull()?.let {
                            conversationsState.value = conversationsState.value.copy(conversations = it)
                        }
                }

                // The cursor can only grow. For example, if the server cursor is "120" and the
                // current one is 150, the cursor stays 150.
                cursorState.value = max(cursorState.value, next)
            }
        }
        delay(2500)
    }
}

/**
 * The text send as the coroutine ComposeMessageAction starts (its compiled name): runs sendMessage with the values in
 * the order the caller passes them.
 */
class MessageSendCoroutine(
    private val chatId: String,
    private val threadId: String,
    private val messageBody: String,
    private val context: Context,
    private val container: AppContainer,
    private val sendingFlag: o0.y0_2<Any?>,
    private val loadingFlag: o0.y0_2<Any?>,
    private val messagesState: o0.y0_2<Any?>,
    private val statusMessage: o0.y0_2<Any?>,
    private val messageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : jb.e_2<Any?, Any?, Any?> {
    /**
     * Casts each stored state holder to the MutableState type that sendMessage expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            sendMessage(
                chatId, threadId, messageBody, context, container, sendingFlag as MutableState<Boolean>,
                loadingFlag as MutableState<Boolean>, messagesState as MutableState<List<ConversationMessage>>,
                statusMessage as MutableState<String?>, messageId,
            )
        }
        // Runs block on the continuation p2 without dispatching. It returns COROUTINE_SUSPENDED if
        // sendMessage suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

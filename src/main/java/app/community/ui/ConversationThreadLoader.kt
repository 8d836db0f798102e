/*
 * Keeps a conversation's messages in a Compose state. It first shows any thread cached under a
 * per-conversation key, then polls the server forever. On each successful reply it replaces the
 * messages, writes them back to the cache and clears the error. The three states belong to the
 * caller, and load only returns early when no id is set, so it must run in a coroutine that gets
 * cancelled.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.talrezo.TalreZoCache
import app.sync.CachedRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.saveRecords
import org.zalrolix.kcommunity.network.ConversationMessage

internal class ConversationThreadLoader(
  private val conversationIdState: MutableState<String?>,
  private val errorState: MutableState<String?>,
  private val repository: AppContainer,
  private val context: Context,
  private val messagesState: MutableState<List<ConversationMessage>>
) {

  suspend fun load() {
    val database = this.repository.database
    val gson = this.repository.retrofit
    val conversationId = this.conversationIdState.value
    // A null or blank id returns before any state is touched, so an earlier error stays shown.
    if (conversationId.isNullOrBlank()) return

    this.errorState.value = null
    val cacheKey = "conversation_thread_$conversationId"
    // A failed lookup is treated as a cache miss rather than ending the load.
    val cachedRecord = runCatching { database.cachedRecordDao().findRecordByKey(cacheKey) }.getOrNull()
    if (cachedRecord != null) {
      // A payload that fails to parse is ignored, leaving messagesState as it was.
      runCatching {
        (gson.fromJson(
          TalreZoCache.resolveCachedPayload(context, cachedRecord.payload),
          Array<ConversationMessage>::class.java
        ) as Array<ConversationMessage>).toList()
      }.onSuccess { messagesState.value = it }
    }

    // Polls the thread every two seconds; only the first attempt reports a load error.
    var firstAttempt = true
    while (true) {
      val result = runCatching { repository.api.conversationThread(conversationId) }.getOrNull()
      // A thrown call, a non-2xx response and a null body all end up as null here and fall to the
      // error branch.
      val envelope = if (result?.isSuccessful == true) result.body() else null
      if (envelope != null && envelope.success) {
        // A successful envelope with null data clears the thread to an empty list.
        val messages = envelope.data ?: emptyList()
        messagesState.value = messages
        runCatching {
          database.cachedRecordDao().saveRecords(
            listOf(
              CachedRecord(
                cacheKey,
                "conversation_thread",
                gson.toJson(messages),
                System.currentTimeMillis(), 0L, false
              )
            )
          )
        }
        // Save and prefetch failures are swallowed so that polling continues.
        runCatching {
          val json = gson.toJson(messages)
          withContext(Dispatchers.IO) { TalreZoCache.prefetch(context, json) }
        }
        errorState.value = null
      } else if (firstAttempt && messagesState.value.isEmpty()) {
        // Shown only when nothing is on screen yet, for example with no cached thread; later
        // failures keep the last messages without an error.
        errorState.value = result?.body()?.message ?: "This conversation could not be loaded. Cached messages remain available."
      }
      delay(2000L)
      firstAttempt = false
    }
  }
}

/*
 * Reloads the Community screen in one suspend call. It first paints any cached feed and
 * conversation list from the local record table, then fetches both from the API, and writes fresh
 * results back to the cache, sync cursor and prefetcher. The four MutableState holders are its
 * only outputs, and the feed state is read back between steps so each write keeps the other half
 * of the data. Nearly every step sits in its own runCatching, so one failing cache or network call
 * is absorbed and later steps still run.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import connectivity.isOfflineError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import app.talrezo.TalreZoCache
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.ConversationSummary
import storage.markBootstrapRefreshed
import storage.prefetchConversationMedia
import storage.writeStore
import app.sync.CachedRecord
import sync.SyncCursor

/**
 * Used as both the id and the type column of the stored feed row, so the cache read and the write
 * after a successful load must use the same string.
 */
private const val COMMUNITY_BOOTSTRAP_CACHE_KEY = "community_bootstrap"
private const val CONVERSATIONS_CACHE_KEY = "community_conversations"

/**
 * Refreshes the Community screen. The cached feed and conversations are shown first,
 * then both are loaded from KCP, written back to the local cache and pushed into the
 * UI state. A failed feed load keeps the cached data and reports the failure.
 */
internal class CommunityRefreshCoroutine(
    private val context: Context,
    private val container: AppContainer,
    private val feedState: MutableState<CommunityUiState>,
    private val syncingFlag: MutableState<Boolean>,
    private val errorFlag: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
) {

    /**
     * Reports its outcome only through the four states, and writes them on whatever dispatcher the
     * caller uses.
     */
    suspend fun refresh() {
        // Set only by the feed load's success or failure handler; the final branch chooses on
        // bootstrapResult, and failure supplies the text when it is null.
        var bootstrapResult: CommunityBootstrap? = null
        var failure: Throwable? = null

        try {
            container.repository.ensureReady()
        } catch (_: Throwable) {
            // Best effort; the refresh continues either way.
        }

        // Show the cached feed before the network answers.
        val cachedBootstrap = runCatching {
            container.database().cachedRecordDao().get(COMMUNITY_BOOTSTRAP_CACHE_KEY)
        }.getOrNull()
        // A missing row or a parse that throws leaves feedState untouched, so the screen keeps
        // what it already showed.
        if (cachedBootstrap != null) {
            val bootstrap = runCatching {
                TalreZoCache.parseBootstrap(context, cachedBootstrap.payload, container.retrofit())
            }.getOrNull()
            if (bootstrap != null) {
                // Keeps the conversations already in state and clears loading and error, so the
                // cached feed shows as a normal screen.
                feedState.value = CommunityUiState(
                    bootstrap,
                    feedState.value.conversations,
                    false,
                    null,
                )
            }
        }

        val cachedConversations = runCatching {
            container.database().cachedRecordDao().get(CONVERSATIONS_CACHE_KEY)
        }.getOrNull()
        if (cachedConversations != null) {
            // Any decode failure is dropped silently; only a successful decode replaces the list,
            // keeping the bootstrap just set above.
            runCatching {
                val local = container.retrofit().b(
                    Array<ConversationSummary>::class.java,
                    cachedConversations.payload,
                )
                local.toList()
            }.onSuccess { conversations ->
                feedState.value = CommunityUiState(
                    feedState.value.bootstrap,
                    conversations,
                    false,
                    null,
                )
            }
        }

        // Live network refresh of the Community feed.
        runCatching {
            val response = container.api().communityBootstrap()
            val envelope = response.a()
            // A success envelope with null data also throws, so the failure path always gets a
            // message instead of a null feed.
            if (response.a.d() && envelope != null && envelope.success) {
                envelope.data
                    ?: throw IllegalStateException("KCP returned an empty Community feed.")
            } else {
                // The server's message wins; without one, the code from response.a.n is embedded,
                // e.g. 503 gives "KCP feed could not be loaded (HTTP 503)."
                throw IllegalStateException(
                    envelope?.message ?: "KCP feed could not be loaded (HTTP ${response.a.n}).",
                )
            }
        }.onSuccess { bootstrap ->
            bootstrapResult = bootstrap

            // Persist the fresh feed to cache for the next cold start.
            runCatching {
                // Each persistence step has its own runCatching, so a failed upsert does not stop
                // the store update, cursor save or prefetch that follow.
                val json = container.retrofit().l(bootstrap)
                container.database().cachedRecordDao().upsert(
                    listOf(
                        CachedRecord(
                            COMMUNITY_BOOTSTRAP_CACHE_KEY,
                            COMMUNITY_BOOTSTRAP_CACHE_KEY,
                            json,
                            System.currentTimeMillis(), 0L, false,
                        )
                    ),
                )
            }

            runCatching {
                val refreshedAt = System.currentTimeMillis()
                writeStore(container.localStore) {
                    markBootstrapRefreshed(container, bootstrap, refreshedAt)
                }
            }

            // Remember the remote "community-content" revision.
            val revision = runCatching {
                // A missing envelope, data or revision yields null, and the stored cursor is then
                // left as it was.
                container.api().communitySync(null).a()?.data?.revision
            }.getOrNull()
            if (revision != null) {
                runCatching {
                    container.database().syncCursorDao().upsert(SyncCursor("community-content", revision))
                }
            }

            runCatching {
                val json = container.retrofit().l(bootstrap)
                // Only the prefetch moves to the IO dispatcher; the encoding just above runs on
                // the caller's context.
                withContext(Dispatchers.IO) {
                    TalreZoCache.prefetch(context, json)
                }
            }
        }.onFailure { failure = it }

        // Starts from the list already in state, so a Messenger failure still publishes that list
        // next to a fresh feed.
        var conversations: List<ConversationSummary> = feedState.value.conversations
        var conversationsFailure: Throwable? = null

        runCatching {
            val response = container.api().conversations()
            val envelope = response.a()
            if (response.a.d() && envelope != null && envelope.success) {
                // Unlike the feed, null data becomes an empty list, which replaces any cached
                // conversations.
                envelope.data ?: emptyList()
            } else {
                throw IllegalStateException(
                    envelope?.message ?: "Messenger could not be loaded (HTTP ${response.a.n}).",
                )
            }
        }.onSuccess { loaded ->
            conversations = loaded

            runCatching {
                val json = container.retrofit().l(loaded)
                container.database().cachedRecordDao().upsert(
                    listOf(
                        CachedRecord(
                            CONVERSATIONS_CACHE_KEY,
                            CONVERSATIONS_CACHE_KEY,
                            json,
                            System.currentTimeMillis(), 0L, false,
                        )
                    ),
                )
            }

            runCatching {
                prefetchConversationMedia(container, loaded)
            }

            // Only the first 50 conversations get their threads cached.
            for (conversation in loaded.take(50)) {
                // Requests run one after another, and a failed or empty thread is skipped without
                // affecting the rest of the loop.
                val thread = runCatching {
                    container.api().conversationThread(conversation.conversation_id).a()?.data
                }.getOrNull()
                if (thread != null) {
                    runCatching {
                        val conversationId = conversation.conversation_id
                        // Each thread gets its own id, e.g. conversation 42 becomes
                        // conversation_thread_42, while all threads share one type value.
                        val key = "conversation_thread_$conversationId"
                        val json = container.retrofit().l(thread)
                        container.database().cachedRecordDao().upsert(
                            listOf(
                                CachedRecord(
                                    key,
                                    "conversation_thread",
                                    json,
                                    System.currentTimeMillis(), 0L, false,
                                )
                            ),
                        )
                    }
                    // Here a CancellationException is rethrown, which leaves the loop and ends the
                    // whole refresh before any final state is written.
                    runCatching {
                        val json = container.retrofit().l(thread)
                        withContext(Dispatchers.IO) {
                            TalreZoCache.prefetch(context, json)
                        }
                    }.onFailure { if (it is CancellationException) throw it }
                }
            }
        }.onFailure { conversationsFailure = it }

        // The UI is updated only after both loads finish. A Messenger failure alone never sets the
        // error flag; it only adds a notice once the feed is live. A cancelled refresh writes nothing.
        coroutineContext.ensureActive()
        // A fetched feed counts as success regardless of Messenger: syncing and error are cleared
        // and both lists are published together.
        val bootstrap = bootstrapResult
        if (bootstrap != null) {
            syncingFlag.value = false
            errorFlag.value = false
            feedState.value = CommunityUiState(bootstrap, conversations, false, null)
            if (conversationsFailure != null) {
                messageState.value = "Community feed is live. Messenger will retry shortly."
            }
        } else {
            val error = failure
            // The syncing flag mirrors the offline check, so an offline failure stays marked as
            // syncing rather than failed.
            errorFlag.value = isOfflineError(context, error)
            syncingFlag.value = errorFlag.value
            val current = feedState.value
            // Offline failures get no inline text; otherwise a failure without a message falls
            // back to its simple class name, and a null failure to "unknown server error".
            val message = if (errorFlag.value) {
                null
            } else {
                val reason = error?.message ?: error?.javaClass?.simpleName ?: "unknown server error"
                "KCP Community refresh failed: $reason. Cached data remains available."
            }
            // copy keeps the cached bootstrap and conversations shown earlier, only ending loading
            // and setting the error text.
            feedState.value = current.copy(loading = false, error = message)
        }
    }
}

/*
 * Keeps the community screen's UI state current by relaying each community event to
 * handleCommunityEvent and by polling for a fresh bootstrap, which it writes into uiState and
 * saves as a JSON snapshot. Both suspend methods loop without end, so each needs its own coroutine
 * and stops only when that coroutine is cancelled.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.NetworkUtils

class CommunityBootstrapLoader(
    private val context: Context,
    private val repository: AppContainer,
    private val uiState: MutableState<CommunityUiState>,
) {
    // Forwards every community event to the handler; the shared flow never completes.
    suspend fun observeEvents(scope: CoroutineScope) {
        communityEvents.collect { event ->
            handleCommunityEvent(context, scope, repository, uiState, event)
        }
    }

    // Polls the bootstrap every 30 seconds while online and caches the latest copy as JSON.
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(30_000)
            if (!NetworkUtils.isOnline(context)) continue
            // Any fetch failure turns into null, so that cycle is skipped and the previous state
            // stays as it was.
            val remoteBootstrap = runCatching {
                val source = CommunityBootstrapSource(repository)
                withContext(Dispatchers.IO) { source.fetch() }
            }.getOrNull() ?: continue
            uiState.value = uiState.value.copy(remoteBootstrap, error = null)
            // The snapshot save swallows its own failures, so a disk error never undoes the state
            // update made just before it.
            runCatching {
                val snapshot = repository.gson.toJson(remoteBootstrap)
                withContext(Dispatchers.IO) {
                    saveBootstrapSnapshot(context, snapshot)
                }
            }
        }
    }
}

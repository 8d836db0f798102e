/*
 * Collects event strings and, for matching events while online, fetches a CommunityBootstrap on
 * the IO dispatcher through CommunityTaskCoroutine over an OfflineSyncQueue, publishes it into the
 * shared Compose state, then serializes it with the container's gson and passes the JSON to
 * BootstrapJsonTask on IO.
 */
package app.community.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.CommunityTaskCoroutine
import app.community.ui.NativeData
import app.community.ui.OfflineSyncQueue
import util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.network.CommunityBootstrap

internal class BootstrapSyncTask(
    private val context: Context,
    private val repository: AppContainer,
    private val state: MutableState<NativeData>
) : FlowCollector<String> {
    // Reloads the bootstrap when an event of a known kind arrives while online
    override suspend fun emit(value: String) {
        val list = listOf("post", "media", "group", "page", "event", "story", "news", "notification", "profile", "connection")
        // The match is a case-sensitive substring test, so "new_post" matches "post" but "Post"
        // matches nothing.
        if (list.any { value.contains(it, false) } && NetworkUtils.isOnline(context)) {
            val communityBootstrap: CommunityBootstrap = try {
                val offlineSyncQueue = OfflineSyncQueue(repository)
                withContext(Dispatchers.IO, CommunityTaskCoroutine(offlineSyncQueue))
            } catch (th: Throwable) {
                // A thrown failure becomes null, and the elvis return then skips both the state
                // update and the storing.
                null
            } ?: return
            // The state is set before storing, so a later storage failure leaves the new bootstrap
            // in place.
            state.value = state.value.copy(communityBootstrap)
            // Failures while storing the bootstrap are ignored
            try {
                val json = repository.gson.toJson(communityBootstrap)
                withContext(Dispatchers.IO, BootstrapJsonTask(context, json))
            } catch (th2: Throwable) {
            }
        }
    }
}

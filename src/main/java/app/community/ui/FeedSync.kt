// Written from their callers (CommunityBootstrapLoader.kt, app/community/sync/BootstrapSyncTask.kt): the feed's
// bootstrap load, its cached snapshot, and the community events that reload it.
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.sync.BootstrapSyncTask
import app.sync.CachedRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import org.zalrolix.kcommunity.network.CommunityBootstrap

/** Loads the community bootstrap; null when the server sends none or reports a failure. */
class CommunityBootstrapSource(private val container: AppContainer) {
    suspend fun fetch(): CommunityBootstrap? =
        container.api.communityBootstrap().body()?.takeIf { it.success }?.data
}

/** Keeps [snapshot] (the bootstrap as JSON) as the cached feed, the row the feed refresh writes. */
suspend fun saveBootstrapSnapshot(context: Context, snapshot: String) {
    AppContainer.getInstance(context).database().cachedRecordDao().upsert(
        listOf(CachedRecord("community_bootstrap", "community_bootstrap", snapshot, System.currentTimeMillis(), 0L, false)),
    )
}

/** The kinds of community change the app is told of (a post, media, group ...), as CommunityBootstrapLoader observes them. */
val communityEvents = MutableSharedFlow<String>()

/** One community event: BootstrapSyncTask reloads the bootstrap into [uiState] when the kind is one it knows. */
@Suppress("UNUSED_PARAMETER")
suspend fun handleCommunityEvent(
    context: Context,
    scope: CoroutineScope,
    repository: AppContainer,
    uiState: MutableState<CommunityUiState>,
    event: String,
) = BootstrapSyncTask(context, repository, uiState).emit(event)

/** BootstrapSyncTask's load on the IO dispatcher: the queue's container reloads the community (null when unchanged). */
class CommunityTaskCoroutine(private val queue: OfflineSyncQueue) : suspend (CoroutineScope) -> CommunityBootstrap? {
    override suspend fun invoke(scope: CoroutineScope): CommunityBootstrap? = queue.graph.refreshCommunityContent()
}

/** The account's change stream that InitialLoadJob.observeUpdates collects (written from that call; nothing in the first commit emits one). */
object UpdateStore {
    val updates = MutableSharedFlow<Any?>()
}

/** The container's update store, under the name InitialLoadJob reads. */
val AppContainer.store: UpdateStore get() = UpdateStore

/** InitialLoadJob.observeUpdates' collector: each update reloads the preferences, the theme and the presence status. */
internal class UpdateCollector(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val prefsState: MutableState<org.zalrolix.kcommunity.network.Preferences?>,
    private val container: AppContainer,
    private val themeState: MutableState<Boolean?>,
    private val statusState: MutableState<String?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = InitialLoadJob.loadPreferences(container.api, prefsState, themeState, statusState)
}

// Own functions written from their caller (CommunityRefreshCoroutine): what a feed refresh writes to the local store.
package storage

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.community.ui.AppContainer
import app.community.ui.upsert
import app.sync.SyncState
import app.talrezo.TalreZoCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.data.LocalDatabase
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.ConversationSummary

/** Runs the writes of [block] in one transaction of the local store. */
suspend fun writeStore(store: LocalDatabase, block: suspend () -> Unit) {
    // The database class is compiled against the stub name of RoomDatabase; at run time it is one.
    (store as Any as RoomDatabase).withTransaction { block() }
}

/** Records when the feed was last refreshed: the sync_state row "community_bootstrap" stamped [refreshedAt]. */
suspend fun markBootstrapRefreshed(container: AppContainer, bootstrap: CommunityBootstrap, refreshedAt: Long) {
    container.database.syncStateDao().upsert(SyncState(refreshedAt, "community_bootstrap", null))
}

/** Caches the media the conversation list references for offline use, as the threads' media are. */
suspend fun prefetchConversationMedia(container: AppContainer, conversations: List<ConversationSummary>) {
    val json = container.retrofit.toJson(conversations)
    withContext(Dispatchers.IO) { TalreZoCache.prefetch(container.context, json) }
}

// Adapter: the sync_state DAO under the names CommunityRefreshCoroutine uses (syncCursorDao, upsert) and CommunityTaskCoroutine (get).
package app.community.ui

import app.sync.SyncState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.data.LocalDatabase
import sync.SyncStateDao

/** The sync_state DAO; a sync cursor is a sync_state row. */
fun LocalDatabase.syncCursorDao(): SyncStateDao = syncStateDao()

/** INSERT OR REPLACE of the row (SyncStateDao.upsert with its continuation). */
suspend fun SyncStateDao.upsert(state: SyncState) {
    suspendCoroutineUninterceptedOrReturn<Any?> { upsert(state, it as db.c_2) }
}

/** The row of [key], or null (SyncStateDao.getSyncState with its continuation). */
suspend fun SyncStateDao.get(key: String): SyncState? =
    suspendCoroutineUninterceptedOrReturn<Any?> { getSyncState(key, it as db.c_2) } as SyncState?

package app.support

import android.content.Context
import app.community.ui.AppContainer
import app.sync.CachedRecord
import app.talrezo.TalreZoCache
import org.zalrolix.kcommunity.saveRecords
import util.Connectivity

/*
 * Own helpers that app/mail/SuspendTask.kt names: the cache key of the signed-in account, cached records
 * written and read, and the text shown for a failure.
 */

/** The signed-in account's part of a cache key (its user id), so accounts do not read each other's cache. */
fun cacheOwnerKey(container: AppContainer): String = container.tokenStore.userId().orEmpty()

/** A cached payload as stored (TalreZoCache.resolveCachedPayload). */
fun decodeCachePayload(context: Context, payload: String): String = TalreZoCache.resolveCachedPayload(context, payload)

/** Stores [value] as JSON in cached_records under [key]. */
suspend fun saveCachedRecord(container: AppContainer, key: String, type: String, value: Any?) {
    container.database.localCacheDao().saveRecords(
        listOf(CachedRecord(key, type, container.retrofit.toJson(value), System.currentTimeMillis(), 0L, 48)),
    )
}

/** Whether the device has a network connection. */
fun isOnline(context: Context): Boolean = Connectivity.isOnline(context)

/** The text shown for a failure: its own message, or the fallback (as Context.errorMessage in WorkspaceSupport.kt). */
@Suppress("UNUSED_PARAMETER")
fun errorMessage(context: Context, error: Throwable, fallback: String): String =
    error.message?.takeIf { it.isNotBlank() } ?: fallback

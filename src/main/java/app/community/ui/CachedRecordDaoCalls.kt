// Adapter: the cached_records DAO's Java suspend methods (continuation last) under the names the Kotlin callers use.
package app.community.ui

import app.sync.CachedRecord
import app.sync.LocalCacheDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** INSERT OR REPLACE of the records (saveRecords). */
suspend fun LocalCacheDao.upsert(records: List<CachedRecord>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { saveRecords(records, it as db.c_2) }
}

/** The record under the key, or null (findRecord). */
suspend fun LocalCacheDao.get(recordKey: String): CachedRecord? =
    suspendCoroutineUninterceptedOrReturn<Any?> { findRecord(recordKey, it as db.c_2) } as CachedRecord?

/** The record under the key, or null, under the name CommunityActionCoroutine.kt uses (find). */
suspend fun LocalCacheDao.find(recordKey: String): CachedRecord? = get(recordKey)

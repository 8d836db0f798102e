// Adapter: the cached_records DAO's Java suspend lookup (continuation last) as a Kotlin suspend call, under the name
// ConversationThreadLoader uses for it.
package app.community.ui

import app.sync.CachedRecord
import app.sync.LocalCacheDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** LocalCacheDao.findRecord: the record stored under [recordKey], or null. */
suspend fun LocalCacheDao.findRecordByKey(recordKey: String): CachedRecord? =
    suspendCoroutineUninterceptedOrReturn<Any?> { findRecord(recordKey, it as db.c_2) } as CachedRecord?

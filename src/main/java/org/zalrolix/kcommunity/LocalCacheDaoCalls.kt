// Adapter: the cached_records DAO's Java suspend methods (continuation last) as Kotlin suspend calls.
package org.zalrolix.kcommunity

import app.sync.CachedRecord
import app.sync.LocalCacheDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The DAO takes a compiled suspend function's continuation, which this function's own state machine is. */
suspend fun LocalCacheDao.saveRecords(records: List<CachedRecord>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { saveRecords(records, it as db.c_2) }
}

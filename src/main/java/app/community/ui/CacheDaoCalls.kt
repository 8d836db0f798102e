// Adapter: the cached_records DAO's save under the name cacheDao()'s callers use (insert), as a Kotlin suspend call.
package app.community.ui

import app.sync.CachedRecord
import app.sync.LocalCacheDao
import org.zalrolix.kcommunity.saveRecords

suspend fun LocalCacheDao.insert(records: List<CachedRecord>) = saveRecords(records)

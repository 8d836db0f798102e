package app.mail

import app.community.ui.findRecordByKey
import app.sync.CachedRecord
import app.sync.LocalCacheDao

/** LocalCacheDao.findRecord under the name LoadMailboxTask (SuspendTask.kt) uses: the record under [recordKey], or null. */
suspend fun LocalCacheDao.getRecord(recordKey: String): CachedRecord? = findRecordByKey(recordKey)

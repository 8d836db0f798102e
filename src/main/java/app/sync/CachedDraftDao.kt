// Own class written from its caller (DraftSaver's offline path): the drafts table as the mail drafts write it.
package app.sync

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.data.LocalDatabase

/**
 * The drafts DAO under the name DraftSaver uses (LocalDatabase.draftCacheDao), written by hand: only the member its
 * caller uses. The row is written as the database's insert adapter writes a Draft (kind "mail"), in Room's transaction.
 */
class CachedDraftDao(private val database: LocalDatabase) {
    private val db: RoomDatabase get() = database as Any as RoomDatabase

    /** Stores the draft, replacing a row with the same id. */
    suspend fun primarykey(draft: CachedDraft) = withContext(Dispatchers.IO) {
        db.runInTransaction(Runnable { db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO drafts (draftId, kind, payload, updatedAt) VALUES (?, ?, ?, ?)",
            arrayOf<Any?>(draft.clientRequestId, "mail", draft.payloadJson, draft.updatedAt),
        ) })
    }
}

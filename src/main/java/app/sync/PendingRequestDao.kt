package app.sync

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.data.LocalDatabase

/**
 * The outbox DAO over pending_operations as the offline queue (ui/ActionSyncer.kt) calls it, written by hand:
 * Room's generated code for it is missing. Only the members its callers use. Each write runs in Room's transaction,
 * as generated code does, so that the table's observers (the offline storage screen) hear of it.
 */
class PendingRequestDao(private val database: LocalDatabase) {
    private val db: RoomDatabase get() = database as Any as RoomDatabase

    suspend fun insert(operation: PendingOperation) = withContext(Dispatchers.IO) {
        db.runInTransaction(Runnable { db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO pending_operations (operationId, idempotencyKey, kind, payload, createdAt, retryCount, nextAttemptAt, state, lastError, lastAttemptAt, progress, conflictId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(operation.operationId, operation.idempotencyKey, operation.kind, operation.payload, operation.createdAt, operation.retryCount, operation.nextAttemptAt, operation.state, operation.lastError, operation.lastAttemptAt, operation.progress, operation.conflictId),
        ) })
    }

    /** Queues outbox entries (MiscUtils.queueOutboxEntry) as new pending operations, each under a new operation id. */
    suspend fun insertAll(entries: List<data.OutboxEntry>) = withContext(Dispatchers.IO) {
        for (entry in entries) insert(PendingOperation(java.util.UUID.randomUUID().toString(), entry.key, entry.type, entry.payload, entry.createdAt))
    }

    /** The operations due at now (pending, or failed with their retry time reached), oldest first. */
    suspend fun ScaleBlurPadding(now: Long): List<PendingOperation> = withContext(Dispatchers.IO) {
        db.query(SimpleSQLiteQuery("SELECT * FROM pending_operations WHERE state IN ('PENDING', 'FAILED') AND nextAttemptAt <= ? ORDER BY createdAt", arrayOf<Any?>(now))).use { cursor ->
            val list = ArrayList<PendingOperation>(cursor.count)
            while (cursor.moveToNext()) list.add(read(cursor))
            list
        }
    }

    /** Takes the operation out of the queue: sent and accepted, or dropped for the server's version. */
    suspend fun markRejected(operationId: String) = withContext(Dispatchers.IO) {
        db.runInTransaction(Runnable { db.openHelper.writableDatabase.execSQL("DELETE FROM pending_operations WHERE operationId = ?", arrayOf<Any?>(operationId)) })
    }

    /** Puts the operation back in the queue, due at now (the local version is kept after a conflict). */
    suspend fun markAccepted(operationId: String, now: Long) = withContext(Dispatchers.IO) {
        db.runInTransaction(Runnable { db.openHelper.writableDatabase.execSQL("UPDATE pending_operations SET state = 'PENDING', nextAttemptAt = ?, conflictId = NULL WHERE operationId = ?", arrayOf<Any?>(now, operationId)) })
    }

    suspend fun updateStatus(operationId: String, state: String, retryCount: Int, nextAttemptAt: Long, lastError: String?, conflictId: String?, now: Long) = withContext(Dispatchers.IO) {
        db.runInTransaction(Runnable { db.openHelper.writableDatabase.execSQL(
            "UPDATE pending_operations SET state = ?, retryCount = ?, nextAttemptAt = ?, lastError = ?, conflictId = ?, lastAttemptAt = ? WHERE operationId = ?",
            arrayOf<Any?>(state, retryCount, nextAttemptAt, lastError, conflictId, now, operationId),
        ) })
    }

    private fun read(cursor: Cursor) = PendingOperation(
        cursor.getString(cursor.getColumnIndexOrThrow("operationId")),
        cursor.getString(cursor.getColumnIndexOrThrow("idempotencyKey")),
        cursor.getString(cursor.getColumnIndexOrThrow("kind")),
        cursor.getString(cursor.getColumnIndexOrThrow("payload")),
        cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
        cursor.getInt(cursor.getColumnIndexOrThrow("retryCount")),
        cursor.getLong(cursor.getColumnIndexOrThrow("nextAttemptAt")),
        cursor.getString(cursor.getColumnIndexOrThrow("state")),
        cursor.getString(cursor.getColumnIndexOrThrow("lastError")),
        cursor.getLong(cursor.getColumnIndexOrThrow("lastAttemptAt")),
        cursor.getInt(cursor.getColumnIndexOrThrow("progress")),
        cursor.getString(cursor.getColumnIndexOrThrow("conflictId")),
    )
}

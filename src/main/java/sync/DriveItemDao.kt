/*
 * Stores and reads drive_items_cache rows as DriveItemEntity values through the LocalDatabase it
 * is given, viewed as a RoomDatabase. saveItems writes a whole batch inside one transaction.
 * findById runs one query and maps the first row with read, which turns the integer flag columns
 * back into booleans. The two methods pass booleans in and read them back by the same 1 and 0
 * convention.
 */
package sync

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.sync.DriveItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.data.LocalDatabase

/**
 * The drive_items_cache DAO, written by hand from its callers (DriveItemDownloader, cacheDriveItems and
 * CoroutineAction's open): Room's generated code for it is missing. Like Room's suspend DAO methods, each runs on
 * the IO dispatcher.
 */
class DriveItemDao(private val database: LocalDatabase) {
    /**
     * This is a cast, not a conversion: if the database is not a RoomDatabase at run time, the
     * first use throws ClassCastException.
     */
    private val db: RoomDatabase get() = database as Any as RoomDatabase

    /** Stores the rows, each replacing the one with its itemId. */
    suspend fun saveItems(items: List<DriveItemEntity>) = withContext(Dispatchers.IO) {
        // If any insert throws, the transaction rolls back and none of the batch is kept; an empty
        // list writes nothing.
        db.runInTransaction(Runnable {
            for (item in items) {
                // Boolean arguments are bound as 1 or 0, which matches read's != 0 test.
                db.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO drive_items_cache (itemId, parentId, name, mimeType, byteSize, isFolder, ownerEmail, canEdit, shared, deleted, updatedAt, localPath, offlineAvailable, payloadJson) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf<Any?>(item.itemId, item.parentId, item.name, item.mimeType, item.byteSize, item.isFolder, item.ownerEmail,
                        item.canEdit, item.shared, item.deleted, item.updatedAt, item.localPath, item.offlineAvailable, item.payloadJson),
                )
            }
        })
    }

    /** The stored row of the item, or null. */
    suspend fun findById(itemId: String): DriveItemEntity? = withContext(Dispatchers.IO) {
        // LIMIT 1 with moveToFirst means no match gives null, and use closes the cursor either
        // way.
        db.query(SimpleSQLiteQuery("SELECT * FROM drive_items_cache WHERE itemId = ? LIMIT 1", arrayOf<Any?>(itemId))).use { cursor ->
            if (cursor.moveToFirst()) read(cursor) else null
        }
    }

    /**
     * Columns are found by name, so their order in the table doesn't matter, and a missing column
     * throws IllegalArgumentException. A NULL column gives null from getString but 0 from getLong
     * and getInt.
     */
    private fun read(cursor: Cursor) = DriveItemEntity(
        cursor.getString(cursor.getColumnIndexOrThrow("itemId")),
        cursor.getString(cursor.getColumnIndexOrThrow("parentId")),
        cursor.getString(cursor.getColumnIndexOrThrow("name")),
        cursor.getString(cursor.getColumnIndexOrThrow("mimeType")),
        cursor.getLong(cursor.getColumnIndexOrThrow("byteSize")),
        cursor.getInt(cursor.getColumnIndexOrThrow("isFolder")) != 0,
        cursor.getString(cursor.getColumnIndexOrThrow("ownerEmail")),
        cursor.getInt(cursor.getColumnIndexOrThrow("canEdit")) != 0,
        cursor.getInt(cursor.getColumnIndexOrThrow("shared")) != 0,
        cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) != 0,
        cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt")),
        cursor.getString(cursor.getColumnIndexOrThrow("localPath")),
        cursor.getInt(cursor.getColumnIndexOrThrow("offlineAvailable")) != 0,
        cursor.getString(cursor.getColumnIndexOrThrow("payloadJson")),
    )
}

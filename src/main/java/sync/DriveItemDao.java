package sync;

import android.database.Cursor;

import app.sync.DriveItemEntity;

import java.util.List;

import org.zalrolix.kcommunity.data.LocalDatabase;

/**
 * The drive_items_cache DAO (Room-style, written from its callers: DriveItemDownloader, cacheDriveItems and
 * CoroutineAction's open).
 */
public final class DriveItemDao {
    public final LocalDatabase db;

    public DriveItemDao(LocalDatabase db) {
        this.db = db;
    }

    /** Stores the rows, each replacing the one with its itemId. */
    public final void saveItems(List<DriveItemEntity> items) {
        androidx.room.RoomDatabase room = (androidx.room.RoomDatabase) (Object) db;
        room.runInTransaction(() -> {
            for (DriveItemEntity item : items) {
                room.getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT OR REPLACE INTO drive_items_cache (itemId, parentId, name, mimeType, byteSize, isFolder, ownerEmail, canEdit, shared, deleted, updatedAt, localPath, offlineAvailable, payloadJson) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{item.itemId, item.parentId, item.name, item.mimeType, item.byteSize, item.isFolder ? 1 : 0,
                                item.ownerEmail, item.canEdit ? 1 : 0, item.shared ? 1 : 0, item.deleted ? 1 : 0, item.updatedAt,
                                item.localPath, item.offlineAvailable ? 1 : 0, item.payloadJson});
            }
        });
    }

    /** The stored row of the item, or null. */
    public final DriveItemEntity findById(String itemId) {
        androidx.room.RoomDatabase room = (androidx.room.RoomDatabase) (Object) db;
        try (Cursor cursor = room.query(new androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT * FROM drive_items_cache WHERE itemId = ? LIMIT 1", new Object[]{itemId}), null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DriveItemEntity(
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
                    cursor.getString(cursor.getColumnIndexOrThrow("payloadJson")));
        }
    }
}

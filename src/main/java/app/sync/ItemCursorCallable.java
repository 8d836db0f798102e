/*
 * Runs a prepared Room query on the database held in the owner's storage field and turns the rows
 * into DriveItemEntity objects. kind chooses the result shape: 0 and 1 return an ArrayList of
 * every row, and any other value returns the first row's entity, or null when there are no rows.
 * Each branch looks up all fourteen column positions by name, reads text columns with a null check
 * and turns integer flags into booleans. A finally block then closes the cursor and releases the
 * query, so an instance serves one call.
 */
package app.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.drive.DriveFilesKt;

import org.zalrolix.kcommunity.data.RoomAdapters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The raw Callable returns Object, so callers cast the result to ArrayList or DriveItemEntity
 * according to the kind they passed.
 */
public final class ItemCursorCallable implements Callable {
    /**
     * 0 or 1 gives a list of all rows; any other value gives a single entity or null.
     */
    public final int kind;
    /**
     * Only its storage field is used, cast to RoomDatabase.
     */
    public final PositionTracker owner;
    /**
     * Released at the end of call on every path, including when a row read throws.
     */
    public final RoomSQLiteQuery query;

    public ItemCursorCallable(final PositionTracker owner, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * The switch lists default before case 1, which does not change which branch a kind selects;
     * case 0 and case 1 have identical bodies.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Opens a cursor over the query's rows; the finally block below closes it.
                RoomDatabase database = (RoomDatabase)this.owner.storage;
                final Cursor cursor = RoomAdapters.query(database, query);
                try {
                    // Column positions are resolved by name once, before any row is read, so each
                    // row uses stored indexes and the mapping does not depend on the SELECT's
                    // column order.
                    final int itemIdIndex = DriveFilesKt.columnIndexOrThrow(cursor, "itemId");
                    final int parentIdIndex = DriveFilesKt.columnIndexOrThrow(cursor, "parentId");
                    final int nameIndex = DriveFilesKt.columnIndexOrThrow(cursor, "name");
                    final int mimeTypeIndex = DriveFilesKt.columnIndexOrThrow(cursor, "mimeType");
                    final int byteSizeIndex = DriveFilesKt.columnIndexOrThrow(cursor, "byteSize");
                    final int isFolderIndex = DriveFilesKt.columnIndexOrThrow(cursor, "isFolder");
                    final int ownerEmailIndex = DriveFilesKt.columnIndexOrThrow(cursor, "ownerEmail");
                    final int canEditIndex = DriveFilesKt.columnIndexOrThrow(cursor, "canEdit");
                    final int sharedIndex = DriveFilesKt.columnIndexOrThrow(cursor, "shared");
                    final int deletedIndex = DriveFilesKt.columnIndexOrThrow(cursor, "deleted");
                    final int updatedAtIndex = DriveFilesKt.columnIndexOrThrow(cursor, "updatedAt");
                    final int localPathIndex = DriveFilesKt.columnIndexOrThrow(cursor, "localPath");
                    final int offlineAvailableIndex = DriveFilesKt.columnIndexOrThrow(cursor, "offlineAvailable");
                    final int payloadJsonIndex = DriveFilesKt.columnIndexOrThrow(cursor, "payloadJson");
                    // getCount sizes the list up front, so adding one entity per row does not make
                    // it grow.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last; an empty result gives an empty list,
                    // not null.
                    while (cursor.moveToNext()) {
                        String itemId;
                        // Text columns are checked with isNull so a SQL NULL becomes a null
                        // String; parentId, name, mimeType, ownerEmail, localPath and payloadJson
                        // follow the same pattern.
                        if (cursor.isNull(itemIdIndex)) {
                            itemId = null;
                        }
                        else {
                            itemId = cursor.getString(itemIdIndex);
                        }
                        String parentId;
                        if (cursor.isNull(parentIdIndex)) {
                            parentId = null;
                        }
                        else {
                            parentId = cursor.getString(parentIdIndex);
                        }
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String mimeType;
                        if (cursor.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        }
                        else {
                            mimeType = cursor.getString(mimeTypeIndex);
                        }
                        // byteSize and updatedAt are read as longs without a null check.
                        final long byteSize = cursor.getLong(byteSizeIndex);
                        // Flags become booleans by comparison with 0: 0 gives false, and 1 or any
                        // other non-zero value gives true.
                        final boolean isFolder = cursor.getInt(isFolderIndex) != 0;
                        String ownerEmail;
                        if (cursor.isNull(ownerEmailIndex)) {
                            ownerEmail = null;
                        }
                        else {
                            ownerEmail = cursor.getString(ownerEmailIndex);
                        }
                        final boolean canEdit = cursor.getInt(canEditIndex) != 0;
                        final boolean shared = cursor.getInt(sharedIndex) != 0;
                        final boolean deleted = cursor.getInt(deletedIndex) != 0;
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        String localPath;
                        if (cursor.isNull(localPathIndex)) {
                            localPath = null;
                        }
                        else {
                            localPath = cursor.getString(localPathIndex);
                        }
                        final boolean offlineAvailable = cursor.getInt(offlineAvailableIndex) != 0;
                        String payloadJson;
                        if (cursor.isNull(payloadJsonIndex)) {
                            payloadJson = null;
                        }
                        else {
                            payloadJson = cursor.getString(payloadJsonIndex);
                        }
                        // Argument order must match the DriveItemEntity constructor: ids, name,
                        // type, size, folder flag, owner, the three permission and state flags,
                        // timestamp, local path, offline flag and payload.
                        list.add(new DriveItemEntity(itemId, parentId, name, mimeType, byteSize, isFolder, ownerEmail, canEdit, shared, deleted, updatedAt, localPath, offlineAvailable, payloadJson));
                    }
                    return list;
                }
                finally {
                    // The cursor is closed before the query is released, on normal return and on
                    // any exception thrown while reading.
                    cursor.close();
                    query.release();
                }
            }
            default: {
                // Same column setup as case 0, but at most one entity is built.
                RoomDatabase database = (RoomDatabase)this.owner.storage;
                final Cursor cursor = RoomAdapters.query(database, query);
                try {
                    final int itemIdIndex = DriveFilesKt.columnIndexOrThrow(cursor, "itemId");
                    final int parentIdIndex = DriveFilesKt.columnIndexOrThrow(cursor, "parentId");
                    final int nameIndex = DriveFilesKt.columnIndexOrThrow(cursor, "name");
                    final int mimeTypeIndex = DriveFilesKt.columnIndexOrThrow(cursor, "mimeType");
                    final int byteSizeIndex = DriveFilesKt.columnIndexOrThrow(cursor, "byteSize");
                    final int isFolderIndex = DriveFilesKt.columnIndexOrThrow(cursor, "isFolder");
                    final int ownerEmailIndex = DriveFilesKt.columnIndexOrThrow(cursor, "ownerEmail");
                    final int canEditIndex = DriveFilesKt.columnIndexOrThrow(cursor, "canEdit");
                    final int sharedIndex = DriveFilesKt.columnIndexOrThrow(cursor, "shared");
                    final int deletedIndex = DriveFilesKt.columnIndexOrThrow(cursor, "deleted");
                    final int updatedAtIndex = DriveFilesKt.columnIndexOrThrow(cursor, "updatedAt");
                    final int localPathIndex = DriveFilesKt.columnIndexOrThrow(cursor, "localPath");
                    final int offlineAvailableIndex = DriveFilesKt.columnIndexOrThrow(cursor, "offlineAvailable");
                    final int payloadJsonIndex = DriveFilesKt.columnIndexOrThrow(cursor, "payloadJson");
                    DriveItemEntity driveItemEntity;
                    // moveToFirst returns false for an empty result, which gives null; rows after
                    // the first are ignored even when the query returns several.
                    if (cursor.moveToFirst()) {
                        String itemId;
                        if (cursor.isNull(itemIdIndex)) {
                            itemId = null;
                        }
                        else {
                            itemId = cursor.getString(itemIdIndex);
                        }
                        String parentId;
                        if (cursor.isNull(parentIdIndex)) {
                            parentId = null;
                        }
                        else {
                            parentId = cursor.getString(parentIdIndex);
                        }
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String mimeType;
                        if (cursor.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        }
                        else {
                            mimeType = cursor.getString(mimeTypeIndex);
                        }
                        // Same field order and null handling as the list branches, with
                        // ownerEmail, localPath and payloadJson checked inline.
                        driveItemEntity = new DriveItemEntity(itemId, parentId, name, mimeType, cursor.getLong(byteSizeIndex), cursor.getInt(isFolderIndex) != 0, cursor.isNull(ownerEmailIndex) ? null : cursor.getString(ownerEmailIndex), cursor.getInt(canEditIndex) != 0, cursor.getInt(sharedIndex) != 0, cursor.getInt(deletedIndex) != 0, cursor.getLong(updatedAtIndex), cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex), cursor.getInt(offlineAvailableIndex) != 0, cursor.isNull(payloadJsonIndex) ? null : cursor.getString(payloadJsonIndex));
                    }
                    else {
                        driveItemEntity = null;
                    }
                    return driveItemEntity;
                }
                finally {
                    // Runs whether an entity, null or an exception leaves the try block.
                    cursor.close();
                    query.release();
                }
            }
            // Repeats case 0 exactly and returns a list of every row.
            case 1: {
                RoomDatabase database = (RoomDatabase)this.owner.storage;
                final Cursor cursor = RoomAdapters.query(database, query);
                try {
                    final int itemIdIndex = DriveFilesKt.columnIndexOrThrow(cursor, "itemId");
                    final int parentIdIndex = DriveFilesKt.columnIndexOrThrow(cursor, "parentId");
                    final int nameIndex = DriveFilesKt.columnIndexOrThrow(cursor, "name");
                    final int mimeTypeIndex = DriveFilesKt.columnIndexOrThrow(cursor, "mimeType");
                    final int byteSizeIndex = DriveFilesKt.columnIndexOrThrow(cursor, "byteSize");
                    final int isFolderIndex = DriveFilesKt.columnIndexOrThrow(cursor, "isFolder");
                    final int ownerEmailIndex = DriveFilesKt.columnIndexOrThrow(cursor, "ownerEmail");
                    final int canEditIndex = DriveFilesKt.columnIndexOrThrow(cursor, "canEdit");
                    final int sharedIndex = DriveFilesKt.columnIndexOrThrow(cursor, "shared");
                    final int deletedIndex = DriveFilesKt.columnIndexOrThrow(cursor, "deleted");
                    final int updatedAtIndex = DriveFilesKt.columnIndexOrThrow(cursor, "updatedAt");
                    final int localPathIndex = DriveFilesKt.columnIndexOrThrow(cursor, "localPath");
                    final int offlineAvailableIndex = DriveFilesKt.columnIndexOrThrow(cursor, "offlineAvailable");
                    final int payloadJsonIndex = DriveFilesKt.columnIndexOrThrow(cursor, "payloadJson");
                    // Sized from the row count for the same reason as in case 0.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String itemId;
                        // A SQL NULL in a text column becomes null instead of reaching getString.
                        if (cursor.isNull(itemIdIndex)) {
                            itemId = null;
                        }
                        else {
                            itemId = cursor.getString(itemIdIndex);
                        }
                        String parentId;
                        if (cursor.isNull(parentIdIndex)) {
                            parentId = null;
                        }
                        else {
                            parentId = cursor.getString(parentIdIndex);
                        }
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String mimeType;
                        if (cursor.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        }
                        else {
                            mimeType = cursor.getString(mimeTypeIndex);
                        }
                        final long byteSize = cursor.getLong(byteSizeIndex);
                        final boolean isFolder = cursor.getInt(isFolderIndex) != 0;
                        String ownerEmail;
                        if (cursor.isNull(ownerEmailIndex)) {
                            ownerEmail = null;
                        }
                        else {
                            ownerEmail = cursor.getString(ownerEmailIndex);
                        }
                        final boolean canEdit = cursor.getInt(canEditIndex) != 0;
                        final boolean shared = cursor.getInt(sharedIndex) != 0;
                        final boolean deleted = cursor.getInt(deletedIndex) != 0;
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        String localPath;
                        if (cursor.isNull(localPathIndex)) {
                            localPath = null;
                        }
                        else {
                            localPath = cursor.getString(localPathIndex);
                        }
                        final boolean offlineAvailable = cursor.getInt(offlineAvailableIndex) != 0;
                        String payloadJson;
                        if (cursor.isNull(payloadJsonIndex)) {
                            payloadJson = null;
                        }
                        else {
                            payloadJson = cursor.getString(payloadJsonIndex);
                        }
                        // Fields are passed in the same order as in case 0, so any change to the
                        // entity constructor must be applied to all three branches.
                        list.add(new DriveItemEntity(itemId, parentId, name, mimeType, byteSize, isFolder, ownerEmail, canEdit, shared, deleted, updatedAt, localPath, offlineAvailable, payloadJson));
                    }
                    return list;
                }
                finally {
                    // Closes the cursor, then releases the query, as in the other branches.
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}

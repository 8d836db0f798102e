/*
 * Reads and writes the workspace_conflicts table through the db field, which nothing here assigns,
 * so it must be set before any call. The flow from observeOpen names the table, and both writes
 * ask the invalidation tracker to refresh, which is what makes that flow emit again. The writes
 * use raw SQL, and insert uses INSERT OR REPLACE, so a row that clashes on a unique key is
 * replaced. The writes also cast db to RoomDatabase, so the object must be one at run time.
 */
package sync;

import android.database.Cursor;

import app.coroutines.o_2;

import app.sync.WorkspaceConflictEntity;

import cursors.CursorColumns;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import queries.QueryRunner;

/**
 * The workspace_conflicts DAO (Room-style, written from its callers): conflicts that the outbox recorded.
 */
public final class ConflictDao {
    public o_2 db;

    /** The open conflicts, oldest first, at most limit of them; emits again whenever the table changes. */
    public final kotlinx.coroutines.flow.Flow<List<WorkspaceConflictEntity>> observeOpen(int limit) {
        // The query and its bound limit are made once per observeOpen call, so every rerun of the
        // Callable reads with the same limit.
        final k6.q_2 query = k6.q_2.b("SELECT * FROM workspace_conflicts WHERE state = 'OPEN' ORDER BY createdAt LIMIT ?", 1);
        // In SQLite a negative limit means no limit, and 0 gives an empty list.
        query.bindLong((long) limit, 1);
        return a.a_2.createFlow(db, false, new String[]{"workspace_conflicts"}, new Callable() {
            @Override
            public Object call() {
                // Each time the Callable runs it opens a fresh cursor and builds a new list.
                Cursor cursor = QueryRunner.query(db, query);
                try {
                    // getCount sizes the list up front, and the rows are added in the query's
                    // createdAt order.
                    List list = new ArrayList(cursor.getCount());
                    // resolvedAt is looked up once because each row reads it twice, for the null
                    // check and for the value; the other columns are looked up again on every row.
                    int resolvedAt = CursorColumns.indexOrThrow(cursor, "resolvedAt");
                    while (cursor.moveToNext()) {
                        // A NULL resolvedAt stays null rather than becoming 0, so an open conflict
                        // carries no resolution time.
                        list.add(new WorkspaceConflictEntity(
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "conflictId")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "operationId")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "entityType")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "entityId")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "localPayload")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "remotePayload")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "state")),
                                cursor.getLong(CursorColumns.indexOrThrow(cursor, "createdAt")),
                                cursor.isNull(resolvedAt) ? null : cursor.getLong(resolvedAt)));
                    }
                    return list;
                } finally {
                    // The cursor is closed even when reading a row throws, so no rerun leaves a
                    // cursor open.
                    cursor.close();
                }
            }
        });
    }

    /** Records a conflict the outbox met (ui/ActionSyncer.kt). */
    public final void insert(WorkspaceConflictEntity conflict) {
        ((androidx.room.RoomDatabase) (Object) db).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO workspace_conflicts (conflictId, operationId, entityType, entityId, localPayload, remotePayload, state, createdAt, resolvedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{conflict.conflictId, conflict.operationId, conflict.entityType, conflict.entityId,
                        conflict.localPayload, conflict.remotePayload, conflict.state, conflict.createdAt, conflict.resolvedAt});
        // As Room's own writes do: the table's observers (the offline storage screen) hear of the change.
        ((androidx.room.RoomDatabase) (Object) db).getInvalidationTracker().refreshVersionsAsync();
    }

    /** Closes the conflict, stamped with when it was acknowledged (ui/ActionSyncer.kt acknowledgeItem). */
    public final void acknowledgeByIdSelf(String conflictId, long now) {
        ((androidx.room.RoomDatabase) (Object) db).getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE workspace_conflicts SET state = 'RESOLVED', resolvedAt = ? WHERE conflictId = ?",
                new Object[]{now, conflictId});
        ((androidx.room.RoomDatabase) (Object) db).getInvalidationTracker().refreshVersionsAsync();
    }
}

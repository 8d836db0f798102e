/*
 * Runs a prepared RoomQuery against the DAO's database and maps every result row to a
 * PendingOperation, returning them in cursor order as an ArrayList. Both variants read and map
 * rows the same way and differ only in who releases the statement. Variant 0 keeps the statement
 * across calls and releases it in finalize, leaving it available for further calls; any other
 * variant releases it in the finally of its call, and its finalize only defers to the superclass.
 */
package app.sync;

import android.database.Cursor;

import cursors.CursorColumns;

import queries.QueryRunner;

import storage.Database;
import storage.RoomQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PendingOperationQuery implements Callable {
    public final int variant;
    public final PendingRequestDao dao;
    public final RoomQuery statement;

    public PendingOperationQuery(PendingRequestDao dao, RoomQuery statement, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    // The cursor is obtained before the try, so only a query that returned a
                    // cursor reaches the finally that closes it.
                    Cursor cursor = QueryRunner.query((Database) this.dao.database, this.statement);
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once per call, before the loop,
                        // so each row then reads by index without repeating the lookup.
                        int operationIdIndex = CursorColumns.indexOrThrow(cursor, "operationId");
                        int idempotencyKeyIndex = CursorColumns.indexOrThrow(cursor, "idempotencyKey");
                        int kindIndex = CursorColumns.indexOrThrow(cursor, "kind");
                        int payloadIndex = CursorColumns.indexOrThrow(cursor, "payload");
                        int createdAtIndex = CursorColumns.indexOrThrow(cursor, "createdAt");
                        int retryCountIndex = CursorColumns.indexOrThrow(cursor, "retryCount");
                        int nextAttemptAtIndex = CursorColumns.indexOrThrow(cursor, "nextAttemptAt");
                        int stateIndex = CursorColumns.indexOrThrow(cursor, "state");
                        int lastErrorIndex = CursorColumns.indexOrThrow(cursor, "lastError");
                        int lastAttemptAtIndex = CursorColumns.indexOrThrow(cursor, "lastAttemptAt");
                        int progressIndex = CursorColumns.indexOrThrow(cursor, "progress");
                        int conflictIdIndex = CursorColumns.indexOrThrow(cursor, "conflictId");
                        // Presized to the row count; an empty result yields an empty list, never
                        // null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The text columns are checked with isNull and become null for a SQL
                            // NULL, while the five numeric columns are read directly with no null
                            // check.
                            boolean operationIdNull = cursor.isNull(operationIdIndex);
                            // conflictId starts as null and is only overwritten when its column
                            // holds a value, which gives the same result as the ternary used for
                            // the other text columns.
                            String conflictId = null;
                            String operationId = operationIdNull ? null : cursor.getString(operationIdIndex);
                            String idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                            String kind = cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex);
                            String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            int retryCount = cursor.getInt(retryCountIndex);
                            long nextAttemptAt = cursor.getLong(nextAttemptAtIndex);
                            String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                            String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                            long lastAttemptAt = cursor.getLong(lastAttemptAtIndex);
                            int progress = cursor.getInt(progressIndex);
                            if (!cursor.isNull(conflictIdIndex)) {
                                conflictId = cursor.getString(conflictIdIndex);
                            }
                            // Arguments follow the twelve-argument constructor's order;
                            // constructing also derives entityType, action and status from kind
                            // and state, so a row whose kind is null makes the constructor throw,
                            // and the finally still closes the cursor.
                            list.add(new PendingOperation(operationId, idempotencyKey, kind, payload, createdAt, retryCount, nextAttemptAt, state, lastError, lastAttemptAt, progress, conflictId));
                        }
                    } finally {
                        // Closed even when a row fails to map, but the statement is kept open:
                        // variant 0 releases it only in finalize.
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    Database database = (Database) this.dao.database;
                    RoomQuery statement = this.statement;
                    // Same mapping as variant 0; only the cleanup in the finally below differs.
                    Cursor cursor = QueryRunner.query(database, statement);
                    ArrayList list;
                    try {
                        int operationIdIndex = CursorColumns.indexOrThrow(cursor, "operationId");
                        int idempotencyKeyIndex = CursorColumns.indexOrThrow(cursor, "idempotencyKey");
                        int kindIndex = CursorColumns.indexOrThrow(cursor, "kind");
                        int payloadIndex = CursorColumns.indexOrThrow(cursor, "payload");
                        int createdAtIndex = CursorColumns.indexOrThrow(cursor, "createdAt");
                        int retryCountIndex = CursorColumns.indexOrThrow(cursor, "retryCount");
                        int nextAttemptAtIndex = CursorColumns.indexOrThrow(cursor, "nextAttemptAt");
                        int stateIndex = CursorColumns.indexOrThrow(cursor, "state");
                        int lastErrorIndex = CursorColumns.indexOrThrow(cursor, "lastError");
                        int lastAttemptAtIndex = CursorColumns.indexOrThrow(cursor, "lastAttemptAt");
                        int progressIndex = CursorColumns.indexOrThrow(cursor, "progress");
                        int conflictIdIndex = CursorColumns.indexOrThrow(cursor, "conflictId");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            boolean operationIdNull = cursor.isNull(operationIdIndex);
                            String conflictId = null;
                            String operationId = operationIdNull ? null : cursor.getString(operationIdIndex);
                            String idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                            String kind = cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex);
                            String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            int retryCount = cursor.getInt(retryCountIndex);
                            long nextAttemptAt = cursor.getLong(nextAttemptAtIndex);
                            String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                            String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                            long lastAttemptAt = cursor.getLong(lastAttemptAtIndex);
                            int progress = cursor.getInt(progressIndex);
                            if (!cursor.isNull(conflictIdIndex)) {
                                conflictId = cursor.getString(conflictIdIndex);
                            }
                            list.add(new PendingOperation(operationId, idempotencyKey, kind, payload, createdAt, retryCount, nextAttemptAt, state, lastError, lastAttemptAt, progress, conflictId));
                        }
                    } finally {
                        cursor.close();
                        // Released right after the cursor closes, inside the same finally, so this
                        // instance serves a single call and its finalize has nothing left to
                        // release.
                        statement.release();
                    }
                    return list;
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            case 0:
                // The only release point for variant 0, reached when the object is finalized;
                // super.finalize is not called on this path.
                this.statement.release();
                return;
            default:
                // The statement was already released in call(), so only the superclass finalizer
                // runs.
                super.finalize();
                return;
        }
    }
}

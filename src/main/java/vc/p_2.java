/*
 * Writes pending operations inside a transaction and reads them back oldest first as a stream of
 * lists. insert wraps insertAdapter's call in db's begin, mark-successful and end calls.
 * observeAll binds its limit into a query and passes a Callable to a.a_2.createFlow together with
 * the pending_operations table name. That Callable turns each cursor row into a PendingOperation
 * built from twelve columns. Both methods go through the public db field, so it must be set before
 * either is called, and insert also needs insertAdapter.
 */
package vc;

import android.database.Cursor;

import app.coroutines.o_2;

import app.sync.PendingOperation;

import cursors.CursorColumns;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import queries.QueryRunner;

/**
 * The pending_operations DAO (Room-generated): the outbox of operations waiting to be sent.
 */
public class p_2 {
    public o_2 db;
    public e7.b_2 insertAdapter;

    public final void insert(PendingOperation operation) {
        db.beginTransaction();
        try {
            insertAdapter.insert(operation);
            // The transaction is marked successful only after insert returns; if insert throws,
            // this line is skipped and endTransaction ends an unmarked transaction.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The oldest operations first, at most limit of them; emits again whenever the table changes. */
    public final kotlinx.coroutines.flow.Flow<List<PendingOperation>> observeAll(int limit) {
        final k6.q_2 query = k6.q_2.b("SELECT * FROM pending_operations ORDER BY createdAt LIMIT ?", 1);
        // Binds limit into the query's single ? placeholder, so a limit of 50 reads at most 50
        // rows.
        query.bindLong((long) limit, 1);
        return a.a_2.createFlow(db, false, new String[]{"pending_operations"}, new Callable() {
            @Override
            public Object call() {
                // Each run of the Callable queries again and builds a fresh list.
                Cursor cursor = QueryRunner.query(db, query);
                try {
                    // Pre-sized to the row count; an empty table gives an empty list, not null.
                    List list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is found by name rather than by position, so the column
                        // order of SELECT * need not match the constructor's argument order.
                        list.add(new PendingOperation(
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "operationId")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "idempotencyKey")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "kind")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "payload")),
                                cursor.getLong(CursorColumns.indexOrThrow(cursor, "createdAt")),
                                cursor.getInt(CursorColumns.indexOrThrow(cursor, "retryCount")),
                                cursor.getLong(CursorColumns.indexOrThrow(cursor, "nextAttemptAt")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "state")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "lastError")),
                                cursor.getLong(CursorColumns.indexOrThrow(cursor, "lastAttemptAt")),
                                cursor.getInt(CursorColumns.indexOrThrow(cursor, "progress")),
                                cursor.getString(CursorColumns.indexOrThrow(cursor, "conflictId"))));
                    }
                    return list;
                } finally {
                    // Closing in finally releases the cursor even when a row fails to convert.
                    cursor.close();
                }
            }
        });
    }
}

/*
 * Reads and writes sync_state rows. upsert writes one SyncState through insertAdapter inside a
 * transaction. getSyncState looks up one row by key and maps it back to a SyncState. Both hand
 * their work as a Callable to a helper along with the continuation. The public db and
 * insertAdapter fields are set after construction and must be in place before either call.
 */
package sync;

/**
 * The sync_state DAO (Room-generated).
 */
public final class SyncStateDao {
    public final int kind;
    public app.coroutines.o_2 db;
    public e7.b_2 insertAdapter;
    public e7.h_2 firstStatement;
    public e7.h_2 secondStatement;
    public e7.h_2 thirdStatement;

    public SyncStateDao(int kind) {
        this.kind = kind;
    }

    /** INSERT OR REPLACE of one sync_state row in a transaction (the Kotlin callers' upsert / put). */
    public Object upsert(final app.sync.SyncState state, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) (Object) db, new java.util.concurrent.Callable<Object>() {
            @Override
            public Object call() {
                // An exception from insert skips setTransactionSuccessful, so endTransaction in
                // the finally rolls the write back.
                db.beginTransaction();
                try {
                    insertAdapter.insert(state);
                    db.setTransactionSuccessful();
                    return xa.n_2.a;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    /** The sync_state row of [key], or null (SELECT ... WHERE `key` = ? LIMIT 1, as the first commit's getSyncState). */
    public Object getSyncState(String key, db.c_2 continuation) {
        final k6.q_2 query = k6.q_2.b("SELECT * FROM sync_state WHERE `key` = ? LIMIT 1", 1);
        // Binds key to the first placeholder; SQLite parameter indexes start at 1.
        query.C(key, 1);
        return a.a_2.o((k6.o_2) (Object) db, new android.os.CancellationSignal(), new java.util.concurrent.Callable<Object>() {
            @Override
            public Object call() {
                android.database.Cursor cursor = queries.QueryRunner.query(db, query);
                try {
                    // No matching row, including on an empty table, yields null.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are looked up by name, and the SyncState constructor takes
                    // updatedAt, key, cursor in that order.
                    return new app.sync.SyncState(
                            cursor.getLong(cursors.CursorColumns.indexOrThrow(cursor, "updatedAt")),
                            cursor.getString(cursors.CursorColumns.indexOrThrow(cursor, "key")),
                            cursor.getString(cursors.CursorColumns.indexOrThrow(cursor, "cursor")));
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}

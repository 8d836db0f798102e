/*
 * Runs one cached_records database operation when invoked as a Callable, chosen by kind. Both
 * branches take the database from the DAO's first field. The insert branch also takes the
 * DaoBatcher from its second field. The read branch runs the query argument, maps the first row to
 * a CachedRecord, and closes the cursor and releases the query however it ends.
 */
package dao;

import android.database.Cursor;

import app.sync.CachedRecord;
import app.sync.LocalCacheDao;

import cursors.CursorColumns;

import java.util.List;
import java.util.concurrent.Callable;

import queries.QueryRunner;

import results.VoidResult;

/**
 * The cached_records DAO's suspend bodies; kind 1 saves a list of records in a transaction, kind 2
 * reads the one row its query selects (or null).
 */
public final class DaoCall implements Callable {
    public final int kind;
    public final LocalCacheDao dao;
    public final Object argument;

    public DaoCall(int kind, LocalCacheDao dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        app.coroutines.o_2 database = (app.coroutines.o_2) this.dao.first;
        switch (this.kind) {
            case 1:
                // If the insert throws, endTransaction runs without setTransactionSuccessful, so
                // the whole batch is rolled back.
                database.beginTransaction();
                try {
                    ((DaoBatcher) this.dao.second).insert((Iterable) (List) this.argument);
                    database.setTransactionSuccessful();
                    return VoidResult.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            // Kind 2 lands here, and so does every kind other than 1, reading the argument as a
            // query.
            default: {
                k6.q_2 query = (k6.q_2) this.argument;
                Cursor cursor = QueryRunner.query(database, query);
                try {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Only the first row is read; deleted is stored as an integer, and any nonzero
                    // value counts as true.
                    return new CachedRecord(
                            cursor.getString(CursorColumns.indexOrThrow(cursor, "recordKey")),
                            cursor.getString(CursorColumns.indexOrThrow(cursor, "type")),
                            cursor.getString(CursorColumns.indexOrThrow(cursor, "payload")),
                            cursor.getLong(CursorColumns.indexOrThrow(cursor, "updatedAt")),
                            cursor.getLong(CursorColumns.indexOrThrow(cursor, "version")),
                            cursor.getInt(CursorColumns.indexOrThrow(cursor, "deleted")) != 0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}

/*
 * Writes one set of registration values through a pooled update statement on the DAO's database,
 * inside its own transaction, and returns VoidResult.INSTANCE. The statement is acquired from the
 * pool and bound, then executed, and it is returned to the pool in the outer finally even when the
 * update throws.
 */
package app.sync;

import dao.UpdateStatement;

import results.VoidResult;

import sqlite.SqlStatement;

import storage.Database;
import storage.StatementPool;

import java.util.concurrent.Callable;

public final class RegistrationUpdate implements Callable {
    public final PendingRequestDao dao;
    public final String fid;
    public final int status;
    public final long tokenCreationEpoch;
    public final String authToken;
    public final long refreshExpiry;
    public final String refreshToken;
    public final String fisError;

    public RegistrationUpdate(PendingRequestDao dao, String fid, int status, long tokenCreationEpoch, String authToken, long refreshExpiry, String refreshToken, String fisError) {
        this.dao = dao;
        this.fid = fid;
        this.status = status;
        this.tokenCreationEpoch = tokenCreationEpoch;
        this.authToken = authToken;
        this.refreshExpiry = refreshExpiry;
        this.refreshToken = refreshToken;
        this.fisError = fisError;
    }

    @Override
    public final Object call() {
        PendingRequestDao pendingRequestDao = this.dao;
        StatementPool statementPool = (UpdateStatement) pendingRequestDao.statementPool;
        Database database = (Database) pendingRequestDao.database;
        SqlStatement statement = statementPool.acquire();
        // bindString and bindLong take the value first and the 1-based placeholder index second;
        // fid is bound with no null branch, unlike authToken, refreshToken and fisError.
        statement.bindString(this.fid, 1);
        statement.bindLong(this.status, 2);
        statement.bindLong(this.tokenCreationEpoch, 3);
        String authToken = this.authToken;
        if (authToken == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(authToken, 4);
        }
        statement.bindLong(this.refreshExpiry, 5);
        // Placeholder 6 always gets the constant 0 rather than a field.
        statement.bindLong(0, 6);
        String refreshToken = this.refreshToken;
        if (refreshToken == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(refreshToken, 7);
        }
        String fisError = this.fisError;
        if (fisError == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(fisError, 8);
        }
        // The transaction sits inside the try that releases the statement, so endTransaction runs
        // before the statement goes back to the pool.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        return VoidResult.INSTANCE;
    }
}

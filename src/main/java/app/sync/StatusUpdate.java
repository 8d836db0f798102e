/*
 * Runs one pooled update statement chosen by variant inside its own transaction and returns
 * VoidResult.INSTANCE. Variant 0 expects a PendingRequestDao and uses its statementPoolAux with
 * the timestamp and uploadTempFid. Every other variant expects a ConflictDao and writes RESOLVED
 * with the same two values. Because dao is typed as BaseDao, the constructor accepts either DAO,
 * but passing the wrong one for a variant fails with ClassCastException at the cast.
 */
package app.sync;

import base.BaseDao;

import dao.UpdateStatement;

import results.VoidResult;

import sqlite.SqlStatement;

import storage.Database;
import storage.StatementPool;

import java.util.concurrent.Callable;

public final class StatusUpdate implements Callable {
    public final int variant;
    public final BaseDao dao;
    public final long timestamp;
    /**
     * May be null; each branch then binds SQL NULL in its place instead of a string.
     */
    public final String uploadTempFid;

    public StatusUpdate(BaseDao dao, long timestamp, String uploadTempFid, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.timestamp = timestamp;
        this.uploadTempFid = uploadTempFid;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    PendingRequestDao pendingRequestDao = (PendingRequestDao) this.dao;
                    StatementPool statementPool = (UpdateStatement) pendingRequestDao.statementPoolAux;
                    Database database = (Database) pendingRequestDao.database;
                    SqlStatement statement = statementPool.acquire();
                    // Placeholder indices differ between branches: here the timestamp is 1 and
                    // uploadTempFid is 2, while the conflict branch shifts both by one to put
                    // RESOLVED at 1.
                    statement.bindLong(this.timestamp, 1);
                    String uploadTempFid = this.uploadTempFid;
                    if (uploadTempFid == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(uploadTempFid, 2);
                    }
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
            default:
                {
                    ConflictDao conflictDao = (ConflictDao) this.dao;
                    StatementPool statementPool = (UpdateStatement) conflictDao.statementPool;
                    Database database = (Database) conflictDao.database;
                    SqlStatement statement = statementPool.acquire();
                    // The status is a fixed literal, so this branch can only write RESOLVED.
                    statement.bindString("RESOLVED", 1);
                    statement.bindLong(this.timestamp, 2);
                    String uploadTempFid = this.uploadTempFid;
                    if (uploadTempFid == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(uploadTempFid, 3);
                    }
                    // endTransaction runs before the statement is returned to the pool, because
                    // the transaction is nested inside the try that releases it.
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
    }
}

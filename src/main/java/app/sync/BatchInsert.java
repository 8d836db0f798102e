/*
 * Inserts a list of entities through one of four InsertionAdapter objects held by a
 * SyncWorkProvider, chosen by variant, inside a single transaction on the provider's source cast
 * to Database. Each branch runs the same begin, insert, mark-successful, end sequence and returns
 * VoidResult.INSTANCE, so callers of call() receive no data.
 */
package app.sync;

import dao.InsertionAdapter;

import results.VoidResult;

import storage.Database;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BatchInsert implements Callable {
    /**
     * Selects the adapter field: 0 uses taskProvider, 1 appContext, 2 statusProvider, and any
     * other value, negative ones included, uses workSpecProvider, so a variant of 7 inserts
     * through workSpecProvider.
     */
    public final int variant;
    public final SyncWorkProvider provider;
    /**
     * Passed as-is to insert and not copied here, so whatever the list holds when call() runs is
     * what gets inserted.
     */
    public final ArrayList entities;

    public BatchInsert(SyncWorkProvider provider, ArrayList entities, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    SyncWorkProvider syncWorkProvider = this.provider;
                    Database database = (Database) syncWorkProvider.source;
                    // The transaction is begun before the insert so the whole list is written in
                    // one transaction; if insert throws, setTransactionSuccessful is skipped and
                    // endTransaction in the finally closes the transaction without the success
                    // mark.
                    database.beginTransaction();
                    try {
                        ((InsertionAdapter) syncWorkProvider.taskProvider).insert(this.entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    SyncWorkProvider syncWorkProvider = this.provider;
                    Database database = (Database) syncWorkProvider.source;
                    database.beginTransaction();
                    try {
                        ((InsertionAdapter) syncWorkProvider.appContext).insert(this.entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    SyncWorkProvider syncWorkProvider = this.provider;
                    Database database = (Database) syncWorkProvider.source;
                    database.beginTransaction();
                    try {
                        ((InsertionAdapter) syncWorkProvider.statusProvider).insert(this.entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    SyncWorkProvider syncWorkProvider = this.provider;
                    Database database = (Database) syncWorkProvider.source;
                    database.beginTransaction();
                    try {
                        ((InsertionAdapter) syncWorkProvider.workSpecProvider).insert(this.entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}

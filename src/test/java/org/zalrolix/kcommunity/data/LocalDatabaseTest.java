/*
 * Checks that a pending operation survives a write and a read, both in a newly created database
 * file and in a version-1 file upgraded to version 4. build opens kcommunity.db with the 1→2, 2→3
 * and 3→4 migrations. roundTrip inserts one operation on a separate thread, then blocks until the
 * DAO's observed list emits for the first time, with a cap of 50 rows. The migration test writes a
 * version-1 schema and one row to the file before build opens it, so the migrations run on that
 * existing file.
 */
package org.zalrolix.kcommunity.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.community.ui.CacheMigration;
import app.sync.PendingOperation;

import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private static LocalDatabase build(Context context) {
        return Room.databaseBuilder(context, LocalDatabase.class, "kcommunity.db")
                .addMigrations(new CacheMigration(1, 2, 0), new CacheMigration(2, 3, 1), new CacheMigration(3, 4, 2))
                .build();
    }

    private static List<PendingOperation> roundTrip(LocalDatabase db) throws Exception {
        PendingOperation op = new PendingOperation("op-1", "key-1", "post.create", "{\"body\":\"hi\"}", 42L);
        // get() waits for the insert and rethrows any failure. Room's builder, without
        // allowMainThreadQueries, rejects database access on the main thread.
        Executors.newSingleThreadExecutor().submit(() -> db.pendingOperationDao().insert(op)).get();
        // first() takes only the first emitted list, so the test does not wait on a flow that
        // keeps emitting.
        return (List<PendingOperation>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(db.pendingOperationDao().observeAll(50), continuation));
    }

    @Test
    public void freshDatabaseStoresAndReadsPendingOperation() throws Exception {
        List<PendingOperation> read = roundTrip(build(ApplicationProvider.getApplicationContext()));
        assertEquals(1, read.size());
        // assertEquals compares with equals, so the row read back must equal one built from the
        // same five values.
        assertEquals(new PendingOperation("op-1", "key-1", "post.create", "{\"body\":\"hi\"}", 42L), read.get(0));
    }

    @Test
    public void versionOneFileMigratesToFour() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("kcommunity.db"), null);
        // This table lacks lastAttemptAt, progress and conflictId, which observeAll also reads, so
        // the migrations must add them.
        v1.execSQL("CREATE TABLE `pending_operations` (`operationId` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `state` TEXT NOT NULL, `lastError` TEXT, PRIMARY KEY(`operationId`))");
        v1.execSQL("CREATE TABLE `cached_records` (`recordKey` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`recordKey`))");
        v1.execSQL("INSERT INTO pending_operations VALUES ('old', 'k', 'kind', '{}', 1, 0, 0, 'PENDING', NULL)");
        // Sets the file's user version, which Room reads to choose the migrations that start at 1.
        v1.setVersion(1);
        v1.close();
        List<PendingOperation> read = roundTrip(build(context));
        // Two rows are expected: 'old' from the file and 'op-1' from roundTrip. Because 'old' has
        // createdAt 1 against 42, ORDER BY createdAt puts it first.
        assertEquals(2, read.size());
        assertEquals(new PendingOperation("old", "k", "kind", "{}", 1L), read.get(0));
    }
}

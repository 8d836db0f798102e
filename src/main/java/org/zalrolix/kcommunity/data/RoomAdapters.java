// Adapter: Room/SQLite members that R8 changed beyond their names (removed flags, outlined calls, @JvmField reads).
package org.zalrolix.kcommunity.data;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RoomAdapters {
    private RoomAdapters() {}

    /** A read: not in a transaction. */
    public static Object execute(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        // The false argument keeps this read out of a transaction, and the signal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** A write: in a transaction. */
    public static Object executeInTransaction(RoomDatabase db, Callable callable, Continuation continuation) {
        // This overload takes no cancellation signal; true makes Room run the callable inside a
        // transaction.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        // false skips DBUtil's copying of the result into an in-memory cursor, and the null signal
        // means the query cannot be cancelled; the caller closes the cursor.
        return DBUtil.query(db, query, false, null);
    }

    public static void execAll(SupportSQLiteDatabase db, String a, String b, String c, String d) {
        // The statements run in argument order, a first; if one throws, the ones after it don't
        // run, and the earlier ones stay applied unless a surrounding transaction rolls them back.
        db.execSQL(a);
        db.execSQL(b);
        db.execSQL(c);
        db.execSQL(d);
    }

    public static Context context(DatabaseConfiguration config) {
        // These three read fields of the configuration Room hands the database when it opens it.
        return config.context;
    }

    public static String name(DatabaseConfiguration config) {
        return config.name;
    }

    public static SupportSQLiteOpenHelper.Factory factory(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory;
    }
}

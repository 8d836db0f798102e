// Adapter: the write of RoomDatabase's protected mDatabase that Room's generated onOpen makes (LocalDatabase_Impl.attach).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomOpenAdapter {
    private RoomOpenAdapter() {}

    /** Keeps the open database, as generated code does before starting the invalidation tracker on it. */
    public static void keepOpenDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }
}

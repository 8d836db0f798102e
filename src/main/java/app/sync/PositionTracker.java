package app.sync;

import android.os.CancellationSignal;

/**
 * The drive_items_cache DAO as Room generated it (queryItemById, its rows read by ItemCursorCallable); storage holds
 * the database. R8 merged library classes into this one (a media codec adapter factory, a renderers factory, a list
 * position tracker, a handler dispatch); only the app's part is kept here.
 */
public final class PositionTracker {
    public Object storage;
    public Object owner;

    public PositionTracker(Object storage, Object owner) {
        this.storage = storage;
        this.owner = owner;
    }

    /**
     * The query yields at most one row; the result comes back through the continuation-style call
     * below.
     */
    public Object queryItemById(String itemId, db.c_2 continuation) {
        k6.q_2 query = k6.q_2.b("SELECT * FROM drive_items_cache WHERE itemId = ? LIMIT 1", 1);
        if (itemId == null) {
            query.n(1);
        } else {
            query.C(itemId, 1);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return a.a_2.o((k6.o_2) this.storage, cancellationSignal, new ItemCursorCallable(this, (androidx.room.RoomSQLiteQuery) (Object) query, 2), continuation);
    }

    /**
     * Both fields start null; the position methods treat a null array as having no slots.
     */
    public PositionTracker() {}
}

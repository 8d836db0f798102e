package app.sync;

import android.os.CancellationSignal;

import dao.DaoBatcher;
import dao.DaoCall;
import dao.RowCursorSource;

import java.util.List;

import org.zalrolix.kcommunity.data.LocalDatabase;

// The cached_records DAO. R8 had merged nine library classes into it (kinds 1-9: media3 caption readers,
// an emoji span builder, Compose's DepthSortedSet ...); the real libraries supply those, so only kind 0 is kept.
public final class LocalCacheDao {

    /**
     * Each constructor sets this once, from 0 to 9, and it decides what first and second hold.
     * Methods cast those fields without checking kind, so each method works only on an instance
     * built for it.
     */
    public final int kind;

    public Object first;

    public Object second;

    public Object findRecord(String recordKey, db.c_2 continuation) {
        k6.q_2 query = k6.q_2.b("SELECT * FROM cached_records WHERE recordKey = ? LIMIT 1", 1);
        // A null key is bound through a separate call instead of as text. LIMIT 1 yields at most
        // one row.
        if (recordKey == null) {
            query.n(1);
        } else {
            query.C(recordKey, 1);
        }
        CancellationSignal signal = new CancellationSignal();
        return a.a_2.o((k6.o_2) this.first, signal, new DaoCall(2, this, query), continuation);
    }

    public Object saveRecords(List records, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) this.first, new DaoCall(1, this, records), continuation);
    }

    public LocalCacheDao(LocalDatabase localDatabase) {
        this.kind = 0;
        this.first = localDatabase;
        this.second = new DaoBatcher(localDatabase, 7, false);
        new RowCursorSource(localDatabase, 20);
    }
}

package dao;

/**
 * A shared statement of cached_records: the same merged class as e7.h_2, under the name LocalCacheDao uses.
 */
public final class RowCursorSource extends e7.h_2 {
    public RowCursorSource(app.coroutines.o_2 database, int kind) {
        super(database, kind);
    }
}

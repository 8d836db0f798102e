package dao;

/**
 * The insert adapter of cached_records: the same merged class as e7.b_2, under the name LocalCacheDao uses.
 */
public final class DaoBatcher extends e7.b_2 {
    public DaoBatcher(app.coroutines.o_2 database, int kind, boolean unused) {
        super(database, kind, unused);
    }
}

package sync;

/**
 * The cached_pages DAO (Room-generated).
 */
public final class CachedPageDao {
    public app.coroutines.o_2 db;
    public e7.b_2 insertAdapter;
    public e7.h_2 statement;
}

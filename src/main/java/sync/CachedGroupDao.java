/*
 * Holds only the local database it was built with and declares no queries.
 */
package sync;

import org.zalrolix.kcommunity.data.LocalDatabase;

/**
 * The cached_groups DAO (Room-generated).
 */
public final class CachedGroupDao {
    public final LocalDatabase db;

    public CachedGroupDao(LocalDatabase db) {
        this.db = db;
    }
}

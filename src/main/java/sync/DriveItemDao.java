package sync;

import org.zalrolix.kcommunity.data.LocalDatabase;

/**
 * The drive_items_cache DAO (Room-generated).
 */
public final class DriveItemDao {
    public final LocalDatabase db;

    public DriveItemDao(LocalDatabase db) {
        this.db = db;
    }
}

/*
 * Holds the LocalDatabase that feed_posts access goes through; the constructor only stores it.
 */
package sync;

import org.zalrolix.kcommunity.data.LocalDatabase;

/**
 * The feed_posts DAO (Room-generated).
 */
public final class FeedPostDao {
    public final LocalDatabase db;

    public FeedPostDao(LocalDatabase db) {
        this.db = db;
    }
}

// Own member written from its caller (refreshCommunityContent): what storing a fresh bootstrap writes in its transaction.
package app.community.ui

import org.zalrolix.kcommunity.network.CommunityBootstrap
import storage.markBootstrapRefreshed

/**
 * Stamps the stored bootstrap's refresh time (the sync_state row "community_bootstrap"), as the feed refresh does;
 * the bootstrap's own rows (BootstrapCacheWriter) wait for the cache DAO it writes through (syncWorkProvider).
 */
internal suspend fun AppContainer.storeBootstrap(bootstrap: CommunityBootstrap, storedAt: Long) {
    markBootstrapRefreshed(this, bootstrap, storedAt)
}

package app.community.ui

import storage.writeStore
import org.zalrolix.kcommunity.MusicCacheWorker
import org.zalrolix.kcommunity.NativeActivity
import org.zalrolix.kcommunity.NewsCacheWorker
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.Preferences
import app.sync.CachedRecord as CacheEntry
import app.sync.SyncState

/*
 * Runs the startup check and schedules the cache workers when it succeeds.
 */
internal suspend fun NativeActivity.refreshActivityFlags() {
    isReady.value = checkReady()
    if (isReady.value) {
        NewsCacheWorker.schedule(this)
        MusicCacheWorker.schedule(this)
    }
    // Loading is cleared whether or not the check passed, but stays set if checkReady throws.
    isLoading.value = false
}

/*
 * Sends the given preferences to the server.
 */
internal suspend fun AppContainer.saveCommunityPreferences(
    preferences: Preferences,
) {
    api.savePreferences(preferences)
}

/*
 * Checks the stored revision against the server and reloads the community bootstrap when it changed.
 * Returns the new bootstrap, or null when nothing was loaded.
 */
internal suspend fun AppContainer.refreshCommunityContent(): CommunityBootstrap? {
    val key = "community-content"
    var revisionResponse = database.syncStateDao().get(key)?.cursor
    val syncResponse = api.communitySync(revisionResponse)
    if (!syncResponse.isSuccessful) {
        error("Community sync HTTP ${syncResponse.code()}")
    }
    // A missing body or data returns null without touching the stored revision.
    val syncEnvelope = syncResponse.body() ?: return null
    val status = syncEnvelope.data ?: return null
    // Keeps the previous revision when the server sends none.
    revisionResponse = status.revision ?: syncEnvelope.meta?.cursor ?: revisionResponse
    // The revision is saved here only when nothing changed; a changed revision is saved once the
    // new content is stored.
    if (revisionResponse != null && !status.changed) {
        database.syncStateDao().upsert(SyncState(key, revisionResponse))
    }
    if (!status.changed) {
        return null
    }

    val bootstrapResponse = api.communityBootstrap()
    val bootstrapEnvelope = bootstrapResponse.body()
    // The body is read before the success check so a server message can be used for the error when
    // one exists.
    if (!bootstrapResponse.isSuccessful || bootstrapEnvelope == null || !bootstrapEnvelope.success) {
        error(bootstrapEnvelope?.message ?: "Community refresh failed.")
    }
    val bootstrap = bootstrapEnvelope.data ?: return null
    val dao = database.cacheDao()
    val json = gson.toJson(bootstrap)
    val fetchedAt = System.currentTimeMillis()
    // The cache row is written outside the transaction below, so it stays stored even if
    // storeBootstrap fails.
    dao.upsert(
        listOf(
            CacheEntry(
                "community_bootstrap",
                "community_bootstrap",
                json,
                fetchedAt,
            )
        )
    )
    val storedAt = System.currentTimeMillis()
    // storeBootstrap runs in one Room transaction, so its writes commit together or not at all.
    writeStore(database) {
        storeBootstrap(bootstrap, storedAt)
    }
    if (revisionResponse != null) {
        database.syncStateDao().upsert(SyncState(key, revisionResponse))
    }
    return bootstrap
}

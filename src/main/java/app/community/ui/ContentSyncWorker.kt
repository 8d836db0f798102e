package app.community.ui

/** The name the music screen (CommunityScreen) schedules K-Music's catalog cache worker under. */
typealias ContentSyncWorker = org.zalrolix.kcommunity.MusicCacheWorker

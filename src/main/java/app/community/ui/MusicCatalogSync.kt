package app.community.ui

import org.zalrolix.kcommunity.network.MusicCatalog

/** Stores the catalog with a track's new local file (TrackDownloadHandler), in the music catalog cache saveCatalog keeps. */
internal suspend fun AppContainer.syncMusicCatalog(catalog: MusicCatalog) = saveCatalog(this, catalog)

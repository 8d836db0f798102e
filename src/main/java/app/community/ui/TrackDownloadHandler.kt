/*
 * Puts a track into the catalog state, saves the updated catalog in the background, and tells the
 * listener the track is ready.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.MusicCatalog
import org.zalrolix.kcommunity.network.MusicTrack

private class TrackDownloadHandler(
    private val scope: CoroutineScope,
    private val listener: (String) -> Unit,
    private val catalogState: MutableState<MusicCatalog?>,
    private val store: AppContainer,
) : (MusicTrack) -> Unit {
    override operator fun invoke(track: MusicTrack) {
        // Tracks are matched by id, and with no catalog loaded nothing is saved or announced.
        val catalog = catalogState.value?.copy(
            tracks = catalogState.value!!.tracks.map { if (it.id == track.id) track else it },
        ) ?: return
        catalogState.value = catalog
        // The save is launched rather than awaited, so the message below is sent before the save
        // finishes.
        scope.launch { store.syncMusicCatalog(catalog) }
        listener("${track.title} is ready for offline playback.")
    }
}

package app.community.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.MusicPlayRequest

private suspend fun playMusic(container: AppContainer, trackId: Long, scope: CoroutineScope) {
    // Failures of the play report are swallowed.
    runCatching {
        // The result is discarded, so callers cannot tell success from failure.
        container.api.musicPlay(MusicPlayRequest(trackId))
    }
}

/** The play report that CoroutineAction's playTrack hands the player: each started track is reported in [scope]. */
internal fun playbackListener(scope: CoroutineScope, container: AppContainer): (Long) -> Unit =
    { trackId -> scope.launch { playMusic(container, trackId, scope) } }

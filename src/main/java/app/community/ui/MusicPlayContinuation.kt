package app.community.ui

import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.MusicPlayRequest

private suspend fun playMusic(container: AppContainer, trackId: Long, scope: CoroutineScope) {
    // Failures of the play report are swallowed.
    runCatching {
        // The result is discarded, so callers cannot tell success from failure.
        container.api.musicPlay(MusicPlayRequest(trackId))
    }
}

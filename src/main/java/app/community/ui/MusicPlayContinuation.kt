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

/**
 * The play report NetworkCallbackHandler launches once a track starts (its kinds 0 to 2, which differ only in the last
 * argument); the continuation argument is the compiled form's and is not used.
 */
internal class MusicPlayContinuation(
    private val container: AppContainer,
    private val trackId: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = playMusic(container, trackId, coroutineScope)
}

/** The play report that CoroutineAction's playTrack hands the player: each started track is reported in [scope]. */
internal fun playbackListener(scope: CoroutineScope, container: AppContainer): (Long) -> Unit =
    { trackId -> scope.launch { playMusic(container, trackId, scope) } }

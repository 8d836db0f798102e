package app.community.ui

/**
 * What K-Music is playing: the track, its position and length, and a status message for the mini player.
 */
data class MusicPlaybackState(
    @JvmField val trackId: Long?,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val artworkUrl: String?,
    @JvmField val isPlaying: Boolean,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val statusMessage: String?,
)

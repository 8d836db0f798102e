/*
 * Holds one ExoPlayer inside one MediaSession for the service's lifetime: onCreate builds both,
 * onGetSession hands that same session to every controller that connects, and onDestroy releases
 * them and clears the field.
 */
package org.zalrolix.kcommunity

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * K-Music's playback service: one player and its media session, which PlaybackController's MediaController
 * connects to.
 */
class MusicPlaybackService : MediaSessionService() {
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        session = MediaSession.Builder(this, ExoPlayer.Builder(this).build()).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        // The player goes first because releasing the session leaves the player it wraps running.
        session?.run {
            player.release()
            release()
        }
        session = null
        super.onDestroy()
    }
}

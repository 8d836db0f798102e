/*
 * Holds an ExoPlayer and, when a() is called, casts it to h4.u_2 and calls J0(). Both mode values
 * take the same path, so the mode does not change what a() does.
 */
package app.community.ui;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStopCallback implements o0.g0_2 {
    public final int mode;
    public final ExoPlayer player;

    public PlayerStopCallback(ExoPlayer exoPlayer, int n) {
        this.mode = n;
        this.player = exoPlayer;
    }

    @Override
    public final void a() {
        int n = this.mode;
        switch (n) {
            case 0:
                ((h4.u_2) player).J0();
                break;
            default:
                ((h4.u_2) player).J0();
                break;
        }
    }
}

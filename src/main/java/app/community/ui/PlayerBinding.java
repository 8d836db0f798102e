package app.community.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Written from ScreenContentLambda4's video pane: the AndroidView's factory (mode 3, a PlayerView showing the player)
 * and update (mode 4, the view shows the player).
 */
public final class PlayerBinding implements jb.Callback {
    public final ExoPlayer player;
    public final int mode;

    public PlayerBinding(ExoPlayer player, int mode) {
        this.player = player;
        this.mode = mode;
    }

    @Override
    public final Object b(Object arg) {
        if (this.mode == 3) {
            PlayerView view = new PlayerView((Context) arg);
            view.setPlayer(this.player);
            return view;
        }
        ((PlayerView) arg).setPlayer(this.player);
        return kotlin.Unit.INSTANCE;
    }
}

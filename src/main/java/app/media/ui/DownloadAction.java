package app.media.ui;

import app.community.ui.MusicDownloadState;

/**
 * Written from ScreenItemLambda's call: kind 2 gives the track download's progress (0..1) to the progress bar.
 */
public final class DownloadAction implements jb.a_2 {
    public final int kind;
    public final Object state;

    public DownloadAction(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        return ((MusicDownloadState) this.state).progress / 100f;
    }
}

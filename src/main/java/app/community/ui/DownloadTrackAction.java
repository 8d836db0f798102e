/*
 * Stores one of three click actions and runs it when a() is called. The constructor chooses the
 * mode and decides what goes into the untyped fields target and extra. a() casts those fields back
 * for each mode, so the constructor's assignments and the casts in a() must agree. Drive items and
 * track lists become tasks passed to ub.x_2.q on the given scope. Downloads first record a
 * "downloading" entry in the shared AppScopes.emptyState map and then start their task on
 * AppScopes.appScope.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.zalrolix.kcommunity.network.DriveItem;
import org.zalrolix.kcommunity.network.MusicTrack;

// mode 0 opens a drive item, mode 1 plays a track list, mode 2 downloads a track
public final class DownloadTrackAction implements jb.a_2 {

    public final int mode;

    /**
     * Holds a DriveItem in mode 0, a List in mode 1 and a MusicTrack in mode 2.
     */
    public final Object target;

    public final zb.c_2 scope;

    public final AppContainer container;

    public final Context context;

    public final jb.c_2 callback;

    /**
     * Holds an o0.y0_2 state in modes 0 and 2 and a MusicTrack in mode 1.
     */
    public final Object extra;

    public DownloadTrackAction(Context context, jb.c_2 callback, o0.y0_2 mutableState, DriveItem driveItem, AppContainer repository, zb.c_2 coroutineScope) {
        this.mode = 0;
        this.target = driveItem;
        this.scope = coroutineScope;
        this.container = repository;
        this.context = context;
        this.callback = callback;
        this.extra = mutableState;
    }

    public DownloadTrackAction(Context context, AppContainer repository, MusicTrack musicTrack, zb.c_2 coroutineScope, jb.c_2 callback, o0.y0_2 mutableState) {
        this.mode = 2;
        this.context = context;
        this.container = repository;
        this.target = musicTrack;
        this.scope = coroutineScope;
        this.callback = callback;
        this.extra = mutableState;
    }

    public DownloadTrackAction(zb.c_2 coroutineScope, Context context, List list, MusicTrack musicTrack, AppContainer repository, jb.c_2 callback) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.target = list;
        this.extra = musicTrack;
        this.container = repository;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        zb.c_2 coroutineScope = this.scope;
        xa.n_2 unit = xa.n_2.a;
        Object obj = this.target;
        Object obj2 = this.extra;
        switch (i) {
            case 0:
                // A folder produces no task at all. Only non-folder items reach
                // DriveItemDownloader.
                if (!((DriveItem) obj).is_folder()) {
                    DriveItemDownloader openTask = new DriveItemDownloader(this.container, (DriveItem) obj, this.context, this.callback, false, (o0.y0_2) obj2, null);
                    ub.x_2.q(coroutineScope, null, null, openTask, 3);
                }
                return unit;
            case 1:
                ub.x_2.q(coroutineScope, null, null, new m0.x_2(this.context, (List) obj, (MusicTrack) obj2, coroutineScope, this.container, this.callback, null, 6), 3);
                return unit;
            default:
                // onFinished is built on every mode-2 call, even when the checks below stop the
                // download.
                TrackDownloadHandler onFinished = new TrackDownloadHandler(coroutineScope, this.callback, (o0.y0_2) obj2, this.container);
                Context context = this.context;
                kb.k_2.e(context, "context");
                MusicTrack track = (MusicTrack) obj;
                // A null download_url falls back to stream_url. If both are null, the check below
                // stops the download.
                String download_url = track.getDownload_url();
                if (download_url == null) {
                    download_url = track.getStream_url();
                }
                // All four conditions must hold, otherwise nothing happens. For example, a track
                // with id 0, or a track whose offline_cache_allowed is false, is silently skipped
                // even when it has a URL.
                if (track.getId() > 0L
                    && download_url != null
                    && !sb.h_2.b0(download_url)
                    && track.getOffline_cache_allowed()) {
                    // The shared map is keyed by track id and read here through getValue().
                    xb.s0_2 states = AppScopes.emptyState;
                    MusicDownloadState download = (MusicDownloadState) ((Map) states.getValue()).get(track.getId());
                    // Skip tracks whose download is already running
                    if (!kb.k_2.a(download != null ? download.status : null, "downloading")) {
                        // The "downloading" state is written before the task starts, so a later
                        // call for the same track can see that status in the check above.
                        Map currentState = (Map) states.getValue();
                        Long trackID = track.getId();
                        MusicDownloadState newState = new MusicDownloadState(0, "downloading", null);
                        states.i(null, ya.x_2.M(currentState, new xa.h_2(trackID, newState)));
                        // The download runs on AppScopes.appScope rather than on the scope this
                        // action was built with.
                        ub.x_2.q(AppScopes.appScope, null, null, new d0.r_2(this.container, download_url, context, track, onFinished, null, 8), 3);
                    }
                }
                return unit;
        }
    }
}

/*
 * Reduces a track list to the tracks belonging to one album. If none match, a() passes a fixed
 * message to callback.b. Otherwise it builds a StartPlayerCoroutine from the matches together with
 * the context, scope, container and callback, and hands it to ub.x_2.q on the same scope. The
 * constructor's mode decides which of the two variant numbers the coroutine receives.
 */
package app.community.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.zalrolix.kcommunity.network.MusicAlbum;
import org.zalrolix.kcommunity.network.MusicTrack;

public final class AlbumItemAction implements jb.a_2 {

    public final int mode;

    public final List tracks;

    public final jb.c_2 callback;

    public final zb.c_2 scope;

    public final MusicAlbum album;

    public final Context context;

    public final AppContainer container;

    public AlbumItemAction(List tracks, jb.c_2 callback, zb.c_2 coroutineScope, MusicAlbum musicAlbum, Context context, AppContainer container, int mode) {
        this.mode = mode;
        this.tracks = tracks;
        this.callback = callback;
        this.scope = coroutineScope;
        this.album = musicAlbum;
        this.context = context;
        this.container = container;
    }

    @Override
    public final Object a() {
        // Matching tracks keep the order they have in tracks.
        ArrayList playerList = new ArrayList();

        Iterator trackList = this.tracks.iterator();
        while (trackList.hasNext()) {
            Object music_track = trackList.next();
            Long album_id = ((MusicTrack)music_track).getAlbum_id();
            long id = this.album.getId();
            // A track with a null album_id never matches. For example, with album id 7 and tracks
            // whose album ids are 7, null and 3, only the first track is kept. If every track
            // lacks album_id, the message branch runs.
            if (album_id != null && album_id.longValue() == id) {
               playerList.add(music_track);
            }
        }
        if (playerList.isEmpty()) {
            this.callback.b("No playable tracks are available for this album yet.");
         } else {
             zb.c_2 coroutineScope = this.scope;
            // Mode 0 starts playback variant 0, any other mode variant 1
            ub.x_2.q(
                coroutineScope,
                null,
                null,
                new StartPlayerCoroutine(
                    this.context,
                    playerList,
                    coroutineScope,
                    this.container,
                    this.callback,
                    null,
                    this.mode == 0 ? 0 : 1
                ),
                3
            );
        }
        return xa.n_2.a;
    }
}

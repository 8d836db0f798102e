/*
 * Renders one entry of an indexed list, either a mail message summary (kind 0) or a music track
 * (kind 1), chosen by which constructor built the object. n takes the scope, the index, the
 * composer and the change flags, and works out a dirty mask from them. It then either lets
 * composer.O() run or builds the entry with its click handlers: an ImportItemAction for mail, or
 * two DownloadTrackAction objects (download and select) for tracks. A track entry also gets the
 * MusicDownloadState that mapState holds under the track's id.
 */
package app.community.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zalrolix.kcommunity.network.MailMessageSummary;
import org.zalrolix.kcommunity.network.MusicTrack;

import app.support.MiscUtils;

public final class MailAndMusicList extends kb.l_2 implements jb.g_2 {
    public final jb.c_2 onAction;
    public final List items;
    public final zb.c_2 viewModel;

    public final o0.y0_2 selectedState;
    public final int kind;
    public final AppContainer navigator;

    /**
     * Typed o0.h2_2 so both kinds fit. Kind 0 casts the holder to o0.y0_2 and kind 1 reads a Map
     * from its value, so each constructor must be given a holder of the matching shape.
     */
    public final o0.h2_2 mapState;

    public final Context context;

    /**
     * An o0.y0_2 state holder for kind 0 and the audio file List for kind 1; each branch casts it
     * to its own type.
     */
    public final Object source;

    public MailAndMusicList(ArrayList messages, zb.c_2 viewModel, jb.c_2 onAction, AppContainer navigator, o0.y0_2 selectedState, o0.y0_2 sourceState, Context context, o0.y0_2 mapState) {
        super(4);
        this.kind = 0;
        this.items = messages;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.navigator = navigator;
        this.selectedState = selectedState;
        this.source = sourceState;
        this.context = context;
        this.mapState = mapState;
    }

    public MailAndMusicList(List tracks, zb.c_2 viewModel, Context context, List audioFiles, AppContainer navigator, jb.c_2 onAction, o0.h2_2 mapState, o0.y0_2 selectedState) {
        super(4);
        this.kind = 1;
        this.items = tracks;
        this.viewModel = viewModel;
        this.context = context;
        this.source = audioFiles;
        this.navigator = navigator;
        this.onAction = onAction;
        this.mapState = mapState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object n(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    o0.y0_2 sourceState = (o0.y0_2) this.source;
                    y.b_2 itemScope = (y.b_2) scopeObj;
                    int index = ((Number) indexObj).intValue();
                    o0.q_2 composer = (o0.q_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int dirty;
                    // When changed has neither the 2 nor the 4 value set (changed & 6 == 0),
                    // composer.f(itemScope) adds 4 if it returns true or 2 if false; otherwise
                    // changed is used as it is.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Does the same for the index, adding 32 or 16. The mask 0x93 keeps the values
                    // 1, 2, 16 and 128, so this path needs exactly 146. For example, changed = 128
                    // with both checks false gives 128|2|16 = 146. A true index check instead
                    // gives 164, and 164 & 0x93 = 128, so the entry is built.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.A()) {
                        composer.O();
                    } else {
                        // Kind 0 needs items to be an ArrayList, which its constructor ensures; an
                        // index past the end throws IndexOutOfBoundsException.
                        MailMessageSummary summary = (MailMessageSummary) ((ArrayList) this.items).get(index);
                        composer.T(1246510909);
                        composer.T(871494766);
                        zb.c_2 viewModel = this.viewModel;
                        boolean invalid = composer.h(viewModel) | composer.f(summary) | composer.f(this.onAction) | composer.h(this.navigator);
                        o0.y0_2 selectedState = this.selectedState;
                        boolean invalid2 = invalid | composer.f(selectedState) | composer.f(sourceState) | composer.h(this.context);
                        Object action = composer.J();
                        // A new ImportItemAction is built and passed to composer.d0 only when a
                        // check reported true or composer.J() returned o0.l_2.a. Otherwise the
                        // returned object serves as the click handler.
                        if (invalid2 || action == o0.l_2.a) {
                            o0.y0_2 mapState = (o0.y0_2) this.mapState;
                            jb.c_2 onAction = this.onAction;
                            AppContainer navigator = this.navigator;
                            Context context = this.context;
                            action = new ImportItemAction(viewModel, summary, onAction, navigator, context, mapState, selectedState, sourceState);
                            composer.d0(action);
                        }
                        jb.a_2 onClick = (jb.a_2) action;
                        composer.p(false);
                        MiscUtils.mailSummaryRow(summary, onClick, composer, 0);
                        // Together with the composer.p(false) above, this closes the two
                        // composer.T calls opened before the action lookup.
                        composer.p(false);
                    }
                    return xa.n_2.a;
                }
            default:
                {
                    List audioFiles = (List) this.source;
                    y.b_2 itemScope = (y.b_2) scopeObj;
                    int index = ((Number) indexObj).intValue();
                    o0.q_2 composer = (o0.q_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.A()) {
                        composer.O();
                    } else {
                        MusicTrack track = (MusicTrack) this.items.get(index);
                        composer.T(-1640917103);
                        // Map.get gives null for a track id with no entry, and that null is passed
                        // on to TrackRow as the download state.
                        MusicDownloadState downloadState = (MusicDownloadState) ((Map) this.mapState.getValue()).get(track.getId());
                        composer.T(-191479013);
                        zb.c_2 viewModel = this.viewModel;
                        boolean changedScope = composer.h(viewModel);
                        Context context = this.context;
                        boolean invalid = changedScope | composer.h(context) | composer.h(audioFiles) | composer.f(track);
                        AppContainer navigator = this.navigator;
                        boolean invalid2 = invalid | composer.h(navigator);
                        jb.c_2 onAction = this.onAction;
                        boolean invalid3 = invalid2 | composer.f(onAction);
                        Object download = composer.J();
                        o0.s0_2 empty = o0.l_2.a;
                        if (invalid3 || download == empty) {
                            DownloadTrackAction created = new DownloadTrackAction(viewModel, context, audioFiles, track, navigator, onAction);
                            composer.d0(created);
                            download = created;
                        }
                        jb.a_2 onDownload = (jb.a_2) download;
                        composer.p(false);
                        composer.T(-191464426);
                        // The select handler's checks leave out audioFiles and selectedState, so a
                        // change to only those keeps the earlier select handler. The empty marker
                        // read above serves both lookups.
                        boolean invalid4 = composer.h(context) | composer.h(navigator) | composer.f(track) | composer.h(viewModel) | composer.f(onAction);
                        Object select = composer.J();
                        if (invalid4 || select == empty) {
                            o0.y0_2 selectedState = this.selectedState;
                            DownloadTrackAction created = new DownloadTrackAction(context, navigator, track, viewModel, onAction, selectedState);
                            composer.d0(created);
                            select = created;
                        }
                        jb.a_2 onSelect = (jb.a_2) select;
                        composer.p(false);
                        CommunityComposables.TrackRow(track, downloadState, onDownload, onSelect, composer, 0);
                        composer.p(false);
                    }
                    return xa.n_2.a;
                }
        }
    }
}

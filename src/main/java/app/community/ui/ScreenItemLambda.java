/*
 * Renders one of four composable bodies, chosen by switchIndex when the object is built: a
 * "Mailbox" list with one button per mail account, a list of mail folder buttons followed by a
 * new-folder button, a card for one music track with its download state, or a "Home" header with
 * status text and post and upload buttons. The four Object slots hold whatever the chosen body
 * needs, and each body casts them to its own types, so callers must pair each index with matching
 * values. Every body tests the incoming int before it emits anything, and every path returns
 * xa.n_2.a. Button callbacks are built only when the composer's J() result or its f/h checks call
 * for it; otherwise the object from J() is reused.
 */
package app.community.ui;

import java.io.File;
import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.composeutil.HashUtil;
import app.media.ui.CoverImage;
import app.media.ui.DownloadAction;
import app.talrezo.TalreZoCache;
import app.support.MiscUtils;
import org.zalrolix.kcommunity.network.CommunityBootstrap;
import org.zalrolix.kcommunity.network.CommunityProfile;
import org.zalrolix.kcommunity.network.MailAccount;
import org.zalrolix.kcommunity.network.MailBootstrap;
import org.zalrolix.kcommunity.network.MailFolder;
import org.zalrolix.kcommunity.network.MusicTrack;

/**
 * The jb.f_2 contract is met through the three-argument method e. The branch and all captured
 * values are final and are fixed by whichever constructor is used.
 */
public final class ScreenItemLambda implements jb.f_2 {

    /**
     * Values 0, 1 and 2 select the matching case. Any other value, including 3 or a negative
     * number, falls through to the default home-header body.
     */
    public final int switchIndex;
    /**
     * Holds a List of MailAccount for index 0, an o0.y0_2 for index 1 (set by the four-argument
     * constructor), a MusicDownloadState or null for index 2, and a CommunityBootstrap or null for
     * the default body. A value of the wrong type fails with ClassCastException when it is cast.
     */
    public final Object payload;
    /**
     * Holds an o0.y0_2 for indexes 0 and 1 (index 1 reads its value as a MailBootstrap), the
     * MusicTrack for index 2, and a status String or null for the default body.
     */
    public final Object stateA;
    /**
     * Holds an o0.y0_2 for indexes 0 and 1, the jb.a_2 given to the first track button for index
     * 2, and the jb.c_2 wrapped into the create-post action for the default body.
     */
    public final Object stateB;
    /**
     * Holds an o0.y0_2 for indexes 0 and 1, the jb.a_2 given to the download button for index 2,
     * and the e.e_2 that both upload actions are built from in the default body.
     */
    public final Object stateC;

    /**
     * The argument order differs from the field order: payload comes first and the branch index
     * comes last. Values are stored as given, with no checks.
     */
    public ScreenItemLambda(Object payload, Object stateA, Object stateB, Object stateC, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.payload = payload;
    }

    /**
     * obj is the receiver scope, obj2 is cast to o0.q_2 and used as the composer for every call,
     * and obj3 must be a Number whose int value drives the skip test. The casts on obj and on the
     * stored fields depend on the branch, so a mismatched instance fails on its first cast.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {

        int switchIndex = this.switchIndex;

        // This value is the first argument to x.o0_2.a together with fillBuilderLocal and 1f.
        // Cases 0 and 2 use that result for the account buttons and the track's text area.
        x.o0_2 buttonScope = x.o0_2.a;
        // Each modifier chain in every branch starts from this single value.
        a1.o_2 fillBuilderLocal = a1.o_2.a;
        // Returned by each branch whether the body was emitted or skipped.
        xa.n_2 unit = xa.n_2.a;

        Object stateAObj = this.stateA;
        Object stateCObj = stateC;
        // Each J() result is compared by identity with this object. A match means a new callback
        // object has to be built and handed to d0.
        o0.s0_2 composerEmpty = o0.l_2.a;
        Object payloadObj = payload;
        Object stateBObj = this.stateB;

        switch (switchIndex) {

            case 0: {

                // The receiver is passed to kb.k_2.e with the label "$this$item" and is not used
                // after that.
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(item, "$this$item");
                // Masking with 17 keeps only the bits worth 1 and 16. For example, 18 gives 16, so
                // O() is called if composer.A() also returns true, while 17 or 19 give 17 and the
                // body is emitted.
                int i3 = intValue & 17;
                if (i3 == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The heading uses l2.j.p, the same value the default body later stores as
                    // primary for its "Home" and stories headings.
                    l0.j6_2.b(
                            "Mailbox",
                            null,
                            0L,
                            0L,
                            l2.j.p,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            196614,
                            0,
                            131038
                    );
                    // The column's modifier is fillBuilderLocal passed through c_2.c with 1.0f.
                    // Case 1 passes the same base through c_2.c with 1f and adds a.a_2.y on top.
                    a1.r_2 modifier = androidx.compose.foundation.layout.c_2.c(fillBuilderLocal, 1.0f);
                    x.b_2 weightScope = x.j.a;
                    x.g_2 dp2 = new x.g_2(8);
                    // The payload is iterated as MailAccount elements. A null payload throws
                    // NullPointerException when the loop starts, and an empty list emits only the
                    // heading and the empty column.
                    Iterable iterable = (List) payloadObj;
                    o0.y0_2 mutableState = (o0.y0_2) stateAObj;
                    o0.y0_2 mutableState2 = (o0.y0_2) stateBObj;
                    o0.y0_2 mutableState3 = (o0.y0_2) stateCObj;
                    // The column policy takes an 8 dp spacing and a1.b_2.t, with flag 6.
                    x.n0_2 columnMeasurePolicy = x.m0_2.a(dp2, a1.b_2.t, composer, 6);
                    // P is read before X() is called, so the value compared against J() and passed
                    // to o0.m_2.s is the one taken before the node starts.
                    int compositeHash = composer.P;
                    o0.j1_2 compositionLocalMap2 = composer.m();
                    a1.r_2 composableModifier = a1.a_2.c(modifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 constructor = x1.i_2.b;
                    // The node setup runs in a fixed order: X(), then l with x1.i_2.b when O is
                    // true or g0 otherwise, then R for the measure policy and the local map, then
                    // the hash step, and finally R for the modifier. Each layout node in this
                    // method repeats this order with the same x1.i_2 setters.
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnMeasurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(compositionLocalMap2, x1.i_2.d, composer);
                    x1.h_2 setHash = x1.i_2.f;
                    // o0.m_2.s runs when composer.O is true or when kb.k_2.a rejects the pair of
                    // J() and the captured hash. Otherwise the hash step is skipped.
                    if (composer.O || !kb.k_2.a(composer.J(), compositeHash)) {
                        o0.m_2.s(
                                compositeHash, composer, compositeHash, setHash
                        );
                    }
                    o0.d_2.R(composableModifier, x1.i_2.c, composer);
                    // The group opened here is followed by p(false) after the loop and then by
                    // p(true), which pairs with the X() call above.
                    composer.T(1012698918);
                    for (MailAccount mailAccount : (Iterable<MailAccount>) iterable) {
                        // Each account gets its own T group, and p(false) is called before that
                        // account's button is emitted.
                        composer.T(-542234850);
                        // The non-short-circuit | makes all four f calls run for every account.
                        // With ||, a true result from the first check would skip f for the account
                        // and the other two states.
                        boolean z = composer.f(mutableState)
                                | composer.f(mailAccount)
                                | composer.f(mutableState2)
                                | composer.f(mutableState3);
                        Object J = composer.J();
                        // A new DeferredAction built from this account and the three states is
                        // stored through d0 only when a check returned true or J() gave the
                        // marker. Otherwise the stored object is cast and reused as the click
                        // handler.
                        if (z || J == composerEmpty) {
                            J = new DeferredAction((Object) mailAccount,
                                    mutableState,
                                    mutableState2,
                                    mutableState3,
                                    0
                            );
                            composer.d0(J);
                        }
                        jb.a_2 callback = (jb.a_2) J;
                        composer.p(false);
                        // Each button gets the weighted modifier from x.o0_2.a with 1f. Its
                        // content is ItemCardContent(2, account) wrapped by w0.g_2.c under key
                        // 252184225, so every account row is keyed by its own MailAccount.
                        l0.f4_2.g(
                                callback,
                                x.o0_2.a(buttonScope, fillBuilderLocal, 1f),
                                false,
                                null,
                                null,
                                null,
                                null,
                                w0.g_2.c(
                                        252184225,
                                        new ItemCardContent(2, mailAccount),
                                        composer
                                ),
                                composer,
                                805306368,
                                508
                        );
                    }
                    // Closes the loop's group and then the column node, in that order.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }

            case 1: {
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(item, "$this$item");
                int i3 = intValue & 17;
                if (i3 == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The column modifier chains c_2.c with 1f and a.a_2.y, which receives
                    // a.a_2.E(composer).
                    a1.r_2 modifier = a.a_2.y(
                            androidx.compose.foundation.layout.c_2.c(fillBuilderLocal, 1f),
                            a.a_2.E(composer)
                    );
                    x.b_2 weightScope = x.j.a;
                    x.g_2 dp2 = new x.g_2(8);
                    // The same object is cast to o0.y0_2 and held as o0.h2_2. Only its getValue()
                    // is used, and that value is cast to MailBootstrap.
                    o0.h2_2 mutableState = (o0.y0_2) stateAObj;
                    o0.y0_2 mutableState2 = (o0.y0_2) stateBObj;
                    o0.y0_2 mutableState3 = (o0.y0_2) stateCObj;
                    o0.y0_2 mutableState4 = (o0.y0_2) payloadObj;
                    x.n0_2 columnMeasurePolicy = x.m0_2.a(dp2, a1.b_2.t, composer, 6);
                    int compositeHash = composer.P;
                    o0.j1_2 currentCompositionLocalMap =
                            composer.m();
                    a1.r_2 composedModifier = a1.a_2.c(modifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnMeasurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(currentCompositionLocalMap, x1.i_2.d, composer);
                    x1.h_2 setHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), compositeHash)) {
                        o0.m_2.s(
                                compositeHash,
                                composer,
                                compositeHash,
                                setHash
                        );
                    }
                    o0.d_2.R(composedModifier, x1.i_2.c, composer);
                    composer.T(1012720854);
                    // A null bootstrap and a bootstrap whose getFolders() returns null both lead
                    // to iterating ya.t_2.k instead.
                    MailBootstrap mailBootstrap = (MailBootstrap) mutableState.getValue();
                    Iterable folders;
                    if (mailBootstrap != null) {
                        folders = mailBootstrap.getFolders();
                    } else {
                        folders = null;
                    }
                    for (MailFolder mailFolder :
                            (Iterable<MailFolder>) (folders == null
                                    ? ya.t_2.k
                                    : folders)
                    ) {
                        // The folder label comes from MiscUtils.nonBlankOr with "INBOX" as the
                        // alternative value. That label, not the MailFolder, is what the change
                        // checks and the SelectItemAction see.
                        String folderName = MiscUtils.nonBlankOr(mailFolder.getName(), "INBOX");
                        composer.T(-542211537);
                        // As in the account list, | makes all three f checks run. A new
                        // SelectItemAction is built when the label or either state reports true.
                        boolean z2 = composer.f(mutableState2)
                                | composer.f(folderName)
                                | composer.f(mutableState3);
                        Object J2 = composer.J();
                        if (z2 || J2 == composerEmpty) {
                            J2 = new SelectItemAction(
                                            folderName,
                                            mutableState2,
                                            mutableState3,
                                            0
                                    );
                            composer.d0(J2);
                        }
                        jb.a_2 callback = (jb.a_2) J2;
                        composer.p(false);
                        // Folder buttons are sized with c_2.o and 112, not with the weighted
                        // modifier the account buttons use. Their content, CommunityItemContent(0,
                        // label, folder), is keyed by -1968228249.
                        l0.f4_2.g(
                                callback,
                                androidx.compose.foundation.layout.c_2.o(fillBuilderLocal, 112),
                                false,
                                null,
                                null,
                                null,
                                null,
                                w0.g_2.c(
                                        -1968228249,
                                        new CommunityItemContent(0, folderName, mailFolder),
                                        composer
                                ),
                                composer,
                                805306416,
                                508
                        );
                    }
                    // The helper is given the composer, false and 1012727911, and its result is
                    // then compared with the marker exactly like a J() result.
                    Object J3 = HashUtil.endAndStartGroup(composer, false, 1012727911);
                    if (J3 == composerEmpty) {
                        // The new-folder action is built only when the helper returns the marker.
                        // No f check is made on the fourth state, so a new state object alone does
                        // not replace an action that is already stored.
                        J3 = new StateUpdateAction(
                                        mutableState4,
                                        17
                                );
                        composer.d0(J3);
                    }
                    jb.a_2 callback2 = (jb.a_2) J3;
                    composer.p(false);
                    // ButtonLabelLambda.newFolderButton is passed as the content, with a null
                    // modifier and flags 805306374 and 510.
                    l0.f4_2.g(callback2, null, false, null, null, null, null, ButtonLabelLambda.newFolderButton, composer, 805306374, 510);
                    // Closes the folder column node.
                    composer.p(true);
                }
                return unit;
            }

            case 2: {

                // The receiver is checked under the label "$this$Card". Apart from that, this body
                // uses only the captured fields and the composer.
                x.s_2 columnScope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int i = ((Number) obj3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                int i2 = i & 17;
                if (i2 == 16 && composer.A()) {
                    composer.O();
                } else {
                    // This 12 is reused as the outer padding, the radius given to c0.e_2.a for the
                    // cover shape, and the first value passed to b_2.i for the text area.
                    float dp2 = 12;

                    a1.r_2 modifier2 =
                            androidx.compose.foundation.layout.b_2.g(fillBuilderLocal, dp2);
                    // The download state may be null, and each later use checks it before reading
                    // status, progress or error. The track must not be null, because its getters
                    // are called directly.
                    MusicDownloadState downloadState = (MusicDownloadState) payloadObj;
                    MusicTrack musicTrack = (MusicTrack) stateAObj;
                    jb.a_2 callback = (jb.a_2) stateBObj;
                    jb.a_2 callback2 = (jb.a_2) stateCObj;
                    x.d_2 verticalArrangement = x.j.c;
                    a1.g_2 arrangementValue = a1.b_2.w;
                    // The outer node uses x.j.c and a1.b_2.w with flag 0. The text area below is
                    // built with the same pair.
                    x.r_2 rowMeasurePolicy = x.q_2.a(verticalArrangement, arrangementValue, composer, 0);
                    int i3 = composer.P;
                    o0.j1_2 compositionLocalMap = composer.m();
                    a1.r_2 composableModifier = a1.a_2.c(modifier2, composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    x1.h_2 setMeasurePolicy = x1.i_2.e;
                    o0.d_2.R(rowMeasurePolicy, setMeasurePolicy, composer);
                    x1.h_2 setCompositionLocalMap = x1.i_2.d;
                    o0.d_2.R(compositionLocalMap, setCompositionLocalMap, composer);
                    x1.h_2 setHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), i3)) {
                        o0.m_2.s(i3, composer, i3, setHash);
                    }
                    x1.h_2 setComposableModifier = x1.i_2.c;
                    o0.d_2.R(composableModifier, setComposableModifier, composer);
                    a1.h_2 startArrangement = a1.b_2.u;
                    // The inner node, built from x.j.a and a1.b_2.u with flag 48, uses
                    // fillBuilderLocal as its modifier without padding. It holds the cover, the
                    // text area and the buttons.
                    x.n0_2 columnMeasureState =
                            x.m0_2.a(x.j.a, startArrangement, composer, 48);
                    int i32 = composer.P;
                    o0.j1_2 compositionLocalMap2 =
                            composer.m();
                    a1.r_2 composableModifier2 =
                            a1.a_2.c(fillBuilderLocal, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnMeasureState, setMeasurePolicy, composer);
                    o0.d_2.R(compositionLocalMap2, setCompositionLocalMap, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), i32)) {
                        o0.m_2.s(i32, composer, i32, setHash);
                    }
                    o0.d_2.R(composableModifier2, setComposableModifier, composer);
                    // The cover gets the track's cover URL and title, and a 58 modifier from
                    // c_2.k, passed through foundation.a_2.b with h1.r_2.c and the 12-radius
                    // shape.
                    CoverImage.render(
                            musicTrack.getCover_url(),
                            musicTrack.getTitle(),
                            androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.k(fillBuilderLocal, 58),
                                    h1.r_2.c,
                                    c0.e_2.a(dp2)
                            ),
                            v1.i_2.a,
                            composer,
                            1572864
                    );
                    // The text area takes the weighted modifier, passed through b_2.i with 12, 0
                    // and 2, and it is opened as its own node below.
                    a1.r_2 composableModifier4 = androidx.compose.foundation.layout.b_2.i(
                            x.o0_2.a(buttonScope, fillBuilderLocal, 1f),
                            dp2,
                            0,
                            2
                    );
                    x.r_2 rowMeasureState =
                            x.q_2.a(verticalArrangement, arrangementValue, composer, 0);
                    int i33 = composer.P;
                    o0.j1_2 compositionLocalMap3 = composer.m();
                    a1.r_2 composableModifier4_2 = a1.a_2.c(composableModifier4, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowMeasureState, setMeasurePolicy, composer);
                    o0.d_2.R(compositionLocalMap3, setCompositionLocalMap, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), i33)) {
                        o0.m_2.s(i33, composer, i33, setHash);
                    }
                    o0.d_2.R(composableModifier4_2, setComposableModifier, composer);
                    String title = musicTrack.getTitle();
                    long colorDark = CommunityComposables.colorDark;
                    // The title is drawn with CommunityComposables.colorDark and l2.j.o, with 1 in
                    // the argument slot that the artist line also sets to 1.
                    l0.j6_2.b(title, null, colorDark, 0L, l2.j.o, 0L, 0L, 0, false, 1, 0, null, composer, 196992, 3072, 122842);
                    // The artist name and album title are put into a two-element array, passed
                    // through ya.k_2.l0, and then to ya.l_2.K0 with " · " and the flag 62.
                    String artistAlbum = ya.l_2.K0(
                            ya.k_2.l0(
                                    new String[]{
                                            musicTrack.getArtist_name(),
                                            musicTrack.getAlbum_title()
                                    }
                            ),
                            " · ",
                            null,
                            null,
                            null,
                            62
                    );

                    // "K-Music" replaces the joined text whenever sb.h_2.b0 returns true for it.
                    String text = sb.h_2.b0(artistAlbum) ? "K-Music" : artistAlbum;
                    long accent = CommunityComposables.colorAccent;
                    l0.j6_2.b(text, null, accent, rb.i_2.u(12), null, 0L, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866);

                    String genre = musicTrack.getGenre();
                    composer.T(-1306390314);
                    // The genre line is emitted only for a non-null genre that sb.h_2.b0 rejects.
                    // The T group and its p(false) run either way, so the call sequence does not
                    // depend on the genre.
                    if (genre != null && !sb.h_2.b0(genre)) {
                        l0.j6_2.b(genre, null, accent, rb.i_2.u(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    }
                    composer.p(false);

                    // Closes the text area node, so the buttons below belong to the inner node.
                    composer.p(true);

                    // The third argument is true when the track has a local path or a stream URL.
                    // For example, a track with neither gets false, with PlayOrSaveTrack(track, 0)
                    // as the content.
                    l0.f4_2.f(
                            callback,
                            null,
                            musicTrack.getLocal_path() != null
                                    || musicTrack.getStream_url() != null,
                            null,
                            w0.g_2.c(
                                    1502744797,
                                    new PlayOrSaveTrack(musicTrack, 0),
                                    composer
                            ),
                            composer,
                            196608,
                            26
                    );

                    // The download button appears only for a track with no local path whose
                    // offline cache is allowed. Its third argument turns false while the state's
                    // status matches "downloading".
                    if (musicTrack.getLocal_path() == null && musicTrack.getOffline_cache_allowed()) {
                        // This flag is declared inside the block, which lets the same name be
                        // declared again for the progress section below.
                        boolean isDownloading = downloadState != null && kb.k_2.a(downloadState.status, "downloading");

                        composer.T(108380904);

                        l0.f4_2.f(callback2, null, !isDownloading, null, w0.g_2.c(-1601159262, new PlayOrSaveTrack(musicTrack, 1), composer), composer, 196608, 26);

                        composer.p(false);
                    } else {
                        // A track with a local path shows the music-note icon with the description
                        // "Available offline", tinted colorLight. The path alone decides this, and
                        // the file is not checked here.
                        if (musicTrack.getLocal_path() != null) {
                            composer.T(-934943913);
                            vector.ImageVector musicNoteIcon = TalreZoCache.getMusicNoteIcon();
                            long tint2 = CommunityComposables.colorLight;
                            l0.b2_2.b(musicNoteIcon, "Available offline", b_2.g(fillBuilderLocal, 8), tint2, composer, 3504, 0);
                        } else {
                            // A track with no local path and offline caching disallowed gets an
                            // empty T group, so p(false) below still has a group to close.
                            composer.T(-934842047);
                        }

                        composer.p(false);
                    }

                    // Closes the inner node that holds the cover, the text area and the buttons.
                    composer.p(true);

                    composer.T(1212149878);

                    // The download check is computed again here, because the earlier flag exists
                    // only inside the button branch.
                    boolean isDownloading = downloadState != null && kb.k_2.a(downloadState.status, "downloading");

                    if (isDownloading) {
                        long tint3 = CommunityComposables.colorLight;
                        // The progress bar modifier is c_2.c with 1f, passed through b_2.k with 8
                        // as its second value and flag 13.
                        a1.r_2 mod = b_2.k(c_2.c(fillBuilderLocal, 1f), 0f, 8, 0f, 0f, 13);

                        composer.T(1212152542);

                        // The cancel callback is DownloadAction(2, state). It is rebuilt when f
                        // reports a change in the state object or when J() gives the marker.
                        boolean n3 = composer.f(downloadState);
                        Object n3Obj = composer.J();

                        if (n3 || n3Obj == composerEmpty) {
                            n3Obj = new DownloadAction(2, downloadState);
                            composer.d0(n3Obj);
                        }

                        jb.a_2 cancelCb = (jb.a_2) n3Obj;
                        composer.p(false);

                        l0.d4_2.b(
                                cancelCb,
                                mod,
                                tint3,
                                0L,
                                0,
                                0f,
                                null,
                                composer,
                                432,
                                120
                        );

                        // The progress label is built by o0.m_2.e from the state's progress
                        // together with "Downloading " and "%".
                        l0.j6_2.b(
                                o0.m_2.e(
                                        downloadState.progress,
                                        "Downloading ",
                                        "%"
                                ),
                                null,
                                accent,
                                rb.i_2.u(11),
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                        );
                    }
                    composer.p(false);

                    composer.T(1212159962);

                    // The error section runs only when the state is non-null and its status
                    // matches "error". A null state skips both the progress and the error
                    // sections.
                    boolean isError = downloadState != null && kb.k_2.a(downloadState.status, "error");

                    if (isError) {
                        long err = h1.h0_2.d(4289930782L);
                        String errText = downloadState.error;
                        // A null error message falls back to "Download failed.".
                        if (errText == null) {
                            errText = "Download failed.";
                        }
                        l0.j6_2.b(
                                errText,
                                null,
                                err,
                                rb.i_2.u(12),
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                        );
                    }

                    composer.p(false);

                    // java.io.File.exists() is checked here as well as the path. For example, a
                    // track whose path points to a deleted file, with caching allowed, shows the
                    // music-note icon but gets neither of the status labels below.
                    boolean cached = musicTrack.getLocal_path() != null && new File(musicTrack.getLocal_path()).exists();

                    if (cached) {
                        composer.T(1212166256);

                        String offlineLabel = "Downloaded for offline playback";
                        long tint4 = CommunityComposables.colorLight;
                        l0.j6_2.b(
                                offlineLabel,
                                null,
                                tint4,
                                rb.i_2.u(11),
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3462,
                                0,
                                131058
                        );
                    } else if (!musicTrack.getOffline_cache_allowed()) {
                        // "Streaming only" is shown only when the track is not on disk and its
                        // offline cache is disallowed. Each of the three branches opens exactly
                        // one T group, which the following p(false) closes.
                        composer.T(1212170398);

                        String streamingLabel = "Streaming only";
                        long accent2 = CommunityComposables.colorAccent;
                        l0.j6_2.b(
                                streamingLabel,
                                null,
                                accent2,
                                rb.i_2.u(11),
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3462,
                                0,
                                131058
                        );
                    } else {
                        composer.T(-1077365664);
                    }

                    composer.p(false);

                    // Closes the outer card node that was opened first in this branch.
                    composer.p(true);
                }
                return unit;
            }

            default: {
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The casts run before the receiver is checked, so a wrong field type fails even
                // on a call that would otherwise skip.
                jb.c_2 callback = (jb.c_2) stateBObj;
                CommunityBootstrap communityBootstrap = (CommunityBootstrap) payloadObj;
                e.e_2 mediaPicker = (e.e_2) stateCObj;

                kb.k_2.e(item, "$this$item");

                int i3 = intValue & 17;
                if (i3 == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The "Home" heading size comes from rb.i_2.u(27), and it is drawn with
                    // PrimaryTextColor and l2.j.p.
                    long size = rb.i_2.u(27);
                    l2.j primary = l2.j.p;

                    l0.j6_2.b(
                            "Home",
                            null,
                            CommunityScreens.PrimaryTextColor,
                            size,
                            primary,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            200070,
                            0,
                            131026
                    );

                    // The greeting gains ", " and the name only when the bootstrap, its profile
                    // and the display name are all non-null. For example, the display name "Guest"
                    // gives "Welcome back, Guest".
                    String hello = "Welcome back";
                    if (communityBootstrap != null) {
                        CommunityProfile communityProfile =
                                communityBootstrap.getProfile();
                        if (communityProfile != null) {
                            String displayName = communityProfile.getDisplay_name();
                            if (displayName != null) {
                                hello = "Welcome back, ".concat(displayName);
                            }
                        }
                    }

                    l0.j6_2.b(
                            hello,
                            null,
                            CommunityScreens.SecondaryTextColor,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            384,
                            0,
                            131066
                    );

                    // A null status emits nothing, but the T group around the status check still
                    // opens and closes.
                    String status = (String) stateAObj;

                    composer.T(-1603881922);

                    // Status messages that read as failures are shown in the error color
                    if (status != null) {

                        // The three checks are joined by ||, so evaluation stops at the first
                        // sb.h_2.T call that returns true. All of them receive true as the last
                        // argument.
                        boolean error = sb.h_2.T(status, "fail", true) ||
                                sb.h_2.T(status, "could not", true) ||
                                sb.h_2.T(status, "error", true);

                        // h1.h0_2.d builds the error color from the fixed constant. Any other
                        // status uses CommunityScreens.accentColor, and the text is padded with
                        // b_2.i using 8.
                        long baseColor = error ? h1.h0_2.d(4289930782L) : CommunityScreens.accentColor;
                        l0.j6_2.b(
                                status,
                                b_2.i(fillBuilderLocal, 0.0f, 8, 1),
                                baseColor,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                48,
                                0,
                                131064
                        );
                    }

                    composer.p(false);

                    // This 10 is passed to c_2.e for the gap below the status, and it is reused as
                    // the second value for the stories heading.
                    float dp10 = 10;

                    x.c_2.a(c_2.e(
                            fillBuilderLocal, dp10),
                            composer
                    );

                    composer.T(-1603873141);

                    // The create-post action is keyed on f(callback), while the two upload actions
                    // below are keyed on h(mediaPicker).
                    boolean n = composer.f(callback);
                    Object n2 = composer.J();

                    if (n || n2 == composerEmpty) {
                        // The jb.c_2 field is cast to functions.Callback here, so the stored value
                        // must satisfy both types.
                        n2 = new ContentTypeAction((functions.Callback) callback, 2);
                        composer.d0(n2);
                    }

                    jb.a_2 btnCallback = (jb.a_2) n2;
                    composer.p(false);

                    // The create-post button is emitted through l0.f4_2.b with
                    // TokenKeys.CreatePostButton as content. Both upload buttons below use
                    // l0.f4_2.g instead.
                    l0.f4_2.b(
                            btnCallback,
                            c_2.c(
                                    fillBuilderLocal,
                                    1f
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            TokenKeys.CreatePostButton,
                            composer,
                            805306416,
                            508
                    );

                    composer.T(-1603869133);

                    boolean n3 = composer.h(mediaPicker);
                    Object n4 = composer.J();

                    if (n3 || n4 == composerEmpty) {
                        // The photo and video buttons wrap the same picker, with 2 and 3
                        // respectively. Each is kept in its own T group, so the two actions are
                        // stored separately.
                        n4 = new FilePickerLaunch(mediaPicker,
                                        2
                        );
                        composer.d0(n4);
                    }

                    jb.a_2 callback3 = (jb.a_2) n4;
                    composer.p(false);

                    l0.f4_2.g(callback3, c_2.c(
                            fillBuilderLocal,
                            1f
                    ), false, null, null, null, null, TokenKeys.UploadPhotoPostButton, composer, 805306416, 508);

                    composer.T(-1603864461);

                    boolean n5 = composer.h(mediaPicker);
                    Object n6 = composer.J();

                    if (n5 || n6 == composerEmpty) {
                        n6 = new FilePickerLaunch(mediaPicker,
                                        3
                        );
                        composer.d0(n6);
                    }

                    jb.a_2 callback4 = (jb.a_2) n6;
                    composer.p(false);

                    l0.f4_2.g(callback4, c_2.c(
                            fillBuilderLocal,
                            1f
                    ), false, null, null, null, null, TokenKeys.UploadVideoPostButton, composer, 805306416, 508);

                    // A null bootstrap and a null story collection are treated the same as an
                    // empty one, and in all three cases no stories heading is emitted.
                    Collection stories = communityBootstrap != null
                            ? communityBootstrap.getStories()
                            : null;

                    if (stories != null && !stories.isEmpty()) {
                        long accent = CommunityScreens.accentColor;

                        // The heading's modifier passes 10 as the second value to b_2.k with flag
                        // 13.
                        a1.r_2 storyModifier = b_2.k(
                                fillBuilderLocal,
                                0f,
                                dp10,
                                0f,
                                0f,
                                13
                        );

                        // Only the heading is emitted for non-empty stories. The stories
                        // themselves are not iterated in this body.
                        l0.j6_2.b(
                                "Stories from friends",
                                storyModifier,
                                accent,
                                0L,
                                primary,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                197046,
                                0,
                                131032
                        );
                    }
                }

                return unit;
            }
        }
    }

    /**
     * Always selects the folder-list branch. The fourth state goes into payload, where that branch
     * reads it back as the state behind the new-folder action.
     */
    public ScreenItemLambda(o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, o0.y0_2 mutableState4) {
        this.switchIndex = 1;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.payload = mutableState4;
    }


}

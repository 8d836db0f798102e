/*
 * Draws one of two list items, picked by kind, which each constructor fixes. Kind 0 shows a row
 * with an "Albums" title and a view-all button, then a horizontal lazy row of albums. Kind 1 shows
 * one full-width button that runs a LoadCommunityAction. Both constructors fill the same fields,
 * but firstState, secondState and context hold different types per kind, and e casts them back to
 * match, so a field's meaning depends on which constructor built the object. Actions handed to the
 * buttons and the row are kept across passes with composer.J/d0 and are rebuilt only under the
 * conditions noted at each site.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

public final class AlbumsListContent implements jb.f_2 {
    /**
     * Only the two constructors set kind, to 0 or 1. e sends any value other than 0 to the kind 1
     * branch.
     */
    public final int kind;
    public final List entries;
    /**
     * firstState holds the albums List for kind 0 and importMessageIdState for kind 1. secondState
     * holds a jb.c_2 long-click callback for kind 0 and exceptionSnackbarMessageState for kind 1.
     */
    public final Object firstState;
    public final Object secondState;
    public final zb.c_2 onItemClick;
    /**
     * context holds an Android Context for kind 0 but snackbarMessageState for kind 1, which is
     * why it is typed Object.
     */
    public final Object context;
    public final AppContainer controller;
    public final o0.y0_2 loadingState;

    /**
     * Builds the kind 0 item. The firstState list is the album data given to the row, and entries
     * is passed alongside it as a separate list.
     */
    public AlbumsListContent(List entries, List firstState, jb.c_2 secondState, zb.c_2 onItemClick, Context context, AppContainer controller, o0.y0_2 loadingState) {
        this.kind = 0;
        this.entries = entries;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onItemClick = onItemClick;
        this.context = context;
        this.controller = controller;
        this.loadingState = loadingState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                List albums = (List) this.firstState;
                y.b_2 lazyItemScope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                // The item body is skipped when the flag argument has bit 4 set, bit 0 clear and
                // composer.A() returns true; then only composer.O() runs. For example, 16 & 17 =
                // 16 skips, while 17 or 0 draws the item.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    a1.o_2 fillModifierBuilder = a1.o_2.a;
                    a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    a1.h_2 verticalAlignment = a1.b_2.u;
                    x.n0_2 rowPolicy = x.m0_2.a(x.j.a, verticalAlignment, composer, 48);
                    // The row node is set up in a fixed order. current10Edge is read from
                    // composer.P first. When composer.O is true, l is called with the updater,
                    // otherwise g0 runs. The row policy, the local map and the modifier are then
                    // applied through o0.d_2.R.
                    int current10Edge = composer.P;
                    o0.j1_2 localMap = composer.m();
                    a1.r_2 materializedModifier = a1.a_2.c(fillWidth, composer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeUpdater = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeUpdater);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowPolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 hashSetter = x1.i_2.f;
                    // o0.m_2.s runs only on a pass where composer.O is set, or where the value
                    // read by J no longer equals current10Edge.
                    if (composer.O || !kb.k_2.a(composer.J(), current10Edge)) {
                        o0.m_2.s(current10Edge, composer, current10Edge, hashSetter);
                    }
                    o0.d_2.R(materializedModifier, x1.i_2.c, composer);
                    long u = rb.i_2.u(20);
                    l2.j colorSpec = l2.j.p;
                    long titleColor = CommunityComposables.colorDark;
                    l0.j6_2.b("Albums", x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f), titleColor, u, colorSpec, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
                    // Each T(key) call here is followed by a p(false) once the cached value has
                    // been read, bracketing that one cache lookup.
                    composer.T(-578909385);
                    Object cached = composer.J();
                    o0.s0_2 emptyStateMarker = o0.l_2.a;
                    // The view-all action is built only when J returns the marker. It therefore
                    // keeps the loadingState holder from that first pass, even if a later instance
                    // carries a different one.
                    if (cached == emptyStateMarker) {
                        cached = new StateUpdateAction(this.loadingState, 22);
                        composer.d0(cached);
                    }
                    jb.a_2 actionCallback = (jb.a_2) cached;
                    composer.p(false);
                    l0.f4_2.b(actionCallback, null, false, null, null, null, null, null, ProfileKeys.viewAllButton, composer, 805306374, 510);
                    composer.p(true);
                    x.g_2 spacingDp = new x.g_2(10);
                    x.h0_2 contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 6, 1);
                    composer.T(-191524738);
                    List entries = this.entries;
                    // The non-short-circuit | runs every h/f call on every pass, so all six inputs
                    // are checked even after one has already reported a change. If any of them
                    // changed, the row content is rebuilt.
                    boolean changed = composer.h(entries) | composer.h(albums) | composer.f((jb.c_2) this.secondState);
                    zb.c_2 scope = this.onItemClick;
                    boolean changed2 = changed | composer.h(scope) | composer.h((Context) this.context);
                    AppContainer appContainer = this.controller;
                    boolean changed3 = changed2 | composer.h(appContainer);
                    jb.c_2 onAlbumLongClick = (jb.c_2) this.secondState;
                    Context context = (Context) this.context;
                    Object cached2 = composer.J();
                    if (changed3 || cached2 == emptyStateMarker) {
                        // LazyRowContent receives the albums list together with entries, the
                        // long-click callback, onItemClick, the context and the controller.
                        LazyRowContent albumRowContent = new LazyRowContent(entries, albums, onAlbumLongClick, scope, context, appContainer, 1);
                        composer.d0(albumRowContent);
                        cached2 = albumRowContent;
                    }
                    jb.c_2 callback = (jb.c_2) cached2;
                    composer.p(false);
                    // The lazy row gets contentPadding, a spacing of 10 between items, and the
                    // cached content callback.
                    android.support.v4.media.session.b_2.c(null, null, contentPadding, spacingDp, null, null, false, callback, composer, 24960, 235);
                }
                return xa.n_2.a;
            default:
                y.b_2 lazyItemScope2 = (y.b_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.A()) {
                    composer2.O();
                } else {
                    composer2.T(78357420);
                    zb.c_2 scope2 = this.onItemClick;
                    // Only onItemClick and controller are tracked here. A new LoadCommunityAction
                    // is built on the first pass or when either of these changes; a change to
                    // entries or to the state holders alone keeps the earlier action.
                    boolean changed4 = composer2.h(scope2);
                    AppContainer appContainer2 = this.controller;
                    boolean changed5 = changed4 | composer2.h(appContainer2);
                    o0.y0_2 importMessageIdState = (o0.y0_2) this.firstState;
                    o0.y0_2 exceptionSnackbarMessageState = (o0.y0_2) this.secondState;
                    o0.y0_2 snackbarMessageState = (o0.y0_2) this.context;
                    Object cached3 = composer2.J();
                    if (changed5 || cached3 == o0.l_2.a) {
                        cached3 = new LoadCommunityAction(this.entries, this.loadingState, importMessageIdState, exceptionSnackbarMessageState, snackbarMessageState, appContainer2, scope2);
                        composer2.d0(cached3);
                    }
                    jb.a_2 actionCallback2 = (jb.a_2) cached3;
                    composer2.p(false);
                    l0.f4_2.b(actionCallback2, androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), false, null, null, null, null, null, TokenKeys.SaveProfileButton, composer2, 805306416, 508);
                }
                return xa.n_2.a;
        }
    }

    /**
     * Builds the kind 1 item. The three message states go into firstState, secondState and context
     * in that order, and the kind 1 branch of e reads them back with the same mapping.
     */
    public AlbumsListContent(List entries, o0.y0_2 loadingState, o0.y0_2 importMessageIdState, o0.y0_2 exceptionSnackbarMessageState, o0.y0_2 snackbarMessageState, AppContainer controller, zb.c_2 onItemClick) {
        this.kind = 1;
        this.onItemClick = onItemClick;
        this.controller = controller;
        this.entries = entries;
        this.loadingState = loadingState;
        this.firstState = importMessageIdState;
        this.secondState = exceptionSnackbarMessageState;
        this.context = snackbarMessageState;
    }
}

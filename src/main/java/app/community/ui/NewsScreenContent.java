/*
 * Draws the news screen's post cards and its navigation drawer content through one class whose
 * behaviour is picked by caseIndex. Case 1 wraps a post in a full-width card and nests a second
 * instance with caseIndex 0 as the card's body. That body lays out author, date, text, media, the
 * action row, a review notice and the inline reply field. The first constructor always sets
 * caseIndex 2, which reaches the default branch and feeds the drawer. Fields are shared between
 * the cases with different runtime types, so each branch casts them back to what its constructor
 * stored.
 */
package app.community.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.zalrolix.kcommunity.network.CommunityMedia;
import org.zalrolix.kcommunity.network.CommunityPost;

public final class NewsScreenContent implements jb.f_2 {
    /**
     * 0 selects the card body, 1 the list item holding the card, and any other value the drawer.
     * Only the second constructor can choose 0 or 1.
     */
    public final int caseIndex;
    /**
     * Holds a CommunityPost for cases 0 and 1 and the coroutine scope for the drawer. The casts in
     * e fail with ClassCastException if an instance reaches a branch meant for the other
     * constructor.
     */
    public final Object post;
    /**
     * Post click callback in cases 0 and 1, and the drawer's l0.u1 state in the default case.
     */
    public final Object onPostClick;
    public final xa.c_2 onDismiss;
    public final Object onAuthorClick;
    public final Object onReact;
    public final Object onShare;
    public final Object scope;
    public final o0.y0_2 sheetState;
    /**
     * In cases 0 and 1 this state holds the CommunityPost being replied to, or null. In the drawer
     * it holds the selected Set.
     */
    public final o0.y0_2 reportedPostId;
    public final Object onReply;
    /**
     * Reply draft text in cases 0 and 1, and a Set read as filterSet in the drawer.
     */
    public final o0.y0_2 filterText;

    /**
     * Drawer constructor. caseIndex is fixed at 2, and the parameters named onAuthorClick,
     * onShare, onReact, onReply and scope are state holders stored into the fields of the same
     * names.
     */
    public NewsScreenContent(zb.c_2 coroutineScope, l0.u1 drawerState, jb.a_2 onDismiss, o0.y0_2 sheetState,
            o0.y0_2 reportedPostId, o0.y0_2 filterText, o0.y0_2 onAuthorClick, o0.y0_2 onShare, o0.y0_2 onReact,
            o0.y0_2 onReply, o0.y0_2 scope) {
        this.caseIndex = 2;
        this.post = coroutineScope;
        this.onPostClick = drawerState;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.reportedPostId = reportedPostId;
        this.filterText = filterText;
        this.onAuthorClick = onAuthorClick;
        this.onShare = onShare;
        this.onReact = onReact;
        this.onReply = onReply;
        this.scope = scope;
    }

    /**
     * Card constructor. Passing caseIndex 0 or 1 selects the body or the list item, and case 1
     * builds the case-0 instance from these same values.
     */
    public NewsScreenContent(CommunityPost communityPost, jb.c_2 onPostClick, jb.c_2 onDismiss, jb.c_2 onAuthorClick,
            jb.e_2 onReact, jb.c_2 onShare, AppContainer appContainer, o0.y0_2 sheetState, o0.y0_2 reportedPostId,
            jb.e_2 onReply, o0.y0_2 filterText, int caseIndex) {
        this.caseIndex = caseIndex;
        this.post = communityPost;
        this.onPostClick = onPostClick;
        this.onDismiss = onDismiss;
        this.onAuthorClick = onAuthorClick;
        this.onReact = onReact;
        this.onShare = onShare;
        this.scope = appContainer;
        this.sheetState = sheetState;
        this.reportedPostId = reportedPostId;
        this.onReply = onReply;
        this.filterText = filterText;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        o0.s0_2 empty = o0.l_2.a;
        o0.h2_2 sheetState = this.sheetState;
        o0.y0_2 filterText = this.filterText;
        switch (this.caseIndex) {
            case 0: {
                x.s_2 columnScope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                // Same skip test as the other branches: when changedFlags & 17 equals 16 and
                // composer.A() holds, nothing is drawn and composer.O() runs instead.
                if ((changedFlags & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 16);
                    x.b_2 arrangement = x.j.a;
                    x.g_2 spacing = new x.g_2(7);
                    CommunityPost communityPost = (CommunityPost) this.post;
                    jb.c_2 onPostClick = (jb.c_2) this.onPostClick;
                    jb.c_2 onDismiss = (jb.c_2) this.onDismiss;
                    jb.c_2 onAuthorClick = (jb.c_2) this.onAuthorClick;
                    jb.e_2 onReact = (jb.e_2) this.onReact;
                    jb.c_2 onShare = (jb.c_2) this.onShare;
                    AppContainer appContainer = (AppContainer) this.scope;
                    jb.e_2 onReply = (jb.e_2) this.onReply;
                    x.r_2 columnMeasurePolicy = x.q_2.a(spacing, a1.b_2.w, composer, 6);
                    int compoundKey = composer.P;
                    o0.j1_2 localMap = composer.m();
                    a1.r_2 materializedModifier = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 nodeFactory = x1.i_2.b;
                    // These steps set up the column node. When composer.O is true a node is made
                    // from nodeFactory, otherwise composer.g0() runs. Measure policy, local map,
                    // compound key and modifier are then applied in turn, and the matching
                    // composer.p(true) is the last call of this branch, so the order must be kept.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnMeasurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), compoundKey)) {
                        o0.m_2.s(compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    o0.d_2.R(materializedModifier, x1.i_2.c, composer);
                    // Missing fields fall back to display defaults: the author name to "KCP
                    // member", and the creation time and body to an empty string. The three text
                    // rows are therefore drawn in every case.
                    String author_name = communityPost.getAuthor_name();
                    if (author_name == null) {
                        author_name = "KCP member";
                    }
                    l2.j bold = l2.j.p;
                    long textColor = CommunityScreens.primaryTextColor;
                    l0.j6_2.b(author_name, null, textColor, 0L, bold, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0,
                            131034);
                    String created_at = communityPost.getCreated_at();
                    if (created_at == null) {
                        created_at = "";
                    }
                    l0.j6_2.b(created_at, null, CommunityScreens.secondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false,
                            0, 0, null, composer, 3456, 0, 131058);
                    String body = communityPost.getBody();
                    l0.j6_2.b(body != null ? body : "", null, textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                    composer.T(1540811616);
                    // Only media entries that carry a non-blank URL are shown.
                    Iterable mediaItems = communityPost.getMedia_json();
                    ArrayList mediaList = new ArrayList<>();
                    for (Object item : mediaItems) {
                        String url = ((CommunityMedia) item).getUrl();
                        if (url != null && !sb.h_2.b0(url)) {
                            mediaList.add(item);
                        }
                    }
                    // The media loop runs by index over the filtered copy. An entry goes to the
                    // video player when either its own type or the post's type is "video", so
                    // every media item of a video post is played as video.
                    int size = mediaList.size();
                    for (int index = 0; index < size; index++) {
                        CommunityMedia communityMedia = (CommunityMedia) mediaList.get(index);
                        if (kb.k_2.a(communityMedia.getType(), "video") || kb.k_2.a(communityPost.getPost_type(), "video")) {
                            composer.T(-463787558);
                            String url = communityMedia.getUrl();
                            if (url != null) {
                                CommunityScreens.videoPlayer(appContainer, url, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.T(-463660985);
                            // Images prefer the thumbnail URL and fall back to the full URL. The
                            // name falls back to "Post media" and is passed to e7.f_2.a along with
                            // the image.
                            String thumb_url = communityMedia.getThumb_url();
                            if (thumb_url == null) {
                                thumb_url = communityMedia.getUrl();
                            }
                            String name = communityMedia.getName();
                            if (name == null) {
                                name = "Post media";
                            }
                            // The image is full width with height 220, and the click modifier
                            // wraps it, so tapping an image runs SelectMediaAction.
                            a1.r_2 mediaModifier = androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), 220);
                            composer.T(1093428109);
                            // The click action is cached per media entry. It is rebuilt only when
                            // composer.f reports that entry changed or nothing is stored yet, and
                            // sheetState, which it receives, is not part of the check.
                            boolean changed = composer.f(communityMedia);
                            Object cached = composer.J();
                            if (changed || cached == empty) {
                                cached = new SelectMediaAction(2, communityMedia, sheetState);
                                composer.d0(cached);
                            }
                            jb.a_2 onMediaClick = (jb.a_2) cached;
                            composer.p(false);
                            e7.f_2.a(appContainer, thumb_url,
                                    androidx.compose.foundation.a_2.e(mediaModifier, false, null, onMediaClick, 7), null,
                                    name, 0L, composer, 0, 40);
                            composer.p(false);
                        }
                    }
                    composer.p(false);
                    a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F);
                    x.b_2 actionArrangement = x.j.a;
                    x.g_2 actionSpacing = o0.m_2.q(2, composer, 1540832426);
                    // The action handler is rebuilt when any of the five callbacks or the post
                    // reports a change. reportedPostId is passed in without being part of that
                    // check.
                    boolean actionsChanged = composer.f(onPostClick) | composer.h(communityPost) | composer.f(onDismiss)
                            | composer.f(onAuthorClick) | composer.f(onReact) | composer.f(onShare);
                    Object cachedActions = composer.J();
                    o0.y0_2 reportedPostId = this.reportedPostId;
                    if (actionsChanged || cachedActions == empty) {
                        cachedActions = new PostActionLauncher(communityPost, onPostClick, reportedPostId, onDismiss,
                                onAuthorClick, onReact, onShare);
                        composer.d0(cachedActions);
                    }
                    jb.c_2 onAction = (jb.c_2) cachedActions;
                    composer.p(false);
                    // The action row gets one function, the PostActionLauncher built above. It
                    // carries the post, its callbacks and reportedPostId, the same state that
                    // controls the reply row below.
                    android.support.v4.media.session.b_2.c(fillWidth, null, null, actionSpacing, null, null, false,
                            onAction, composer, 24582, 238);
                    composer.T(1540861900);
                    // A post with a report pending still shows in full, with a size-12 notice in
                    // the secondary colour beneath its actions.
                    if (communityPost.getReport_pending()) {
                        l0.j6_2.b("Under safety review", null, CommunityScreens.secondaryTextColor, rb.i_2.u(12), null,
                                0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    }
                    composer.p(false);
                    composer.T(1540866016);
                    // The reply row is only shown under the post currently being replied to.
                    CommunityPost replying = (CommunityPost) reportedPostId.getValue();
                    long id = communityPost.getId();
                    // A null value, or another post, hides the row. Setting reportedPostId to this
                    // post (its Comments button) is what opens the reply field here.
                    if (replying != null && replying.getId() == id) {
                        // The reply row has its children aligned by a1.b_2.u and is built with the
                        // same node sequence as the column. Its composer.p(true) closes the row
                        // before the group and the column are closed.
                        a1.h_2 verticalAlignment = a1.b_2.u;
                        x.n0_2 rowMeasurePolicy = x.m0_2.a(x.j.a, verticalAlignment, composer, 48);
                        int rowCompoundKey = composer.P;
                        o0.j1_2 rowLocalMap = composer.m();
                        a1.r_2 rowModifier = a1.a_2.c(a1.o_2.a, composer);
                        x1.j.j.getClass();
                        x1.n_2 rowNodeFactory = x1.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(rowNodeFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(rowMeasurePolicy, x1.i_2.e, composer);
                        o0.d_2.R(rowLocalMap, x1.i_2.d, composer);
                        x1.h_2 rowSetCompositeKeyHash = x1.i_2.f;
                        if (composer.O || !kb.k_2.a(composer.J(), rowCompoundKey)) {
                            o0.m_2.s(rowCompoundKey, composer, rowCompoundKey, rowSetCompositeKeyHash);
                        }
                        o0.d_2.R(rowModifier, x1.i_2.c, composer);
                        // The field reads and writes filterText directly. Its change handler is a
                        // StateValueSetter on that state, created when nothing is stored yet and
                        // reused after that with no change check.
                        String text = (String) filterText.getValue();
                        a1.r_2 weightModifier = x.o0_2.a(x.o0_2.a, a1.o_2.a, 1.0F);
                        composer.T(1093473351);
                        Object cachedSetter = composer.J();
                        if (cachedSetter == empty) {
                            cachedSetter = new StateValueSetter(filterText, 27);
                            composer.d0(cachedSetter);
                        }
                        jb.c_2 onTextChange = (jb.c_2) cachedSetter;
                        composer.p(false);
                        l0.r3_2.a(text, onTextChange, weightModifier, false, null, TokenKeys.replyFieldLabel, null, null,
                                null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257464);
                        // canSend applies the negated sb.h_2.b0 test, the same one that filtered
                        // the media URLs, to the current draft.
                        boolean canSend = !sb.h_2.b0((String) filterText.getValue());
                        composer.T(1093479395);
                        // The send action is rebuilt only when onReply or the post reports a
                        // change. filterText and reportedPostId are handed in as state holders and
                        // are not part of the check.
                        boolean sendChanged = composer.f(onReply) | composer.h(communityPost);
                        Object cachedSend = composer.J();
                        if (sendChanged || cachedSend == empty) {
                            cachedSend = new DeferredAction(onReply, communityPost, filterText, reportedPostId);
                            composer.d0(cachedSend);
                        }
                        jb.a_2 onSend = (jb.a_2) cachedSend;
                        composer.p(false);
                        l0.f4_2.b(onSend, null, canSend, null, null, null, null, null, TokenKeys.replyButtonContent,
                                composer, 805306368, 506);
                        // Closes the row. The next two calls close the reply group and then the
                        // column opened at the top of this branch, so their order must match the
                        // opening order.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 1: {
                y.b_2 lazyItemScope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The card is full width with shape c0.e_2.a(16). Its body is a new case-0
                    // instance built from this one's fields and passed through w0.g_2.c under its
                    // own key.
                    a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F);
                    c0.d_2 shape = c0.e_2.a(16);
                    CommunityPost communityPost = (CommunityPost) this.post;
                    jb.c_2 onPostClick = (jb.c_2) this.onPostClick;
                    jb.c_2 onDismiss = (jb.c_2) this.onDismiss;
                    jb.c_2 onAuthorClick = (jb.c_2) this.onAuthorClick;
                    jb.e_2 onReact = (jb.e_2) this.onReact;
                    jb.c_2 onShare = (jb.c_2) this.onShare;
                    AppContainer appContainer = (AppContainer) this.scope;
                    jb.e_2 onReply = (jb.e_2) this.onReply;
                    o0.y0_2 textState = this.filterText;
                    l0.f4_2.c(fillWidth, shape, null, null,
                            w0.g_2.c(1155650592,
                                    new NewsScreenContent(communityPost, onPostClick, onDismiss, onAuthorClick, onReact,
                                            onShare, appContainer, this.sheetState, this.reportedPostId, onReply,
                                            textState, 0),
                                    composer),
                            composer, 196614, 28);
                }
                return xa.n_2.a;
            }
            default: {
                zb.c_2 coroutineScope = (zb.c_2) this.post;
                x.s_2 columnScope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                kb.k_2.e(columnScope, "$this$ModalDrawerSheet");
                if ((changedFlags & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    List items = CommunityScreens.sections;
                    // The drawer reads the current section from sheetState, the shared section
                    // list, and two Sets from reportedPostId and filterText. It passes each of
                    // these, with its change handler, to CommunityScreens.drawerContent.
                    AppSection destination = (AppSection) sheetState.getValue();
                    List drawerItems = CommunityScreens.sections;
                    o0.y0_2 reportedPostId = this.reportedPostId;
                    Set selectedSet = (Set) reportedPostId.getValue();
                    composer.T(-856418155);
                    // Both set handlers are created only when composer.J() returns o0.l_2.a, and
                    // are reused after that.
                    Object cachedSelected = composer.J();
                    if (cachedSelected == empty) {
                        cachedSelected = new StateValueSetter(reportedPostId, 29);
                        composer.d0(cachedSelected);
                    }
                    jb.c_2 onSelectedChange = (jb.c_2) cachedSelected;
                    composer.p(false);
                    Set filterSet = (Set) filterText.getValue();
                    composer.T(-856409799);
                    Object cachedFilter = composer.J();
                    if (cachedFilter == empty) {
                        cachedFilter = new FieldUpdateHandler(filterText, 0);
                        composer.d0(cachedFilter);
                    }
                    jb.c_2 onFilterChange = (jb.c_2) cachedFilter;
                    composer.p(false);
                    composer.T(-856403477);
                    // The navigation handler is rebuilt when the coroutine scope or the drawer
                    // state reports a change. It also receives sheetState and four state holders,
                    // which are not checked.
                    boolean launcherChanged = composer.h(coroutineScope) | composer.f((l0.u1) this.onPostClick);
                    o0.y0_2 authorClickState = (o0.y0_2) this.onAuthorClick;
                    o0.y0_2 shareState = (o0.y0_2) this.onShare;
                    o0.y0_2 reactState = (o0.y0_2) this.onReact;
                    o0.y0_2 replyState = (o0.y0_2) this.onReply;
                    l0.u1 drawerState = (l0.u1) this.onPostClick;
                    Object cachedLauncher = composer.J();
                    if (launcherChanged || cachedLauncher == empty) {
                        cachedLauncher = new PostActionLauncher(coroutineScope, this.sheetState, authorClickState,
                                shareState, reactState, replyState, drawerState);
                        composer.d0(cachedLauncher);
                    }
                    jb.c_2 onNavigate = (jb.c_2) cachedLauncher;
                    composer.p(false);
                    composer.T(-856387176);
                    o0.y0_2 scopeState = (o0.y0_2) this.scope;
                    Object cachedReset = composer.J();
                    if (cachedReset == empty) {
                        // The reset action wraps the scope state holder and, like the set
                        // handlers, is created only once.
                        cachedReset = new ResetStateAction(scopeState, 6);
                        composer.d0(cachedReset);
                    }
                    jb.a_2 onReset = (jb.a_2) cachedReset;
                    composer.p(false);
                    // onDismiss is handed over unchanged as the drawer's last callback.
                    CommunityScreens.drawerContent(destination, drawerItems, selectedSet, onSelectedChange, filterSet,
                            onFilterChange, onNavigate, onReset, (jb.a_2) this.onDismiss, composer, 12782592);
                }
                return xa.n_2.a;
            }
        }
    }
}

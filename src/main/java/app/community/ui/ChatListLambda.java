/*
 * Builds the content of a lazy list, or reacts to a picked Uri, from thirteen captured values
 * whose meaning shifts with the constructor. The Uri branch forwards every captured value to a
 * DriveUploadTask. The drive branch reads the DriveItem list from stateFlow, filters and
 * deduplicates it, then registers one keyed item per remaining entry. The plain-list branch
 * chooses between two layouts from the Boolean in stateFlow and adds sections based on
 * loadingState, pageState's trackId and whether items and users are empty.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.media.ui.ItemFieldMapper;
import kb.Intrinsics;
import xa.Unit;

import org.zalrolix.kcommunity.network.DriveItem;

/**
 * One jb.c_2 whose behaviour is fixed by the constructor used: switchId 0 handles a picked Uri,
 * 1 fills a LazyColumn with drive items, and 2 (the default branch) fills a LazyColumn from plain
 * lists. items, users, pageState and errorState hold o0.y0_2 in the first two forms, so each
 * branch must cast them to match the constructor that set switchId.
 */
public final class ChatListLambda implements jb.Function1 {
    /**
     * Either 0, 1 or 2, set only by the constructors; invoke has explicit cases for 0 and 1, so 2
     * is served by the default branch.
     */
    public final int switchId;

    /**
     * Selects branch 0; the nine state arguments land in stateFlow, flagState, refreshState,
     * loadingState, toggleState, items, users, pageState and errorState, the same relative order
     * in which branch 0 passes them to DriveUploadTask.
     */
    public ChatListLambda(zb.c_2 coroutineScope, Context context, jb.c_2 callback, o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, AppContainer appContainer, o0.y0_2 mutableState4, o0.y0_2 mutableState5, o0.y0_2 mutableState6, o0.y0_2 mutableState7, o0.y0_2 mutableState8, o0.y0_2 mutableState9) {
        this.switchId = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.callback = callback;
        this.stateFlow = mutableState;
        this.flagState = mutableState2;
        this.refreshState = mutableState3;
        this.repository = appContainer;
        this.loadingState = mutableState4;
        this.toggleState = mutableState5;
        this.items = mutableState6;
        this.users = mutableState7;
        this.pageState = mutableState8;
        this.errorState = mutableState9;
    }

    /**
     * Sets switchId 1; stateFlow must hold a List of DriveItem, and items, users, pageState and
     * errorState must all be o0.y0_2.
     */
    public ChatListLambda(o0.y0_2 mutableState, AppContainer appContainer, o0.y0_2 mutableState2, zb.c_2 coroutineScope, Context context, jb.c_2 callback, o0.y0_2 mutableState3, o0.y0_2 mutableState4, o0.y0_2 mutableState5, o0.y0_2 mutableState6, o0.y0_2 mutableState7, o0.y0_2 mutableState8, o0.y0_2 mutableState9) {
        // The fields match the first constructor's, but the arguments arrive in a different order,
        // so a call site cannot swap one constructor for the other.
        this.switchId = 1;
        this.stateFlow = mutableState;
        this.repository = appContainer;
        this.flagState = mutableState2;
        this.scope = coroutineScope;
        this.context = context;
        this.callback = callback;
        this.refreshState = mutableState3;
        this.loadingState = mutableState4;
        this.toggleState = mutableState5;
        this.items = mutableState6;
        this.users = mutableState7;
        this.pageState = mutableState8;
        this.errorState = mutableState9;
    }

    /**
     * Selects the default branch; items and users must be Lists, stateFlow and loadingState must
     * hold Booleans and pageState must hold a MusicPlaybackState, because that branch casts them
     * so. The five trailing states map to refreshState, pageState, loadingState, errorState and
     * toggleState in that order.
     */
    public ChatListLambda(List list, List list2, o0.y0_2 mutableState, o0.y0_2 mutableState2, jb.c_2 callback, zb.c_2 coroutineScope, Context context, AppContainer appContainer, o0.y0_2 mutableState3, o0.y0_2 mutableState4, o0.y0_2 mutableState5, o0.y0_2 mutableState6, o0.y0_2 mutableState7) {
        this.switchId = 2;
        this.items = list;
        this.users = list2;
        this.stateFlow = mutableState;
        this.flagState = mutableState2;
        this.callback = callback;
        this.scope = coroutineScope;
        this.context = context;
        this.repository = appContainer;
        this.refreshState = mutableState3;
        this.pageState = mutableState4;
        this.loadingState = mutableState5;
        this.errorState = mutableState6;
        this.toggleState = mutableState7;
    }

    public final o0.y0_2 stateFlow;

    public final o0.y0_2 flagState;

    public final zb.c_2 scope;

    public final Context context;

    public final AppContainer repository;

    public final o0.y0_2 refreshState;

    public final o0.y0_2 loadingState;

    public final jb.c_2 callback;

    /**
     * Declared Object because form 2 stores Lists here while forms 0 and 1 store o0.y0_2, which
     * their branches cast back before use.
     */
    public final Object items;

    public final Object users;

    public final o0.h2_2 pageState;

    public final o0.y0_2 toggleState;

    public final o0.h2_2 errorState;

    @Override
    public final Object invoke(Object object) {
        switch (this.switchId) {
            default:
                y.f_2 lazyListScope = (y.f_2) object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The Boolean in stateFlow picks the layout: true gives a PageItemsContent header
                // over stateFlow and flagState followed by either the empty-albums text or the
                // workspace list; false gives a header over flagState and refreshState followed by
                // the music sections.
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    y.f_2.a(lazyListScope, new w0.b_2(2018689447, new PageItemsContent(this.stateFlow, this.flagState, 2), true));
                    // Exactly one of these two checks passes, so the true layout ends with either
                    // noAlbumsText or WorkspaceContent, never both.
                    if (((List) this.items).isEmpty()) {
                        y.f_2.a(lazyListScope, ProfileKeys.noAlbumsText);
                    }
                    if (!((List) this.items).isEmpty()) {
                        y.f_2.a(lazyListScope, new w0.b_2(-367946503, new WorkspaceContent((List) this.items, (List) this.users, this.callback, this.scope, this.context, this.repository), true));
                        return Unit.INSTANCE;
                    }
                } else {
                    y.f_2.a(lazyListScope, new w0.b_2(1497972976, new PageItemsContent(this.flagState, this.refreshState, 3), true));
                    // The mini player entry appears only when the MusicPlaybackState in pageState
                    // has a non-null trackId.
                    if (((MusicPlaybackState) this.pageState.getValue()).trackId != null) {
                        y.f_2.a(lazyListScope, ProfileKeys.miniPlayerItem);
                    }
                    if (!((List) this.items).isEmpty()) {
                        y.f_2.a(lazyListScope, new w0.b_2(887668930, new AlbumsListContent((List) this.items, (List) this.users, this.callback, this.scope, this.context, this.repository, this.stateFlow), true));
                    }
                    y.f_2.a(lazyListScope, ProfileKeys.tracksHeader);
                    // While loading, the albumListItem entry is added; when not loading and users
                    // is empty, the ButtonContentLambda entry over flagState is added instead;
                    // when not loading with users present, neither is added.
                    if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                        y.f_2.a(lazyListScope, ProfileKeys.albumListItem);
                    }
                    if (!((Boolean) this.loadingState.getValue()).booleanValue() && ((List) this.users).isEmpty()) {
                        y.f_2.a(lazyListScope, new w0.b_2(-517522748, new ButtonContentLambda(this.flagState, 4), true));
                    }
                    // Registers users.size() items. Keys come from ub.p_2(3) applied per index
                    // through d0.p0_2, and ForEachInvoker(2) supplies content types from the same
                    // list, so all three stay index-aligned with users, which MailAndMusicList
                    // receives twice.
                    ub.p_2 listKeySelector = new ub.p_2(3);
                    int userCount = ((List) this.users).size();
                    d0.p0_2 indexedKeyLambda = new d0.p0_2(0, listKeySelector, (List) this.users);
                    ForEachInvoker indexedContentTypeLambda = new ForEachInvoker(2, (List) this.users);
                    lazyListScope.b(userCount, indexedKeyLambda, indexedContentTypeLambda, new w0.b_2(-1091073711, new MailAndMusicList((List) this.users, this.scope, this.context, (List) this.users, this.repository, this.callback, this.errorState, this.toggleState), true));
                }
                return Unit.INSTANCE;
            case 1:
                o0.y0_2 mutableState = (o0.y0_2) this.items;
                o0.y0_2 mutableState2 = (o0.y0_2) this.users;
                o0.y0_2 mutableState3 = (o0.y0_2) this.pageState;
                o0.y0_2 mutableState4 = (o0.y0_2) this.errorState;
                y.f_2 driveListScope = (y.f_2) object;
                Intrinsics.checkNotNullParameter(driveListScope, "$this$LazyColumn");
                // This first pass keeps each DriveItem whose id makes sb.h_2.b0 return false.
                List list = (List) this.stateFlow.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (!sb.h_2.b0(((DriveItem) obj).getId())) {
                        arrayList.add(obj);
                    }
                }
                // keep only the first item for each id
                HashSet hashSet = new HashSet();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    // HashSet.add returns false on a repeated id, so the first occurrence wins and
                    // the order is kept: ids a, b, a become a, b.
                    if (hashSet.add(((DriveItem) obj2).getId())) {
                        arrayList2.add(obj2);
                    }
                }
                ItemFieldMapper itemFieldMapper = new ItemFieldMapper(4);
                // The count, key lambda, content-type lambda and DriveItemListContent all use the
                // deduplicated list, so index i means the same item in each.
                int size = arrayList2.size();
                d0.p0_2 driveItemKey = new d0.p0_2(26, itemFieldMapper, arrayList2);
                ForEachInvoker driveItemContentType = new ForEachInvoker(1, arrayList2);
                w0.b_2 composableLambda = new w0.b_2(-632812321, new DriveItemListContent(arrayList2, this.repository, this.flagState, this.scope, this.context, this.callback, this.refreshState, this.loadingState, this.toggleState, mutableState, mutableState2, mutableState3, mutableState4, this.stateFlow), true);
                driveListScope.b(size, driveItemKey, driveItemContentType, composableLambda);
                return Unit.INSTANCE;
            case 0:
                // Copies the fields to locals, casting items, users, pageState and errorState back
                // to o0.y0_2 as the first constructor stored them; only that constructor sets
                // switchId 0.
                Context context = this.context;
                jb.c_2 callback = this.callback;
                o0.y0_2 mutableState5 = this.stateFlow;
                o0.y0_2 mutableState6 = this.flagState;
                zb.c_2 coroutineScope = this.scope;
                AppContainer appContainer = this.repository;
                o0.y0_2 mutableState7 = this.refreshState;
                o0.y0_2 mutableState8 = this.loadingState;
                o0.y0_2 mutableState9 = this.toggleState;
                o0.y0_2 mutableState10 = (o0.y0_2) this.items;
                o0.y0_2 mutableState11 = (o0.y0_2) this.users;
                o0.y0_2 mutableState12 = (o0.y0_2) this.pageState;
                o0.y0_2 mutableState13 = (o0.y0_2) this.errorState;
                Uri uri = (Uri) object;
                // A null Uri returns Unit without building a DriveUploadTask.
                if (uri != null) {
                    ub.x_2.q(coroutineScope, null, null, new DriveUploadTask(uri, context, callback, mutableState5, mutableState6, mutableState7, coroutineScope, appContainer, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, null), 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}

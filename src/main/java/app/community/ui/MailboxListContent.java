/*
 * Fills a lazy list for a mailbox screen from a set of shared state holders. When folders is
 * empty, the list gets only one titled item. Otherwise it gets a header, a search bar, a fixed
 * singleton item, filters, a toolbar, either one row per distinct message uid or a single
 * placeholder item, and then a pager. The toolbar and the message rows receive the same scope,
 * container, callback and several of the same states, so changes to those states affect them
 * together.
 */
package app.community.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.zalrolix.kcommunity.network.MailMessageList;
import org.zalrolix.kcommunity.network.MailMessageSummary;

public final class MailboxListContent implements jb.c_2 {

    public final Context context;

    public final String title;

    public final List folders;

    public final jb.c_2 callback;

    public final o0.y0_2 selectedState;

    public final o0.y0_2 loadingState;

    public final o0.y0_2 pageState;

    public final o0.y0_2 searchState;

    public final o0.y0_2 filterState;

    public final o0.y0_2 sortState;

    public final o0.y0_2 toolbarState;

    public final o0.y0_2 messagesState;

    public final o0.y0_2 toolbarMenuState;

    public final o0.y0_2 toolbarDialogState;

    public final o0.y0_2 rowState;

    public final AppContainer container;

    public final zb.c_2 scope;

    /**
     * Many parameters share the type o0.y0_2, so two of them swapped at a call site still compile.
     * Keep call sites and this parameter order in step.
     */
    public MailboxListContent(
        Context context,
        String title,
        List folders,
        jb.c_2 callback,
        o0.y0_2 selectedState,
        o0.y0_2 loadingState,
        o0.y0_2 pageState,
        o0.y0_2 searchState,
        o0.y0_2 filterState,
        o0.y0_2 sortState,
        o0.y0_2 toolbarState,
        o0.y0_2 messagesState,
        o0.y0_2 toolbarMenuState,
        o0.y0_2 toolbarDialogState,
        o0.y0_2 rowState,
        AppContainer repository,
        zb.c_2 coroutineScope
    ) {
        this.folders = folders;
        this.title = title;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.scope = coroutineScope;
        this.container = repository;
        this.callback = callback;
        this.context = context;
        this.toolbarState = toolbarState;
        this.messagesState = messagesState;
        this.toolbarMenuState = toolbarMenuState;
        this.toolbarDialogState = toolbarDialogState;
        this.rowState = rowState;
    }

    @Override
    public final Object b(Object obj) {
        y.f_2 lazyListScope = (y.f_2)obj;
        kb.k_2.e(lazyListScope, "$this$LazyColumn");
        // With no folders, only this item is added: no header, toolbar, message rows or pager.
        if (folders.isEmpty()) {
            ContentSlotLambda emptyContent = new ContentSlotLambda(title, 2);
            y.f_2.a(lazyListScope, new w0.b_2(737_726_687, emptyContent, true));
        } else {
            // The header receives folders and the selected, loading and page states, with mode 0.
            ScreenItemLambda header = new ScreenItemLambda(
                folders,
                selectedState, loadingState, pageState, 0
            );
            y.f_2.a(lazyListScope, new w0.b_2(1_167_080_374, header, true));
            // The search bar uses PageItemsContent in mode 0. The pager at the end of the list
            // uses the same class in mode 1 with pageState and messagesState.
            PageItemsContent searchBar = new PageItemsContent(searchState, pageState, 0);
            y.f_2.a(lazyListScope, new w0.b_2(55_364_447, searchBar, true));
            y.f_2.a(lazyListScope, ComposableSingletons.singletonLambda6);
            ScreenItemLambda filters = new ScreenItemLambda(filterState, loadingState, pageState, sortState);
            y.f_2.a(lazyListScope, new w0.b_2(946_439_069, filters, true));
            ToolbarContent toolbar = new ToolbarContent(
                scope, container, selectedState, callback, loadingState, pageState, searchState, context, title,
                toolbarState, messagesState, toolbarMenuState, toolbarDialogState
            );
            y.f_2.a(lazyListScope, new w0.b_2(1_391_976_380, toolbar, true));
            // messagesState may hold null. A null value or a null message list falls back to
            // ya.t_2.k.
            MailMessageList value = (MailMessageList)messagesState.getValue();
            List allMessageEntries = value != null ? value.getMessages() : null;
            if (allMessageEntries == null) {
                allMessageEntries = ya.t_2.k;
            }
            // Drop messages without a uid, then keep the first message per uid
            Iterator allMessageEntriesIter = allMessageEntries.iterator();
            ArrayList keyConditionFolder = new ArrayList();
            while (allMessageEntriesIter.hasNext()) {
                Object next = allMessageEntriesIter.next();
                String uid = ((MailMessageSummary)next).getUid();
                if (!sb.h_2.b0(uid)) {
                    keyConditionFolder.add(next);
                }
            }
            HashSet conditionFolder = new HashSet();
            ArrayList uniqueMessages = new ArrayList();
            Iterator conditionFolderIter = keyConditionFolder.iterator();

            while(conditionFolderIter.hasNext()) {
                Object next = conditionFolderIter.next();

                // HashSet.add returns false for a uid it has already seen, so the first message
                // for each uid, in list order, is kept. For example, uids a, b, a, c give the rows
                // a, b, c.
                if (conditionFolder.add(((MailMessageSummary)next).getUid()) ) {
                    uniqueMessages.add(next);
                }
            }
            // When every message was filtered out, a single ButtonContentLambda item over
            // loadingState takes the place of the rows.
            if (uniqueMessages.isEmpty()) {
                ButtonContentLambda empty_list = new ButtonContentLambda(loadingState, 3);
                y.f_2.a(lazyListScope, new w0.b_2(-1_638_541_893, empty_list, true));
            } else {
                j7.d_2 item_field_mapper = new j7.d_2(6);
                // The count, the two lookups and the row content are all built from the same
                // uniqueMessages list, so the index range and the lookups stay consistent.
                lazyListScope.b(
                    uniqueMessages.size(),
                    new d0.p0_2(
                        27,
                        item_field_mapper,
                        uniqueMessages
                    ),
                    new h0.g0_2(2, uniqueMessages),
                    new w0.b_2(
                        -632_812_321,
                        new MailAndMusicList(
                            uniqueMessages,
                            scope,
                            callback,
                            container,
                            selectedState,
                            loadingState,
                            context,
                            rowState
                        ),
                        true
                    )
                );
            }
            // The pager is added whether or not there are message rows, and it is always the last
            // item in the list.
            PageItemsContent pager = new PageItemsContent(pageState, messagesState, 1);
            y.f_2.a(lazyListScope, new w0.b_2(1_837_513_691, pager, true));
        }
        return xa.n_2.a;
    }
}

/*
 * Fills a lazy list with a header built from the loading flag, refresh callback, title and
 * subtitle, then one row per person and one per conversation, each row carrying its own callback.
 * An empty-state text is added only when both lists are empty.
 */
package app.community.ui;

import java.util.Iterator;
import java.util.List;

import jb.Function0;
import jb.Function1;
import kb.Intrinsics;
import xa.Unit;

import org.zalrolix.kcommunity.network.ChatPerson;
import org.zalrolix.kcommunity.network.ConversationSummary;

public final class ConversationListContent implements Function1 {
    public final Function1 onConversationClick;
    public final List conversations;
    public final Function1 onPersonAction;
    public final List people;
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final Function1 onPersonClick;
    public final String title;
    public final String subtitle;

    /**
     * The argument order differs from the field order: list is people, list2 is conversations,
     * callback2 is the person action and callback3 is the conversation click.
     */
    public ConversationListContent(List list, List list2, boolean z, Function0 actionCallback, String str, Function1 callback, String str2, Function1 callback2, Function1 callback3) {
        this.people = list;
        this.conversations = list2;
        this.isLoading = z;
        this.onRefresh = actionCallback;
        this.title = str;
        this.onPersonClick = callback;
        this.subtitle = str2;
        this.onPersonAction = callback2;
        this.onConversationClick = callback3;
    }

    @Override
    public final Object invoke(Object object) {
        y.f_2 lazyListScope = (y.f_2) object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        y.f_2.a(lazyListScope, new w0.b_2(657505691, new MessengerItemContent(this.isLoading, this.onRefresh, this.title, this.onPersonClick, this.subtitle), true));
        Iterator it = this.people.iterator();
        while (it.hasNext()) {
            // Person rows use CommunityItemContent with first argument 5 and conversation rows use
            // 6, and all person rows are added before any conversation row.
            y.f_2.a(lazyListScope, new w0.b_2(-500704187, new CommunityItemContent(5, this.onPersonAction, (ChatPerson) it.next()), true));
        }
        Iterator it2 = this.conversations.iterator();
        while (it2.hasNext()) {
            y.f_2.a(lazyListScope, new w0.b_2(-1600659938, new CommunityItemContent(6, this.onConversationClick, (ConversationSummary) it2.next()), true));
        }
        // The empty text comes after the header, which is added in every case.
        if (this.conversations.isEmpty() && this.people.isEmpty()) {
            y.f_2.a(lazyListScope, TokenKeys.noConversationsText);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

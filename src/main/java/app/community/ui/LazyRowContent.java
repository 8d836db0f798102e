/*
 * Fills a horizontal lazy list with one keyed item per entry. Mode 0 lists every profile, and any
 * other mode lists posts cut down to at most ten. Each branch builds a key function and a
 * content-type function over the same list, and hands ItemRowContent the selected ids, click
 * callback, scope, context and container. It also passes ItemRowContent a 0 or 1 that matches the
 * branch.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

public final class LazyRowContent implements jb.c_2 {
    /**
     * Only 0 selects the profile branch; every other value falls into the default posts branch.
     */
    private final int mode;
    final List items;
    final List selectedIds;
    final jb.c_2 onClick;
    final zb.c_2 scope;
    final Context context;
    final AppContainer container;

    public LazyRowContent(List items, List selectedIds, jb.c_2 callback, zb.c_2 coroutineScope, Context context, AppContainer appContainer, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onClick = callback;
        this.scope = coroutineScope;
        this.context = context;
        this.container = appContainer;
    }

    @Override
    public final Object b(Object p1) {
        ItemRowContent itemRowContent;
        y.f_2 lazyListScope = (y.f_2)p1;
        switch(this.mode) {
            default: {
                kb.k_2.e(lazyListScope, "$this$LazyRow");
                // Show at most ten entries
                List communityPosts = ya.l_2.R0(this.items, 10);
                ub.p_2 keySelector = new ub.p_2(5);
                // The count is taken from the trimmed list so that the item count, key lookup,
                // content type and ItemRowContent all see the same entries. For example, 25 posts
                // would give a count of 10.
                int n = communityPosts.size();
                d0.p0_2 itemKey = new d0.p0_2(29, keySelector, communityPosts);
                ForEachInvoker itemContentType = new ForEachInvoker(1, communityPosts);
                itemRowContent = new ItemRowContent(communityPosts, this.selectedIds, this.onClick, this.scope, this.context, this.container, 1);
                // Arguments go in this order: count, key lookup, content-type lookup, then the
                // item content, wrapped with the same constant as in the other branch.
                lazyListScope.b(n, itemKey, itemContentType, new w0.b_2(-1091073711, itemRowContent, true));
                break;
            }
            case 0: {
                kb.k_2.e(lazyListScope, "$this$LazyRow");
                ub.p_2 keySelector = new ub.p_2(4);
                List communityProfiles = this.items;
                // Profiles are not trimmed, so every entry in items becomes an item.
                int n = communityProfiles.size();
                d0.p0_2 itemKey = new d0.p0_2(28, keySelector, communityProfiles);
                ForEachInvoker itemContentType = new ForEachInvoker(0, communityProfiles);
                itemRowContent = new ItemRowContent(communityProfiles, this.selectedIds, this.onClick, this.scope, this.context, this.container, 0);
                lazyListScope.b(n, itemKey, itemContentType, new w0.b_2(-1091073711, itemRowContent, true));
                break;
            }
        }
        return xa.n_2.a;
    }
}

/*
 * Fills a lazy column with one leading item built from bootstrap, userHandle, onFollow and
 * navigator. After it come one item per post in bootstrap, or a single placeholder item when there
 * are no posts. The post callbacks and the three state holders are not used here; they are handed
 * unchanged to every NewsScreenContent.
 */
package app.community.ui;

import java.util.Collection;

import org.zalrolix.kcommunity.network.CommunityBootstrap;
import org.zalrolix.kcommunity.network.CommunityPost;

public final class CommunityPostsList implements jb.c_2 {
    public final CommunityBootstrap bootstrap;
    public final jb.c_2 onFollow;
    public final e.e_2 navigator;
    public final jb.c_2 onPostAction;
    public final jb.c_2 onLike;
    public final jb.c_2 onComment;
    public final jb.e_2 header;
    public final jb.c_2 emptyContent;
    public final AppContainer colors;
    public final o0.y0_2 followersState;
    public final o0.y0_2 postsState;
    public final jb.e_2 footer;
    public final o0.y0_2 profileState;

    public final String userHandle;

    public CommunityPostsList(
        final CommunityBootstrap bootstrap,
        final String userHandle,
        final jb.c_2 onFollow,
        final e.e_2 navigator,
        final jb.c_2 onPostAction,
        final jb.c_2 onLike,
        final jb.c_2 onComment,
        final jb.e_2 header,
        final jb.c_2 emptyContent,
        final AppContainer colors,
        final o0.y0_2 followersState,
        final o0.y0_2 postsState,
        final jb.e_2 footer,
        final o0.y0_2 profileState
    ) {
        this.bootstrap = bootstrap;
        this.userHandle = userHandle;
        this.onFollow = onFollow;
        this.navigator = navigator;
        this.onPostAction = onPostAction;
        this.onLike = onLike;
        this.onComment = onComment;
        this.header = header;
        this.emptyContent = emptyContent;
        this.colors = colors;
        this.followersState = followersState;
        this.postsState = postsState;
        this.footer = footer;
        this.profileState = profileState;
    }

    @Override
    public final Object b(Object scopeArg) {
        // The scope must be a y.f_2, and every item below is added to it in the order shown.
        y.f_2 lazycolumn = (y.f_2) scopeArg;
        kb.k_2.e(lazycolumn, "$this$LazyColumn");

        CommunityBootstrap bootstrap = this.bootstrap;
        String handle = this.userHandle;
        jb.c_2 follow = this.onFollow;
        e.e_2 nav = this.navigator;

        // The leading item is added first, even when bootstrap is null, so the column always gets
        // at least two items.
        ScreenItemLambda screenitem = new ScreenItemLambda(bootstrap, handle, follow, nav, 3);

        y.f_2.a(lazycolumn, new w0.b_2(782854584, screenitem, true));

        // One lazy item per post, or a placeholder item when there are none.
        Collection<CommunityPost> posts = null;
        if (bootstrap != null) posts = bootstrap.getPosts();
        // A null bootstrap, a null post collection and an empty one all take the placeholder
        // branch. Example: three posts give four items in total, the leading item included.
        if (posts == null || posts.isEmpty()) {
            y.f_2.a(lazycolumn, TokenKeys.NoCommunityPostsItem);
        } else {
            // bootstrap cannot be null on this branch, since posts is only ever set from it.
            // getPosts() is called again for the loop instead of reusing posts.
            kb.k_2.b(bootstrap);
            for (CommunityPost post : bootstrap.getPosts()) {
                // Each post gets its own NewsScreenContent sharing the same callbacks and state
                // holders, with trailing argument 1.
                NewsScreenContent content = new NewsScreenContent(
                    post,
                    this.onPostAction,
                    this.onLike,
                    this.onComment,
                    this.header,
                    this.emptyContent,
                    this.colors,
                    this.followersState,
                    this.postsState,
                    this.footer,
                    this.profileState,
                    1
                );

                y.f_2.a(
                    lazycolumn,
                    new w0.b_2(2140689198, content, true)
                );
            }
        }

        return xa.n_2.a;
    }
}

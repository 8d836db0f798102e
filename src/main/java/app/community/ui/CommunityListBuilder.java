/*
 * Builds the body of a lazy column in one of two forms chosen by variant: 0 lists stories, any
 * other value lists reels. Each form first passes a SectionHeaderItem, built from onAction with a
 * form-specific int, then one card per element of the matching bootstrap collection. When the
 * bootstrap is null, or its collection is null or empty, it passes a single shared empty item from
 * TokenKeys instead. Both forms return Unit.INSTANCE.
 */
package app.community.ui;

import java.util.Collection;

import jb.Callback;
import kb.Intrinsics;
import org.zalrolix.kcommunity.network.CommunityBootstrap;
import org.zalrolix.kcommunity.network.CommunityReel;
import org.zalrolix.kcommunity.network.CommunityStory;
import w0.ComposableContent;
import xa.Unit;
import y.LazyListScope;

public final class CommunityListBuilder implements Callback {
    /**
     * Picks the branch in invoke; only 0 is singled out, so 1, 2 or -5 all produce the reels list.
     */
    public final int variant;
    public final CommunityBootstrap bootstrap;
    public final Callback onAction;
    public final AppContainer scope;

    public CommunityListBuilder(CommunityBootstrap communityBootstrap, Callback callback, AppContainer appContainer, int variant) {
        this.variant = variant;
        this.bootstrap = communityBootstrap;
        this.onAction = callback;
        this.scope = appContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        LazyListScope listScope = (LazyListScope) obj;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                SectionHeaderItem header = new SectionHeaderItem(this.onAction, 3);
                LazyListScope.a(listScope, new ComposableContent(119377779, header, true));
                CommunityBootstrap communityBootstrap = this.bootstrap;
                // Stays null when bootstrap is null, so a missing bootstrap and an empty stories
                // collection both end in the empty item.
                Collection stories = null;
                if (communityBootstrap != null) {
                    stories = communityBootstrap.getStories();
                }
                if (stories != null && !stories.isEmpty()) {
                    // Reaching here needs stories non-null, which in turn needs communityBootstrap
                    // non-null, so this check holds.
                    Intrinsics.checkNotNull(communityBootstrap);
                    for (CommunityStory story : communityBootstrap.getStories()) {
                        // One card and one wrapper per story, in collection order, all under the
                        // same constant key.
                        StoryCardContent card = new StoryCardContent(story, this.scope, 1);
                        LazyListScope.a(listScope, new ComposableContent(-368223936, card, true));
                    }
                } else {
                    LazyListScope.a(listScope, TokenKeys.emptyStoriesItem);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                SectionHeaderItem header = new SectionHeaderItem(this.onAction, 2);
                LazyListScope.a(listScope, new ComposableContent(-2064019655, header, true));
                CommunityBootstrap communityBootstrap = this.bootstrap;
                // Mirrors the stories branch: a null bootstrap leaves reels null and leads to
                // emptyReelsItem.
                Collection reels = null;
                if (communityBootstrap != null) {
                    reels = communityBootstrap.getReels();
                }
                if (reels != null && !reels.isEmpty()) {
                    Intrinsics.checkNotNull(communityBootstrap);
                    for (CommunityReel reel : communityBootstrap.getReels()) {
                        ReelCardLambda card = new ReelCardLambda(reel, this.scope, 1);
                        LazyListScope.a(listScope, new ComposableContent(1859952553, card, true));
                    }
                } else {
                    LazyListScope.a(listScope, TokenKeys.emptyReelsItem);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Renders one row of a lazy list from a list captured at construction, looking up the element by
 * the index the list passes in. Variants 0 and 1 wrap a CommunityPost in a card with 14-unit
 * rounded corners and hand it to CommunityPostCardLambda with the same selector, while any other
 * value draws a NewsComment through CommentCard. The list must hold the element type that matches
 * the variant, or the cast fails with ClassCastException, and an index past its end makes List.get
 * throw.
 */
package app.community.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.community.components.ButtonItem;
import app.community.coroutines.FillModifierBuilder;
import app.community.functions.ComposeFunction4;
import app.community.internal.ComposeLambda;
import app.community.lambdas.ComposableLambdas;
import app.community.runtime.Composer;
import app.community.shapes.CornerShapes;
import java.util.List;
import kotlin.Unit;
import org.zalrolix.kcommunity.network.CommunityPost;
import org.zalrolix.kcommunity.network.NewsComment;

public final class PostListItemContent extends ComposeLambda implements ComposeFunction4 {
    /**
     * Picks the row type in invoke and stays fixed for the object's life.
     */
    public final int variant;
    public final List items;

    public PostListItemContent(int i, List list) {
        // Arity 4 matches invoke's scope, index, composer and flags parameters.
        super(4);
        this.variant = i;
        this.items = list;
    }

    @Override // app.community.functions.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int dirty;
                // When the caller has not already set bits 6, the scope's change state is recorded
                // as 4 when changed or 2 when unchanged.
                if ((iIntValue2 & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    dirty = iIntValue2;
                }
                // Skip when neither the scope nor the index changed
                if ((((iIntValue2 & 48) == 0 ? dirty | (composer.changed(iIntValue) ? 32 : 16) : dirty) & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The post is looked up only when the row actually composes, never on the skip
                    // path.
                    CommunityPost communityPost = (CommunityPost) this.items.get(iIntValue);
                    composer.startReplaceableGroup(1882188798);
                    ButtonItem.Card(androidx.compose.foundation.layout.c_2.c(FillModifierBuilder.INSTANCE, 1.0f), CornerShapes.rounded(14), null, null,
                            ComposableLambdas.composable(-543757149, new CommunityPostCardLambda(communityPost, 0), composer), composer, 196614, 28);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int dirty;
                if ((iIntValue4 & 6) == 0) {
                    dirty = (composer3.changed(lazyItemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    dirty = iIntValue4;
                }
                // Same dirty-flag logic as variant 0; only the group key, the card lambda key and
                // the selector passed to CommunityPostCardLambda differ.
                if ((((iIntValue4 & 48) == 0 ? dirty | (composer3.changed(iIntValue3) ? 32 : 16) : dirty) & 147) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CommunityPost communityPost2 = (CommunityPost) this.items.get(iIntValue3);
                    composer3.startReplaceableGroup(894047242);
                    ButtonItem.Card(androidx.compose.foundation.layout.c_2.c(FillModifierBuilder.INSTANCE, 1.0f), CornerShapes.rounded(14), null, null,
                            ComposableLambdas.composable(699301641, new CommunityPostCardLambda(communityPost2, 1), composer3), composer3, 196614, 28);
                    composer3.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                int dirty;
                if ((iIntValue6 & 6) == 0) {
                    dirty = (composer4.changed(lazyItemScope3) ? 4 : 2) | iIntValue6;
                } else {
                    dirty = iIntValue6;
                }
                if ((((iIntValue6 & 48) == 0 ? dirty | (composer4.changed(iIntValue5) ? 32 : 16) : dirty) & 147) == 146 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Comments get no card wrapper here; CommentCard receives the comment, the
                    // composer and zero flags.
                    NewsComment newsComment = (NewsComment) this.items.get(iIntValue5);
                    composer4.startReplaceableGroup(495322541);
                    NewsScreensKt.CommentCard(newsComment, composer4, 0);
                    composer4.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

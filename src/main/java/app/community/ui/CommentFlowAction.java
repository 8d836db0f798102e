package app.community.ui;

import org.zalrolix.kcommunity.network.NewsComment;

/**
 * The first constructor gives kind 0, which renders one comment. (R8 also merged kotlinx's flow collector context
 * check into this class as kind 1, a library internal; that part is left out, as in LocalCacheDao.)
 */
public final class CommentFlowAction implements jb.e_2 {
    public final int kind;
    public final Object payload;

    /**
     * The int argument is ignored, and kind is always 0.
     */
    public CommentFlowAction(NewsComment comment, int i) {
        this.kind = 0;
        this.payload = comment;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                NewsComment comment = (NewsComment) this.payload;
                o0.q_2 composer = (o0.q_2) p1;
                ((Integer) p2).intValue();
                NewsScreensKt.CommentCard(comment, composer, o0.d_2.V(1));
                return xa.n_2.a;
            default:
                return xa.n_2.a;
        }
    }

}

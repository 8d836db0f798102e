/*
 * Renders one of four post action entries inside a list item, chosen by variant. Each branch
 * either emits, through l0.f4_2.h, a PostActionHandler bound to the stored callback and post
 * together with a TokenKeys label, or only calls composer.O(). The handler is taken from J() and
 * rebuilt only when the callback or post is reported as changed, so the branches differ only in
 * the T key, the handler index and the label.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityPost;

public final class PostItemBlock implements jb.f_2 {
    /**
     * Holds the constructor's callback argument; it and post are the two inputs tested for change
     * before a stored handler is reused.
     */
    public final jb.c_2 postState;
    public final CommunityPost post;
    /**
     * 0, 1 and 2 select the matching handler index and label; every other value, negatives
     * included, falls to the default branch and handler index 3.
     */
    public final int variant;

    public PostItemBlock(jb.c_2 callback, CommunityPost communityPost, int i) {
        this.variant = i;
        this.postState = callback;
        this.post = communityPost;
    }

    @Override
    public final Object e(Object item, Object composer, Object changed) {
        switch (variant) {
            case 0:
                y.b_2 item2 = (y.b_2) item;
                o0.q_2 composer2 = (o0.q_2) composer;
                kb.k_2.e(item2, "$this$item");
                // Work happens unless changed masked with 17 equals 16 and composer2.A() is true;
                // for example 16 or 20 take the O() path only when A() is also true, while 1 or 17
                // always emit.
                if ((((Number) changed).intValue() & 17) != 16 || !composer2.A()) {
                    // Each T call here is matched by the p(false) after the handler check,
                    // whichever way that check goes.
                    composer2.T(1959901541);
                    jb.c_2 callback = this.postState;
                    boolean callbackChanged = composer2.f(callback);
                    CommunityPost communityPost = this.post;
                    // The non-short-circuit | makes both composer2.f and composer2.h run on every
                    // pass, even when the first already reports a change.
                    boolean invalid = callbackChanged | composer2.h(communityPost);
                    Object remembered = composer2.J();
                    // A new handler is built and stored with d0 when either input changed or J()
                    // returned the o0.l_2.a marker; otherwise the object J() returned is passed
                    // on.
                    if (invalid || remembered == o0.l_2.a) {
                        remembered = new PostActionHandler(callback, communityPost, 0);
                        composer2.d0(remembered);
                    }
                    composer2.p(false);
                    // Only the handler and the label vary between branches; every other argument
                    // is the same in all four.
                    l0.f4_2.h((jb.a_2) remembered, null, false, null, null, null, TokenKeys.firstActionLabel, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.O();
                    break;
                }
            case 1:
                y.b_2 item3 = (y.b_2) item;
                o0.q_2 composer3 = (o0.q_2) composer;
                kb.k_2.e(item3, "$this$item");
                if ((((Number) changed).intValue() & 17) != 16 || !composer3.A()) {
                    composer3.T(1959909181);
                    jb.c_2 callback2 = this.postState;
                    boolean callbackChanged2 = composer3.f(callback2);
                    CommunityPost communityPost2 = this.post;
                    boolean invalid2 = callbackChanged2 | composer3.h(communityPost2);
                    Object remembered2 = composer3.J();
                    if (invalid2 || remembered2 == o0.l_2.a) {
                        remembered2 = new PostActionHandler(callback2, communityPost2, 1);
                        composer3.d0(remembered2);
                    }
                    composer3.p(false);
                    l0.f4_2.h((jb.a_2) remembered2, null, false, null, null, null, TokenKeys.secondActionLabel, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.O();
                    break;
                }
            case 2:
                y.b_2 item4 = (y.b_2) item;
                o0.q_2 composer4 = (o0.q_2) composer;
                kb.k_2.e(item4, "$this$item");
                if ((((Number) changed).intValue() & 17) != 16 || !composer4.A()) {
                    composer4.T(1959915270);
                    jb.c_2 callback3 = this.postState;
                    boolean callbackChanged3 = composer4.f(callback3);
                    CommunityPost communityPost3 = this.post;
                    boolean invalid3 = callbackChanged3 | composer4.h(communityPost3);
                    Object remembered3 = composer4.J();
                    if (invalid3 || remembered3 == o0.l_2.a) {
                        remembered3 = new PostActionHandler(callback3, communityPost3, 2);
                        composer4.d0(remembered3);
                    }
                    composer4.p(false);
                    l0.f4_2.h((jb.a_2) remembered3, null, false, null, null, null, TokenKeys.thirdActionLabel, composer4, 805306368, 510);
                    break;
                } else {
                    composer4.O();
                    break;
                }
            default:
                y.b_2 item5 = (y.b_2) item;
                o0.q_2 composer5 = (o0.q_2) composer;
                kb.k_2.e(item5, "$this$item");
                if ((((Number) changed).intValue() & 17) != 16 || !composer5.A()) {
                    composer5.T(1959925062);
                    jb.c_2 callback4 = this.postState;
                    boolean callbackChanged4 = composer5.f(callback4);
                    CommunityPost communityPost4 = this.post;
                    boolean invalid4 = callbackChanged4 | composer5.h(communityPost4);
                    Object remembered4 = composer5.J();
                    if (invalid4 || remembered4 == o0.l_2.a) {
                        remembered4 = new PostActionHandler(callback4, communityPost4, 3);
                        composer5.d0(remembered4);
                    }
                    composer5.p(false);
                    l0.f4_2.h((jb.a_2) remembered4, null, false, null, null, null, TokenKeys.fourthActionLabel, composer5, 805306368, 510);
                    break;
                } else {
                    composer5.O();
                    break;
                }
        }
        // Every branch, the O() path included, ends here and returns xa.n_2.a.
        return xa.n_2.a;
    }
}

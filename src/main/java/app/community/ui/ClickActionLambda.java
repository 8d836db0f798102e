package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityNotification;

/**
 * A button's click: kind picks what the click hands to the callback. Kind 13 (a notification card's Delete)
 * hands the notification's id to the card's onClick.
 */
public final class ClickActionLambda implements jb.a_2 {
    public final int kind;
    public final Object callback;
    public final Object target;

    public ClickActionLambda(int kind, Object callback, Object target) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default:
                ((jb.c_2) this.callback).b(Long.valueOf(((CommunityNotification) this.target).getId()));
                return xa.n_2.a;
        }
    }
}

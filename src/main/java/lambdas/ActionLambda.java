package lambdas;

import org.zalrolix.kcommunity.network.NewsCategory;

import functions.ActionCallback;
import functions.Callback;
import runtime.MutableState;

/**
 * Written from ContentItemComposable's item clicks (R8's merged click lambdas; only the kinds it builds): kind 2 selects
 * the gallery image, kind 3 selects the news category (its slug), kind 4 opens the photo.
 */
public final class ActionLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ((Callback) this.first).invoke(((NewsCategory) this.second).getSlug());
                break;
            default:
                ((MutableState) this.second).setValue(this.first);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

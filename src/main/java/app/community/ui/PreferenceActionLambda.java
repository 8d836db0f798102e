/*
 * Replays one call to CommunityScreens.PreferenceFilter with the preferences, callbacks, text and
 * flags captured at construction, using whatever composer is passed in as obj.
 */
package app.community.ui;

import base.Unit;
import functions.ActionCallback;
import functions.Callback;
import functions.SuspendFunction2;
import org.zalrolix.kcommunity.network.Preferences;
import runtime.Composer;
import runtime.RecomposeFlags;

public final class PreferenceActionLambda implements SuspendFunction2 {
    public final Preferences preferences;
    public final Callback onChange;
    public final ActionCallback onDone;
    public final String text;
    public final int changed;

    public PreferenceActionLambda(Preferences preferences, Callback onChange, ActionCallback onDone, String text, int changed) {
        this.preferences = preferences;
        this.onChange = onChange;
        this.onDone = onDone;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to o0.q_2 rather than runtime.Composer. obj2 is unboxed and its value
        // discarded.
        o0.q_2 composer = (o0.q_2) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags. For example, changed 0
        // becomes 1 and changed 6 becomes 7, while an odd value such as 5 stays 5.
        CommunityScreens.PreferenceFilter(this.preferences, this.onChange, this.onDone, this.text, composer, RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

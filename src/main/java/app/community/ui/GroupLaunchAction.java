/*
 * Turns a button press into background work for one community group: invoke reads kind and
 * launches either a GroupCoroutine or an a1.v_2 task in the stored scope, both built from the same
 * session, group and two states.
 */
package app.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.zalrolix.kcommunity.network.CommunityGroup;

public final class GroupLaunchAction implements Function0 {
    public final int kind;
    public final o0.y0_2 firstState;
    public final o0.y0_2 secondState;
    public final CommunityGroup group;
    public final zb.c_2 scope;
    public final AppContainer session;

    public GroupLaunchAction(zb.c_2 scope, AppContainer session, CommunityGroup group, o0.y0_2 firstState, o0.y0_2 secondState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.session = session;
        this.group = group;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks GroupCoroutine and every other kind picks a1.v_2, which also gets 9; invoke
        // always returns Unit after the launch call.
        switch (kind) {
            case 0: {
                GroupCoroutine task = new GroupCoroutine(session, group, firstState, secondState, null);
                ub.x_2.q(scope, null, null, task, 3);
                break;
            }
            default: {
                a1.v_2 task = new a1.v_2(session, group, firstState, secondState, null, 9);
                ub.x_2.q(scope, null, null, task, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

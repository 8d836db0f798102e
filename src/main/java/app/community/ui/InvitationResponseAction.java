/*
 * Answers an invitation from one social member. When invoked, it calls CommunityScreens.launchLoad
 * with the stored scope, the container, four states, the member's id and a verb. The verb is
 * "accept" when action is 0 and "decline" for any other action value.
 */
package app.community.ui;

import jb.a_2;
import o0.y0_2;
import org.zalrolix.kcommunity.network.SocialMember;
import xa.n_2;
import zb.c_2;

public final class InvitationResponseAction implements a_2 {
    public final int action;
    public final SocialMember member;
    public final c_2 scope;
    public final AppContainer service;
    public final y0_2 pendingState;
    public final y0_2 busyState;
    public final y0_2 errorState;
    public final y0_2 resultState;

    /**
     * action comes last in the parameter list but is assigned first. Only 0 gives "accept"; values
     * such as 1 or -1 both give "decline".
     */
    public InvitationResponseAction(SocialMember socialMember, c_2 coroutineScope, AppContainer container, y0_2 mutableState, y0_2 busyState, y0_2 errorState, y0_2 resultState, int action) {
        this.action = action;
        this.member = socialMember;
        this.scope = coroutineScope;
        this.service = container;
        this.pendingState = mutableState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                // memberId() is read each time the action runs, not when the action is
                // constructed.
                long id = this.member.memberId();
                CommunityScreens.launchLoad(this.scope,this.service, this.pendingState, this.busyState, this.errorState, this.resultState, id, "accept");
                return n_2.a;
            default:
                id = this.member.memberId();
                CommunityScreens.launchLoad(this.scope,this.service, this.pendingState, this.busyState, this.errorState, this.resultState, id, "decline");
                return n_2.a;
        }
    }
}

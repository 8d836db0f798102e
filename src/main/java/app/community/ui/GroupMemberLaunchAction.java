/*
 * Starts a GroupMemberTask on the stored coroutine scope when invoked, passing along the
 * container, group, member and state. The task's own kind mirrors this action's: 0 and 1 pass
 * through, and any other value becomes 2. invoke returns as soon as the launch is made, without
 * waiting for the task.
 */
package app.community.ui;

import coroutines.BuildersKt;
import functions.ActionCallback;
import lang.Unit;
import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.GroupMember;
import o0.MutableState;
import scopes.CoroutineScope;

public final class GroupMemberLaunchAction implements ActionCallback {
    public final int kind;
    public final ub.v_2 scope;
    public final AppContainer repository;
    public final CommunityGroup group;
    public final GroupMember member;
    public final MutableState state;

    public GroupMemberLaunchAction(ub.v_2 coroutineScope, AppContainer appContainer, CommunityGroup communityGroup, GroupMember groupMember, MutableState mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.group = communityGroup;
        this.member = groupMember;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The three branches differ only in the kind given to GroupMemberTask, so a kind of 5 here
        // launches a task of kind 2.
        switch (this.kind) {
            case 0:
                {
                    // A new task is built on every invoke, so repeated taps start separate
                    // coroutines.
                    GroupMemberTask task = new GroupMemberTask(this.repository, this.group, this.member, this.state, null, 0);
                    BuildersKt.launch$default(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GroupMemberTask task = new GroupMemberTask(this.repository, this.group, this.member, this.state, null, 1);
                    BuildersKt.launch$default(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GroupMemberTask task = new GroupMemberTask(this.repository, this.group, this.member, this.state, null, 2);
                    BuildersKt.launch$default(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}

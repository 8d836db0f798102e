/*
 * Starts a background job when invoked: it bundles the stored repository, group and three state
 * holders into a new GroupMembershipAction and hands it to Launcher.launch on the stored scope,
 * returning at once. Each call builds a fresh action, so invoking twice launches two separate
 * jobs.
 */
package app.community.ui;

import base.Unit;
import functions.ActionCallback;
import launcher.Launcher;
import org.zalrolix.kcommunity.network.CommunityGroup;
import runtime.MutableState;
import scope.CoroutineScope;

public final class SettingsLaunchAction implements ActionCallback {
    public final CommunityGroup group;
    public final MutableState selectionState;
    public final MutableState bodyState;
    public final MutableState titleState;
    public final AppContainer repository;
    public final CoroutineScope scope;

    public SettingsLaunchAction(CoroutineScope coroutineScope, AppContainer appContainer, CommunityGroup communityGroup, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.group = communityGroup;
        // The fourth to sixth constructor arguments become title, body and selection state, and
        // invoke passes them on in that same order.
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke() {
        GroupMembershipAction action = new GroupMembershipAction(this.repository, this.group, this.titleState, this.bodyState, this.selectionState, null);
        // Does not wait for the job; Unit is returned while it may still be running.
        Launcher.launch(this.scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}

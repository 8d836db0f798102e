/*
 * Runs on click for one workspace task and sends a "task" request through ScreensKt. It passes
 * along a context, an AppContainer, a zb.c_2 and six o0.y0_2 states fixed at construction. Id 0
 * sends only the task's id, while every other id sends "action"/"toggle", the id and a
 * client_updated_at time.
 */
package app.community.ui;

import android.content.Context;

import java.time.Instant;

import org.zalrolix.kcommunity.network.WorkspaceTask;

/**
 * Click action for a workspace task: slot 0 submits the task id, any other slot submits a toggle payload.
 */
public final class TaskToggleAction implements jb.a_2 {

    /**
     * Selects the branch in a(): 0 sends the id alone, and any other value sends the toggle
     * entries.
     */
    public final int id;
    public final WorkspaceTask workspaceTask;
    public final zb.c_2 syncClient;
    public final Context context;
    public final AppContainer sessionHolder;
    public final o0.y0_2 firstState;
    public final o0.y0_2 secondState;
    public final o0.y0_2 thirdState;
    public final o0.y0_2 fourthState;
    public final o0.y0_2 fifthState;
    public final o0.y0_2 sixthState;

    @Override
    public final Object a() {
        switch (id) {
            case 0: {
                // Both branches pass the six states in constructor order, first to sixth, and
                // differ only in the final argument.
                ScreensKt.requestById(this.syncClient, this.context, this.sessionHolder, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, "task", this.workspaceTask.getId());
                break;
            }
            default: {
                // client_updated_at is taken from Instant.now() at each click, as ISO-8601 text in
                // UTC, so repeated clicks on one instance send different times.
                ScreensKt.requestWithPayload(this.syncClient, this.context, this.sessionHolder, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, "task", ya.x_2.L(new xa.h_2[] {new xa.h_2("action", "toggle"), new xa.h_2("id", this.workspaceTask.getId()), new xa.h_2("client_updated_at", Instant.now().toString())}));
            }
        }
        return xa.n_2.a;
    }

    public TaskToggleAction(int id, Context context, o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, o0.y0_2 mutableState4, o0.y0_2 mutableState5, o0.y0_2 mutableState6, WorkspaceTask workspaceTask, AppContainer appContainer, zb.c_2 coroutineScope) {
        this.id = id;
        this.workspaceTask = workspaceTask;
        // The constructor argument named coroutineScope is stored in the field named syncClient.
        this.syncClient = coroutineScope;
        this.context = context;
        this.sessionHolder = appContainer;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
    }
}

/*
 * Launches a DraftSaver through ub.x_2.q on a stored scope when invoked with no arguments. The
 * constructor captures the scope, an AppContainer, two callbacks, a Context, a delay and nine form
 * states. a() copies all of these except the scope into a new DraftSaver, whose leading flag is
 * false for kind 0 and true for any other kind, and passes it to ub.x_2.q with the scope.
 */
package app.community.ui;

import android.content.Context;

public final class LaunchJobLambda implements jb.a_2 {
    /**
     * 0 builds the DraftSaver with its leading flag false. 1, or any other value, builds it with
     * true.
     */
    public final int kind;
    public final zb.c_2 scope;
    public final AppContainer session;
    public final jb.c_2 onSuccess;
    public final jb.a_2 onDone;
    public final Context context;

    /**
     * Passed unchanged to DraftSaver. This class never reads it itself.
     */
    public final long delayMillis;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;
    public final o0.y0_2 dueState;
    public final o0.y0_2 remindState;
    public final o0.y0_2 colorState;
    public final o0.y0_2 tagState;
    public final o0.y0_2 priorityState;
    public final o0.y0_2 startState;
    public final o0.y0_2 endState;

    public LaunchJobLambda(
            zb.c_2 scope,
            AppContainer viewModel,
            jb.c_2 onSuccess,
            jb.a_2 onDone,
            Context context,
            long delayMillis,
            o0.y0_2 titleState,
            o0.y0_2 bodyState,
            o0.y0_2 dueState,
            o0.y0_2 remindState,
            o0.y0_2 colorState,
            o0.y0_2 tagState,
            o0.y0_2 priorityState,
            o0.y0_2 startState,
            o0.y0_2 endState,
            int id
    ) {
        this.kind = id;
        this.scope = scope;
        this.session = viewModel;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
        this.context = context;
        this.delayMillis = delayMillis;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.dueState = dueState;
        this.remindState = remindState;
        this.colorState = colorState;
        this.tagState = tagState;
        this.priorityState = priorityState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object a() {
        // Each call of a() creates a new DraftSaver, so two calls hand two separate instances to
        // ub.x_2.q.
        switch (this.kind) {
            case 0: {
                DraftSaver saverA = new DraftSaver(
                        false,
                        session,
                        onSuccess,
                        onDone,
                        context,
                        delayMillis,
                        titleState,
                        bodyState,
                        dueState,
                        remindState,
                        colorState,
                        tagState,
                        priorityState,
                        startState,
                        endState,
                        null
                );
                // The two nulls and the 3 are fixed arguments, the same as in RunTaskLambda's
                // calls. Only the saver varies.
                ub.x_2.q(scope, null, null, saverA, 3);
                break;
            }
            default: {
                DraftSaver saverB = new DraftSaver(
                        true,
                        session,
                        onSuccess,
                        onDone,
                        context,
                        delayMillis,
                        titleState,
                        bodyState,
                        dueState,
                        remindState,
                        colorState,
                        tagState,
                        priorityState,
                        startState,
                        endState,
                        null
                );
                ub.x_2.q(scope, null, null, saverB, 3);
                break;
            }
        }
        return xa.n_2.a;
    }
}

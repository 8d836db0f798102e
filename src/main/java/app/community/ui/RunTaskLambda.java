/*
 * Launches a ToggleTask on the stored scope when invoked, pairing the AppContainer with the
 * WorkspaceConflictEntity. Kind 0 passes 0 as the task's last argument and any other kind passes
 * 1.
 */
package app.community.ui;

import app.sync.WorkspaceConflictEntity;

public final class RunTaskLambda implements jb.a_2 {
    public final int kind;
    public final zb.c_2 scope;
    public final AppContainer viewModel;
    public final WorkspaceConflictEntity repository;

    public RunTaskLambda(zb.c_2 coroutineScope, AppContainer appContainer, WorkspaceConflictEntity conflictEntity, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.viewModel = appContainer;
        this.repository = conflictEntity;
    }

    @Override
    public final Object a() {
        // A new ToggleTask is created on every call, so repeated invocations each pass their own
        // instance to ub.x_2.q.
        switch (this.kind) {
            case 0: {
                ToggleTask taskA = new ToggleTask(viewModel, repository, null, 0);
                ub.x_2.q(scope, null, null, taskA, 3);
                break;
            }
            default: {
                ToggleTask taskB = new ToggleTask(viewModel, repository, null, 1);
                ub.x_2.q(scope, null, null, taskB, 3);
                break;
            }
        }
        return xa.n_2.a;
    }
}

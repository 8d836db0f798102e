// Adapter (pieces): the task editor under the compiled name TaskCard that WorkspaceScreen and ItemActionHandler call.
package app.community.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.zalrolix.kcommunity.network.WorkspaceTask;

public final class WorkspaceEditors {
    private WorkspaceEditors() {
    }

    /** TaskDetails (the source form) with its save passing the task's values on to onChange, as the calendar and note editors do. */
    public static void TaskCard(WorkspaceTask task, Function0 onAction, Function1 onChange, Composer composer, int flags) {
        CommunityScreens.TaskDetails(task, onAction, (action, values) -> {
            onChange.invoke(values);
            return Unit.INSTANCE;
        }, composer, flags);
    }
}

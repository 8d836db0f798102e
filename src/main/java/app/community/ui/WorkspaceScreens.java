package app.community.ui;

import android.content.Context;

/**
 * The workspace screens' member under the name the editors' delete buttons call (CalendarItemSaveAction):
 * saveWorkspaceItem is ScreensKt.requestById (the same scope, context, container, six screen states, item kind and id).
 */
public final class WorkspaceScreens {
    private WorkspaceScreens() {
    }

    /** Deletes the item of this kind ("calendar", "note") and id through the workspace save (ScreensKt.requestById). */
    public static void saveWorkspaceItem(scopes.CoroutineScope scope, Context context, AppContainer container,
            o0.MutableState editor, o0.MutableState calendar, o0.MutableState task, o0.MutableState note,
            o0.MutableState bootstrap, o0.MutableState message, String kind, long id) {
        ScreensKt.requestById((ub.v_2) (Object) scope, context, container, (o0.y0_2) (Object) editor,
                (o0.y0_2) (Object) calendar, (o0.y0_2) (Object) task, (o0.y0_2) (Object) note,
                (o0.y0_2) (Object) bootstrap, (o0.y0_2) (Object) message, kind, id);
    }
}

/*
 * Builds one ordered map from the nine editor states on each click and passes it to onChange. The
 * map is made fresh every time, so it holds the fields as they stand at the moment of the click.
 */
package app.community.ui;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import org.zalrolix.kcommunity.network.WorkspaceTask;

/**
 * The task editor's save click (WorkspaceScreenContent index 0 builds it): hands the task's fields to onChange
 * the way CalendarItemSaveAction kind 0 does for a calendar item, "create" without an id, "edit" with the task's.
 */
public final class ComposeActionImpl implements jb.a_2 {
    public final jb.c_2 onChange;
    /**
     * Null for a new task. This one value decides both the action string and whether an id key is
     * present.
     */
    public final WorkspaceTask task;
    public final o0.y0_2 titleState;
    public final o0.y0_2 descriptionState;
    public final o0.y0_2 dueState;
    public final o0.y0_2 reminderState;
    public final o0.y0_2 categoryState;
    public final o0.y0_2 priorityState;
    public final o0.y0_2 recurrenceState;

    public ComposeActionImpl(jb.c_2 onChange, WorkspaceTask task, o0.y0_2 titleState, o0.y0_2 descriptionState, o0.y0_2 dueState, o0.y0_2 reminderState, o0.y0_2 categoryState, o0.y0_2 priorityState, o0.y0_2 recurrenceState) {
        this.onChange = onChange;
        this.task = task;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.dueState = dueState;
        this.reminderState = reminderState;
        this.categoryState = categoryState;
        this.priorityState = priorityState;
        this.recurrenceState = recurrenceState;
    }

    @Override
    public final Object a() {
        // A LinkedHashMap keeps insertion order, so the keys come out as action, then id when
        // editing, then the seven fields, then client_updated_at.
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", task == null ? "create" : "edit");
        if (task != null) {
            payload.put("id", task.getId());
        }
        payload.put("title", trimmed(titleState));
        payload.put("description", trimmed(descriptionState));
        payload.put("due_at", trimmed(dueState));
        payload.put("reminder_at", trimmed(reminderState));
        payload.put("category", trimmed(categoryState));
        payload.put("priority", trimmed(priorityState));
        payload.put("recurrence_rule", trimmed(recurrenceState));
        // Stamped at the click as ISO-8601 UTC text from Instant.toString, ending in Z.
        payload.put("client_updated_at", Instant.now().toString());
        onChange.b(payload);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The state's value is cast to String and stripped of leading and trailing whitespace, so "
     * Buy milk " becomes "Buy milk". A blank field still keeps its key, with an empty string as
     * its value.
     */
    private static String trimmed(o0.y0_2 state) {
        return StringsKt.trim((CharSequence) (String) state.getValue()).toString();
    }
}

/*
 * Turns the edit form's text states into a save request in one of three ways, chosen by kind when
 * constructed. Kind 0 builds a JSON object from the trimmed fields and hands it to a Callback.
 * Kinds 1 and 2 pass the raw states to WorkspaceScreens.saveWorkspaceItem, tagged as a calendar
 * item or a note. The four untyped fields hold different objects per kind, so each constructor's
 * layout must match the casts in invoke.
 */
package app.community.ui;

import android.content.Context;

import java.time.Instant;
import java.util.List;

import functions.ActionCallback;
import functions.Callback;
import lang.Unit;
import maps.JsonObjectBuilder;
import org.zalrolix.kcommunity.network.CalendarItem;
import org.zalrolix.kcommunity.network.WorkspaceNote;
import o0.MutableState;
import scopes.CoroutineScope;
import text.NumberParser;
import text.StringUtils;

public final class CalendarItemSaveAction implements ActionCallback {
    public final int kind;
    /**
     * Holds the Callback for kind 0, the coroutine scope for kind 1, and the WorkspaceNote for
     * kind 2.
     */
    public final Object subject;
    /**
     * Holds the CalendarItem for kinds 0 and 1, or the coroutine scope for kind 2; it may be null
     * only for kind 0, since kind 1 calls getId on it.
     */
    public final Object target;
    public final MutableState titleState;
    public final MutableState descriptionState;
    public final MutableState startsAtState;
    public final MutableState endsAtState;
    public final MutableState locationState;
    public final MutableState categoryState;
    /**
     * Holds the reminder MutableState for kind 0 but the Context for kinds 1 and 2;
     * recurrenceState likewise holds the recurrence state or the AppContainer.
     */
    public final Object reminderState;
    public final Object recurrenceState;

    /**
     * Kind 0: a null calendarItem means a new item, and the last two states carry the reminder
     * minutes text and the recurrence rule.
     */
    public CalendarItemSaveAction(Callback callback, CalendarItem calendarItem, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 0;
        this.subject = callback;
        this.target = calendarItem;
        this.titleState = mutableState;
        this.descriptionState = mutableState2;
        this.startsAtState = mutableState3;
        this.endsAtState = mutableState4;
        this.locationState = mutableState5;
        this.categoryState = mutableState6;
        this.reminderState = mutableState7;
        this.recurrenceState = mutableState8;
    }

    /**
     * Kind 1 saves an existing calendar item through the workspace path and takes only six text
     * states, with no reminder or recurrence.
     */
    public CalendarItemSaveAction(CalendarItem calendarItem, ub.v_2 coroutineScope, Context context, AppContainer appContainer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 1;
        this.target = calendarItem;
        this.subject = coroutineScope;
        this.reminderState = context;
        this.recurrenceState = appContainer;
        this.titleState = mutableState;
        this.descriptionState = mutableState2;
        this.startsAtState = mutableState3;
        this.endsAtState = mutableState4;
        this.locationState = mutableState5;
        this.categoryState = mutableState6;
    }

    /**
     * Kind 2 works like kind 1 but for a WorkspaceNote, with the scope stored in target rather
     * than subject.
     */
    public CalendarItemSaveAction(WorkspaceNote workspaceNote, ub.v_2 coroutineScope, Context context, AppContainer appContainer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 2;
        this.subject = workspaceNote;
        this.target = coroutineScope;
        this.reminderState = context;
        this.recurrenceState = appContainer;
        this.titleState = mutableState;
        this.descriptionState = mutableState2;
        this.startsAtState = mutableState3;
        this.endsAtState = mutableState4;
        this.locationState = mutableState5;
        this.categoryState = mutableState6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Callback callback = (Callback) this.subject;
                    CalendarItem item = (CalendarItem) this.target;
                    MutableState reminder = (MutableState) this.reminderState;
                    MutableState recurrence = (MutableState) this.recurrenceState;
                    JsonObjectBuilder payload = new JsonObjectBuilder();
                    // A null item yields "create" with no id key; otherwise the payload gets
                    // "edit" plus the item's id.
                    payload.put("action", item == null ? "create" : "edit");
                    if (item != null) {
                        payload.put("id", item.getId());
                    }
                    List presets = CommunityScreens.sections;
                    // Each text field is trimmed before sending, so a title of "  Picnic " goes
                    // out as "Picnic".
                    payload.put("title", StringUtils.trim((String) this.titleState.getValue()).toString());
                    payload.put("description", StringUtils.trim((String) this.descriptionState.getValue()).toString());
                    payload.put("starts_at", StringUtils.trim((String) this.startsAtState.getValue()).toString());
                    payload.put("ends_at", StringUtils.trim((String) this.endsAtState.getValue()).toString());
                    payload.put("location", StringUtils.trim((String) this.locationState.getValue()).toString());
                    payload.put("category", StringUtils.trim((String) this.categoryState.getValue()).toString());
                    // The reminder text is parsed without trimming, and a null result from
                    // toIntOrNull sends 0 rather than failing the save.
                    Integer minutes = NumberParser.toIntOrNull((String) reminder.getValue());
                    payload.put("reminder_minutes", minutes != null ? minutes.intValue() : 0);
                    payload.put("recurrence_rule", StringUtils.trim((String) recurrence.getValue()).toString());
                    // Instant.toString gives ISO-8601 text in UTC ending in Z, taken at the moment
                    // of saving rather than when the action was built.
                    String updatedAt = Instant.now().toString();
                    payload.put("client_updated_at", updatedAt);
                    // In this branch the built object passed to the callback is the only output.
                    callback.invoke(payload.build());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CalendarItem item = (CalendarItem) this.target;
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    Context context = (Context) this.reminderState;
                    AppContainer container = (AppContainer) this.recurrenceState;
                    // A null item here throws NullPointerException before any save starts.
                    long id = item.getId();
                    WorkspaceScreens.saveWorkspaceItem(scope, context, container, this.titleState, this.descriptionState, this.startsAtState, this.endsAtState, this.locationState, this.categoryState, "calendar", id);
                    return Unit.INSTANCE;
                }
            // Handles kind 2 and any other value besides 0 and 1.
            default:
                {
                    WorkspaceNote note = (WorkspaceNote) this.subject;
                    // The scope and the note sit in the opposite fields from kind 1.
                    CoroutineScope scope = (CoroutineScope) this.target;
                    Context context = (Context) this.reminderState;
                    AppContainer container = (AppContainer) this.recurrenceState;
                    long id = note.getId();
                    WorkspaceScreens.saveWorkspaceItem(scope, context, container, this.titleState, this.descriptionState, this.startsAtState, this.endsAtState, this.locationState, this.categoryState, "note", id);
                    return Unit.INSTANCE;
                }
        }
    }
}

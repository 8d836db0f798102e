/*
 * Variant 0 emits list entries into a y.f_2 scope: a header built from the section and its states,
 * then one card per calendar item, task or note read from the bootstrap state, or a single
 * placeholder when there are none. Variant 1 passes a picked Uri to MediaCoroutine on scope. Both
 * variants share one set of state fields, and sectionOrCallback holds the section name in variant
 * 0 and the callback in variant 1.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

import java.util.Collection;

import org.zalrolix.kcommunity.network.CalendarItem;
import org.zalrolix.kcommunity.network.WorkspaceBootstrap;
import org.zalrolix.kcommunity.network.WorkspaceNote;
import org.zalrolix.kcommunity.network.WorkspaceTask;

// Variant 0 fills the workspace list for a section; variant 1 handles a picked media uri
public final class WorkspaceListBuilder implements jb.c_2 {
    public final int variant;
    public final Object sectionOrCallback;
    public final o0.y0_2 selectedState;
    public final o0.y0_2 titleState;
    public final o0.y0_2 queryState;
    public final o0.y0_2 notesState;
    public final o0.y0_2 tasksState;
    public final o0.y0_2 bootstrapState;
    public final zb.c_2 scope;
    public final AppContainer container;
    public final Context context;

    /**
     * Builds variant 0; sectionOrCallback must be a non-null String, since b calls equals on it.
     */
    public WorkspaceListBuilder(String sectionOrCallback, o0.y0_2 selectedState, o0.y0_2 titleState,
            o0.y0_2 queryState, o0.y0_2 notesState, o0.y0_2 tasksState, o0.y0_2 bootstrapState, zb.c_2 scope,
            AppContainer container, Context context) {
        variant = 0;
        this.sectionOrCallback = sectionOrCallback;
        this.selectedState = selectedState;
        this.titleState = titleState;
        this.queryState = queryState;
        this.notesState = notesState;
        this.tasksState = tasksState;
        this.bootstrapState = bootstrapState;
        this.scope = scope;
        this.container = container;
        this.context = context;
    }

    @Override
    public final Object b(Object argument) {
        switch (variant) {
            case 0:
                {
                    // argument must be the y.f_2 list scope; every entry, including the header, is
                    // added to it through y.f_2.a.
                    String section = (String) this.sectionOrCallback;
                    y.f_2 listScope = (y.f_2) argument;
                    o0.y0_2 selected = this.selectedState;
                    o0.y0_2 title = this.titleState;
                    o0.y0_2 query = this.queryState;
                    o0.y0_2 notes = this.notesState;
                    o0.y0_2 tasks = this.tasksState;
                    WorkspaceContent header = new WorkspaceContent(section, selected, title, query, notes,
                            tasks);
                    // The header is always added first, before any card or placeholder, whatever
                    // the section.
                    y.f_2.a(listScope, new w0.b_2(-1551869955, header, true));
                    // Only the exact strings calendar and tasks select their branches; any other
                    // section, such as notes or an empty string, falls through to the notes list.
                    boolean isCalendar = section.equals("calendar");
                    o0.y0_2 bootstrap = this.bootstrapState;
                    zb.c_2 scope = this.scope;
                    AppContainer container = this.container;
                    Context context = this.context;
                    Collection collection = null;
                    // A null bootstrap value, a null list or an empty list all give the single
                    // placeholder; a bootstrap with three calendar items yields the header plus
                    // three cards.
                    if (isCalendar) {
                        WorkspaceBootstrap value = (WorkspaceBootstrap) bootstrap.getValue();
                        if (value != null) {
                            collection = value.getCalendar();
                        }
                        if (collection != null && !collection.isEmpty()) {
                            WorkspaceBootstrap current = (WorkspaceBootstrap) bootstrap.getValue();
                            // The loop reads the bootstrap state again and walks that list, adding
                            // each card with a fixed id per card type.
                            for (CalendarItem item : current.getCalendar()) {
                                // Each card class takes the shared states in its own parameter
                                // order, so check the target constructor before reordering
                                // arguments.
                                SettingsSectionLambda card = new SettingsSectionLambda(item, scope, container, context,
                                        query, title, notes, tasks, bootstrap, selected, 1);
                                y.f_2.a(listScope, new w0.b_2(-1596766745, card, true));
                            }
                        } else {
                            y.f_2.a(listScope, TokenKeys.noCalendarEntriesText);
                        }
                    } else if (section.equals("tasks")) {
                        WorkspaceBootstrap value = (WorkspaceBootstrap) bootstrap.getValue();
                        if (value != null) {
                            collection = value.getTasks();
                        }
                        if (collection != null && !collection.isEmpty()) {
                            WorkspaceBootstrap current = (WorkspaceBootstrap) bootstrap.getValue();
                            for (WorkspaceTask task : current.getTasks()) {
                                // TaskCardContent takes its variant first, while the calendar and
                                // note cards take it last.
                                TaskCardContent card = new TaskCardContent(1, context, notes, title, query, tasks,
                                        bootstrap, selected, task, container, scope);
                                y.f_2.a(listScope, new w0.b_2(-84442203, card, true));
                            }
                        } else {
                            y.f_2.a(listScope, TokenKeys.noTasksText);
                        }
                    } else {
                        WorkspaceBootstrap value = (WorkspaceBootstrap) bootstrap.getValue();
                        if (value != null) {
                            collection = value.getNotes();
                        }
                        if (collection != null && !collection.isEmpty()) {
                            WorkspaceBootstrap current = (WorkspaceBootstrap) bootstrap.getValue();
                            for (WorkspaceNote note : current.getNotes()) {
                                NoteCardLambda card = new NoteCardLambda(note, scope, container, context, tasks, title,
                                        query, notes, bootstrap, selected, 1);
                                y.f_2.a(listScope, new w0.b_2(-1636075342, card, true));
                            }
                        } else {
                            y.f_2.a(listScope, TokenKeys.noNotesText);
                        }
                    }
                    return xa.n_2.a;
                }
            default:
                {
                    jb.c_2 onPicked = (jb.c_2) this.sectionOrCallback;
                    Uri uri = (Uri) argument;
                    // A null Uri launches nothing; a non-null one goes to MediaCoroutine along
                    // with the callback, container, context and every state.
                    if (uri != null) {
                        MediaCoroutine coroutine = new MediaCoroutine(onPicked, this.container, context,
                                this.selectedState, this.titleState, uri, this.queryState, this.notesState,
                                this.tasksState, this.bootstrapState, null);
                        ub.x_2.q(this.scope, null, null, coroutine, 3);
                    }
                    return xa.n_2.a;
                }
        }
    }

    /**
     * Builds variant 1; the parameter order differs from the first constructor, with scope first
     * and container fifth, so arguments must follow this signature rather than the field order.
     */
    public WorkspaceListBuilder(zb.c_2 scope, jb.c_2 sectionOrCallback, Context context, o0.y0_2 selectedState,
            AppContainer container, o0.y0_2 titleState, o0.y0_2 queryState, o0.y0_2 notesState, o0.y0_2 tasksState,
            o0.y0_2 bootstrapState) {
        variant = 1;
        this.scope = scope;
        this.sectionOrCallback = sectionOrCallback;
        this.container = container;
        this.context = context;
        this.selectedState = selectedState;
        this.titleState = titleState;
        this.queryState = queryState;
        this.notesState = notesState;
        this.tasksState = tasksState;
        this.bootstrapState = bootstrapState;
    }
}

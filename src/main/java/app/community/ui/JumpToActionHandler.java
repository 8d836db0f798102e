package app.community.ui;

/**
 * Written from its call (WorkspaceContent kind 3, the workspace section header's button): kind 2 opens the
 * section's editor for a new item, with no calendar item, task or note selected; the editor keys are the ones
 * WorkspaceScreen opens ("calendar", "tasks", "notes"). Kind 2 is the only kind called.
 */
public final class JumpToActionHandler implements jb.a_2 {
    public final String section;
    public final o0.y0_2 editorState;
    public final o0.y0_2 calendarItemState;
    public final o0.y0_2 taskState;
    public final o0.y0_2 noteState;
    public final int kind;

    public JumpToActionHandler(String section, o0.y0_2 editorState, o0.y0_2 calendarItemState, o0.y0_2 taskState,
            o0.y0_2 noteState, int kind) {
        this.section = section;
        this.editorState = editorState;
        this.calendarItemState = calendarItemState;
        this.taskState = taskState;
        this.noteState = noteState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.calendarItemState.setValue(null);
        this.taskState.setValue(null);
        this.noteState.setValue(null);
        this.editorState.setValue(this.section.equals("calendar") ? "calendar" : this.section.equals("tasks") ? "tasks" : "notes");
        return xa.n_2.a;
    }
}

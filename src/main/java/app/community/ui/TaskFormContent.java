/*
 * f builds one column, then calls field seven times, title first and recurrence last, so the
 * fields appear in that order. Each call reads its state's text, reuses or creates the
 * FieldUpdateHandler cached for that state, and passes both with its label to l0.r3_2.a. Only the
 * description is multi-line, with a minimum of 2 lines; every other field passes singleLine true.
 */
package app.community.ui;

/**
 * The task editor's fields (TaskCard's text slot), laid out as NoteEditorScreen kind 1 lays out a note's: a
 * scrolling column of text fields under the task labels of TokenKeys (TASK ... DAILY_RECURRENCE), each writing
 * its own state.
 */
public final class TaskFormContent implements jb.e_2 {
    public final o0.y0_2 titleState;
    public final o0.y0_2 descriptionState;
    public final o0.y0_2 dueState;
    public final o0.y0_2 reminderState;
    public final o0.y0_2 categoryState;
    public final o0.y0_2 priorityState;
    public final o0.y0_2 recurrenceState;

    public TaskFormContent(o0.y0_2 titleState, o0.y0_2 descriptionState, o0.y0_2 dueState, o0.y0_2 reminderState, o0.y0_2 categoryState, o0.y0_2 priorityState, o0.y0_2 recurrenceState) {
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.dueState = dueState;
        this.reminderState = reminderState;
        this.categoryState = categoryState;
        this.priorityState = priorityState;
        this.recurrenceState = recurrenceState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        // Returns early only when the changed value masked with 3 is 2 and composer.A() holds:
        // changed 2 gives 2, while 0 or 3 go on to build the column.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
            // This path also skips composer.p(true) at the end, along with every call in between.
            return xa.n_2.a;
        }
        a1.o_2 filler = a1.o_2.a;
        a1.r_2 columnModifier = a.a_2.N(filler, a.a_2.E(composer));
        x.g_2 filling = new x.g_2(8);
        x.r_2 spacing = x.q_2.a(filling, a1.b_2.w, composer, 6);
        int group = composer.P;
        o0.j1_2 compositionLocals = composer.m();
        a1.r_2 modifier = a1.a_2.c(columnModifier, composer);
        x1.n_2 composeNodeFactory = x1.i_2.b;
        composer.X();
        if (composer.O) {
            composer.l(composeNodeFactory);
        } else {
            composer.g0();
        }
        o0.d_2.R(spacing, x1.i_2.e, composer);
        o0.d_2.R(compositionLocals, x1.i_2.d, composer);
        x1.h_2 composeNodeUpdater = x1.i_2.f;
        // group comes from composer.P before the column starts; o0.m_2.s runs when composer.O is
        // set or when the value from composer.J() no longer equals it.
        if (composer.O || !kb.Intrinsics.areEqual(composer.J(), group)) {
            o0.m_2.s(group, composer, group, composeNodeUpdater);
        }
        o0.d_2.R(modifier, x1.i_2.c, composer);
        // Each field gets a distinct key constant, and field hands that key to composer.T before
        // it reads the cached callback.
        field(titleState, TokenKeys.TASK, true, 0, -1270633001, composer);
        field(descriptionState, TokenKeys.DETAILS, false, 2, -1270630219, composer);
        field(dueState, TokenKeys.DUE_TIME, true, 0, -1270627437, composer);
        field(reminderState, TokenKeys.REMINDER, true, 0, -1270624655, composer);
        field(categoryState, TokenKeys.TASK_CATEGORY, true, 0, -1270621873, composer);
        field(priorityState, TokenKeys.PRIORITY, true, 0, -1270619091, composer);
        field(recurrenceState, TokenKeys.DAILY_RECURRENCE, true, 0, -1270616309, composer);
        composer.p(true);
        return xa.n_2.a;
    }

    /** One text field over its state; the setter is rebuilt when the state object changes, as in NoteEditorScreen. */
    private static void field(o0.y0_2 state, w0.b_2 label, boolean singleLine, int minLines, int key, o0.q_2 composer) {
        // The state must hold a String or null; any other value fails this cast.
        String text = (String) state.getValue();
        composer.T(key);
        boolean changed = composer.f(state);
        Object callback = composer.J();
        if (changed || callback == o0.l_2.a) {
            callback = new FieldUpdateHandler(state, 1);
            composer.d0(callback);
        }
        jb.Function1 onChange = (jb.Function1) callback;
        composer.p(false);
        if (singleLine) {
            // The single-line branch passes 0 for the minimum lines whatever minLines is; only the
            // multi-line branch uses it.
            l0.r3_2.a(text, onChange, null, false, null, label, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
        } else {
            l0.r3_2.a(text, onChange, null, false, null, label, null, null, null, null, null, null, false, 0, minLines, null, null, composer, 1572864, 805306368, 7864252);
        }
    }
}

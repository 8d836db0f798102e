/*
 * Builds the list content for one workspace note. The default branch (any index but 0) hands
 * l0.f4_2.c a content lambda: a new NoteCardLambda with index 0 and the same fields. That copy
 * draws the note's title, its content and a category/time line in a column, then a row with two
 * actions. The first action is a SelectItemAction over the note, selectedState and draftState. The
 * second is a CalendarItemSaveAction given the note, scope, context, repository and all six state
 * holders, so both actions share state with the code that built this lambda.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.WorkspaceNote;

/**
 * Composable content for a workspace note: index 0 draws the card body, any other index the list item holding the card.
 */
public final class NoteCardLambda implements jb.f_2 {
    public final AppContainer repository;
    public final Context context;
    public final zb.c_2 scope;
    public final WorkspaceNote note;
    /**
     * None of the six state holders is read in this file. They are only handed to the actions and
     * to the index-0 copy, so all of these share the same holders.
     */
    public final o0.y0_2 selectedState;
    public final o0.y0_2 draftState;
    public final o0.y0_2 pendingState;
    public final o0.y0_2 saveState;
    public final o0.y0_2 deleteState;
    public final o0.y0_2 menuState;
    /**
     * The default branch always builds its copy with 0, so a copy runs case 0 and never builds
     * another copy.
     */
    public final int index;

    /**
     * The parameter order differs from the field order: note, scope, repository, context, then the
     * states as selected, draft, pending, save, delete, menu. The default branch builds its copy
     * in exactly this order.
     */
    public NoteCardLambda(WorkspaceNote workspaceNote, zb.c_2 coroutineScope, AppContainer workspaceRepository, Context context, o0.y0_2 state, o0.y0_2 state2, o0.y0_2 state3, o0.y0_2 state4, o0.y0_2 state5, o0.y0_2 state6, int index) {
        this.index = index;
        this.note = workspaceNote;
        this.scope = coroutineScope;
        this.repository = workspaceRepository;
        this.context = context;
        this.selectedState = state;
        this.draftState = state2;
        this.pendingState = state3;
        this.saveState = state4;
        this.deleteState = state5;
        this.menuState = state6;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        xa.n_2 unit = xa.n_2.a;
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        int index = this.index;
        switch (index) {
            case 0:
                x.s_2 Card = (x.s_2) obj;
                o0.q_2 $composer = (o0.q_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                kb.k_2.e(Card, "$this$Card");
                // ($dirty & 17) == 16 needs the bit of value 16 set and 1 clear, so 16 and 18 pass
                // and 17 does not; only then is $composer.A() consulted.
                if (($dirty & 17) == 16 && $composer.A()) {
                    $composer.O();
                } else {
                    // Padded column with the title, content and meta line, followed by a row of actions.
                    a1.r_2 modifiers = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 16);
                    x.b_2 arrangement = x.j.a;
                    x.g_2 spacedBy = new x.g_2(6);
                    x.r_2 columnMeasurePolicy = x.q_2.a(spacedBy, a1.b_2.w, $composer, 6);
                    int $dirty2 = $composer.P;
                    o0.j1_2 localMap = $composer.m();
                    a1.r_2 materializedModifier = a1.a_2.c(modifiers, $composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    $composer.X();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.g0();
                    }
                    x1.h_2 composeNodeUpdater = x1.i_2.e;
                    o0.d_2.R(columnMeasurePolicy, composeNodeUpdater, $composer);
                    x1.h_2 composeNodeUpdater2 = x1.i_2.d;
                    o0.d_2.R(localMap, composeNodeUpdater2, $composer);
                    x1.h_2 composeNodeUpdater3 = x1.i_2.f;
                    if ($composer.O || !kb.k_2.a($composer.J(), $dirty2)) {
                        o0.m_2.s($dirty2, $composer, $dirty2, composeNodeUpdater3);
                    }
                    x1.h_2 composeNodeUpdater4 = x1.i_2.c;
                    o0.d_2.R(materializedModifier, composeNodeUpdater4, $composer);
                    WorkspaceNote workspaceNote = note;
                    String title = workspaceNote.getTitle();
                    l2.j primary = l2.j.p;
                    long secondary = CommunityScreens.PrimaryTextColor;
                    l0.j6_2.b(title, null, secondary, 0L, primary, 0L, 0L, 0, false, 0, 0, null, $composer, 196992, 0, 131034);
                    String content = workspaceNote.getContent();
                    String str = content;
                    // A null content becomes the empty string. The title gets no such replacement
                    // and goes to l0.j6_2.b as returned.
                    if (content == null) {
                        str = "";
                    }
                    l0.j6_2.b(str, null, secondary, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                    // Category and last change time, missing values left out, joined with a middle dot.
                    String[] elements = new String[2];
                    elements[0] = workspaceNote.getCategory();
                    String updated_at = workspaceNote.getUpdated_at();
                    // The updated time is preferred, so a note with no updated_at shows created_at
                    // instead; if both are null, the second element stays null.
                    if (updated_at == null) {
                        updated_at = workspaceNote.getCreated_at();
                    }
                    elements[1] = updated_at;
                    l0.j6_2.b(ya.l_2.K0(ya.k_2.l0(elements), " · ", null, null, null, 62), null, CommunityScreens.SecondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131058);
                    x.n0_2 rowMeasurePolicy = x.m0_2.a(arrangement, a1.b_2.t, $composer, 0);
                    int $dirty3 = $composer.P;
                    o0.j1_2 localMap2 = $composer.m();
                    // The row uses fillModifierBuilder itself, without the 16 passed for the
                    // column's modifier.
                    a1.r_2 materializedModifier2 = a1.a_2.c(fillModifierBuilder, $composer);
                    $composer.X();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.g0();
                    }
                    o0.d_2.R(rowMeasurePolicy, composeNodeUpdater, $composer);
                    o0.d_2.R(localMap2, composeNodeUpdater2, $composer);
                    if ($composer.O || !kb.k_2.a($composer.J(), $dirty3)) {
                        o0.m_2.s($dirty3, $composer, $dirty3, composeNodeUpdater3);
                    }
                    o0.d_2.R(materializedModifier2, composeNodeUpdater4, $composer);
                    // Click handlers are remembered and only rebuilt when their inputs change.
                    $composer.T(-111353636);
                    // Only the note is compared. A later call with different state holders but the
                    // same note keeps the stored SelectItemAction and its old holders.
                    boolean changedInvalid = $composer.f(workspaceNote);
                    Object obj4 = $composer.J();
                    o0.s0_2 EMPTY = o0.l_2.a;
                    if (changedInvalid || obj4 == EMPTY) {
                        obj4 = new SelectItemAction(workspaceNote, selectedState, draftState, 5);
                        $composer.d0(obj4);
                    }
                    jb.a_2 selectNote = (jb.a_2) obj4;
                    $composer.p(false);
                    // TokenKeys.editNoteButton goes with the select action and
                    // TokenKeys.deleteNoteButton with the second action. Each goes through
                    // l0.f4_2.h with the same other arguments.
                    l0.f4_2.h(selectNote, null, false, null, null, null, TokenKeys.editNoteButton, $composer, 805306368, 510);
                    $composer.T(-111350902);
                    boolean changedInvalid2 = $composer.h(scope);
                    boolean changedInvalid3 = changedInvalid2 | $composer.h(repository);
                    Context context2 = context;
                    // The non-short-circuit | runs every check even after one is true. The state
                    // holders again take no part, so only a change in scope, repository, context
                    // or note rebuilds the second action.
                    boolean changedInvalid4 = changedInvalid3 | $composer.h(context2) | $composer.f(workspaceNote);
                    Object obj6 = $composer.J();
                    if (changedInvalid4 || obj6 == EMPTY) {
                        obj6 = new CalendarItemSaveAction(workspaceNote, scope, context2, repository, draftState, pendingState, saveState, selectedState, deleteState, menuState);
                        $composer.d0(obj6);
                    }
                    jb.a_2 actionCallback = (jb.a_2) obj6;
                    $composer.p(false);
                    l0.f4_2.h(actionCallback, null, false, null, null, null, TokenKeys.deleteNoteButton, $composer, 805306368, 510);
                    $composer.p(true);
                    $composer.p(true);
                }
                return unit;
            default:
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int dirty = ((Number) obj3).intValue();
                kb.k_2.e(item, "$this$item");
                if ((dirty & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    c0.d_2 shape = c0.e_2.a(16);
                    // The content lambda is the index-0 copy built from this instance's fields, so
                    // its body is the case 0 branch above. w0.g_2.c receives it along with
                    // -1138964188.
                    l0.f4_2.c(fullWidth, shape, null, null, w0.g_2.c(-1138964188, new NoteCardLambda(note, scope, repository, context, selectedState, draftState, pendingState, saveState, deleteState, menuState, 0), composer), composer, 196614, 28);
                }
                return unit;
        }
    }
}

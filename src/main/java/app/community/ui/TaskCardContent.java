/*
 * Builds a task card for one WorkspaceTask in two layers selected by kind. Any kind other than 0
 * emits a full-width l0.f4_2.c with a 16 corner shape, and its content is a new TaskCardContent of
 * kind 0 sharing this instance's context, state holders, task, host and navigation. Kind 0 fills
 * that card with an outer node padded by 16. Inside it is a weighted column holding the title, the
 * details, an optional recurrence line and a nested node with two buttons. A third button follows
 * the column in the outer node. The six o0.y0_2 holders are not read here; they are only handed to
 * the button actions.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.WorkspaceTask;

public final class TaskCardContent implements jb.f_2 {
    public final int kind;
    /**
     * Receives the constructor's coroutineScope argument and is passed on to each
     * TaskToggleAction.
     */
    public final zb.c_2 navigation;
    public final AppContainer host;
    public final Context context;
    public final WorkspaceTask task;
    public final o0.y0_2 expandedState;
    public final o0.y0_2 draftState;
    public final o0.y0_2 menuState;
    public final o0.y0_2 completedState;
    public final o0.y0_2 dueState;
    public final o0.y0_2 pinState;

    public TaskCardContent(int kind,Context context,o0.y0_2 expandedState,o0.y0_2 draftState,o0.y0_2 menuState,o0.y0_2 completedState,o0.y0_2 dueState,o0.y0_2 pinState,WorkspaceTask task,AppContainer host,zb.c_2 coroutineScope) {
        this.kind = kind;
        this.navigation = coroutineScope;
        this.host = host;
        this.context = context;
        this.task = task;
        this.expandedState = expandedState;
        this.draftState = draftState;
        this.menuState = menuState;
        this.completedState = completedState;
        this.dueState = dueState;
        this.pinState = pinState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                x.s_2 Card = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(Card, "$this$Card");
                // When masking the third argument with 17 leaves 16 and composer.A() is true,
                // composer.O() runs and nothing is emitted for the card body.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                    break;
                }
                else {
                    a1.o_2 fillModifierBuilder = a1.o_2.a;
                    // Full width (fraction 1.0), then padding of 16 on the outer node.
                    a1.r_2 then = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), 16);
                    a1.h_2 arrangementSpec = a1.b_2.u;
                    x.b_2 alignment = x.j.a;
                    x.n0_2 measurePolicy = x.m0_2.a(alignment, arrangementSpec, composer, 48);
                    int compoundHashKey = composer.P;
                    o0.j1_2 currentCompositionLocalMap = composer.m();
                    a1.r_2 materializeModifier = a1.a_2.c(then, composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    // Each node follows the same order. composer.X() opens it, then
                    // composer.l(factory) runs when composer.O is true and composer.g0() runs
                    // otherwise. Next the measure policy, local map, compound hash key and
                    // materialized modifier are applied through o0.d_2.R. Every X() here is
                    // matched by a later composer.p(true), so moving a close changes which node
                    // later children land in.
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    }
                    else {
                        composer.g0();
                    }
                    x1.h_2 compositeKeyHash = x1.i_2.e;
                    o0.d_2.R(measurePolicy, compositeKeyHash, composer);
                    x1.h_2 reusing = x1.i_2.d;
                    o0.d_2.R(currentCompositionLocalMap, reusing, composer);
                    x1.h_2 applier = x1.i_2.f;
                    // The compound hash key is written only when composer.O is set or the value
                    // from composer.J() differs from composer.P.
                    if (composer.O || !kb.k_2.a(composer.J(), compoundHashKey)) {
                        o0.m_2.s(compoundHashKey, composer, compoundHashKey, applier);
                    }
                    x1.h_2 helper = x1.i_2.c;
                    o0.d_2.R(materializeModifier, helper, composer);
                    // The text column gets this weight-1.0 modifier and a spacing of 4 between its
                    // children.
                    a1.r_2 modifierWeight = x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f);
                    x.r_2 rowLayout = x.q_2.a(new x.g_2(4), a1.b_2.w, composer, 6);
                    int compoundHashKey2 = composer.P;
                    o0.j1_2 currentCompositionLocalMap2 = composer.m();
                    a1.r_2 materializeModifier2 = a1.a_2.c(modifierWeight, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    }
                    else {
                        composer.g0();
                    }
                    o0.d_2.R(rowLayout, compositeKeyHash, composer);
                    o0.d_2.R(currentCompositionLocalMap2, reusing, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), compoundHashKey2)) {
                        o0.m_2.s(compoundHashKey2, composer, compoundHashKey2, applier);
                    }
                    o0.d_2.R(materializeModifier2, helper, composer);
                    WorkspaceTask task = this.task;
                    String title = task.getTitle();
                    l2.j colorSpec = l2.j.p;
                    // A status of exactly done draws the title in SecondaryTextColor; any other
                    // status draws it in PrimaryTextColor.
                    long colorValue = kb.k_2.a(task.getStatus(), "done") ? CommunityScreens.SecondaryTextColor : CommunityScreens.PrimaryTextColor;
                    String description = task.getDescription();
                    String category = task.getCategory();
                    String dueAt = task.getDue_at();
                    String priority = task.getPriority();
                    // Details line: description, category, due date and priority joined by a middle dot
                    String string = ya.l_2.K0(ya.k_2.l0(new String[]{description, category, dueAt, priority}), " \u00b7 ", null, null, null, 62);
                    long dimensionValue = rb.i_2.u(12);
                    l0.j6_2.b(title, null, colorValue, 0L, colorSpec, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // The details line is drawn at size 12 in SecondaryTextColor regardless of
                    // status.
                    l0.j6_2.b(string, null, CommunityScreens.SecondaryTextColor, dimensionValue, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    String recurrenceRule = task.getRecurrence_rule();
                    // A null rule, or one that sb.h_2.b0 flags, becomes null so no Repeats line is
                    // drawn. A rule of weekly would show Repeats: weekly in accentColor.
                    if (recurrenceRule == null || sb.h_2.b0(recurrenceRule)) {
                        recurrenceRule = null;
                    }
                    // This T/p(false) group wraps the optional line, so the group exists whether
                    // or not the line is emitted.
                    composer.T(-111385520);
                    if (recurrenceRule != null) {
                        l0.j6_2.b("Repeats: ".concat(recurrenceRule), null, CommunityScreens.accentColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    }
                    composer.p(false);
                    // This nested node, still inside the weighted column, holds the first two
                    // buttons.
                    x.n0_2 measurePolicy2 = x.m0_2.a(alignment, a1.b_2.t, composer, 0);
                    int compoundHashKey3 = composer.P;
                    o0.j1_2 currentCompositionLocalMap3 = composer.m();
                    a1.r_2 materializeModifier3 = a1.a_2.c(fillModifierBuilder, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(factory);
                    }
                    else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy2, compositeKeyHash, composer);
                    o0.d_2.R(currentCompositionLocalMap3, reusing, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), compoundHashKey3)) {
                        o0.m_2.s(compoundHashKey3, composer, compoundHashKey3, applier);
                    }
                    o0.d_2.R(materializeModifier3, helper, composer);
                    composer.T(-1006091397);
                    boolean changedInstance = composer.f(task);
                    Object object = composer.J();
                    o0.s0_2 EMPTY = o0.l_2.a;
                    o0.y0_2 mutableState = this.expandedState;
                    o0.y0_2 mutableState2 = this.draftState;
                    // The action is cached in the composer. It is rebuilt only when task differs
                    // from the last composition or the slot still holds o0.l_2.a; otherwise the
                    // cached SelectItemAction is reused with the state holders it captured.
                    if (changedInstance || object == EMPTY) {
                        object = new SelectItemAction(task, mutableState, mutableState2, 4);
                        composer.d0(object);
                    }
                    jb.a_2 button = (jb.a_2) object;
                    composer.p(false);
                    l0.f4_2.h(button, null, false, null, null, null, TokenKeys.editTaskButton, composer, 805306368, 510);
                    composer.T(-1006088663);
                    // Only navigation, host, context and task are compared. The six state holders
                    // stay as first captured while those four are unchanged.
                    boolean changed1 = composer.h(this.navigation) | composer.h(this.host) | composer.h(this.context) | composer.f(task);
                    Object object2 = composer.J();
                    o0.y0_2 mutableState3 = this.menuState;
                    o0.y0_2 mutableState4 = this.completedState;
                    o0.y0_2 mutableState5 = this.dueState;
                    o0.y0_2 mutableState6 = this.pinState;
                    WorkspaceTask workspaceTask = task;
                    if (changed1 || object2 == EMPTY) {
                        // A kind 0 TaskToggleAction backs the button showing
                        // TokenKeys.deleteTaskButton; the third button uses kind 1 with the same
                        // captures.
                        TaskToggleAction taskToggleAction = new TaskToggleAction(0, this.context, mutableState2, mutableState3, mutableState, mutableState4, mutableState5, mutableState6, workspaceTask, this.host, this.navigation);
                        composer.d0(taskToggleAction);
                        object2 = taskToggleAction;
                    }
                    jb.a_2 button2 = (jb.a_2) object2;
                    composer.p(false);
                    l0.f4_2.h(button2, null, false, null, null, null, TokenKeys.deleteTaskButton, composer, 805306368, 510);
                    // The first close ends the two-button node and the second ends the weighted
                    // column, so the next button becomes a child of the outer node after the
                    // column.
                    composer.p(true);
                    composer.p(true);
                    composer.T(1144433227);
                    boolean changed2 = composer.h(this.navigation) | composer.h(this.host) | composer.h(this.context) | composer.f(workspaceTask);
                    Object object3 = composer.J();
                    if (changed2 || object3 == EMPTY) {
                        TaskToggleAction taskToggleAction2 = new TaskToggleAction(1, this.context, mutableState2, mutableState3, mutableState, mutableState4, mutableState5, mutableState6, workspaceTask, this.host, this.navigation);
                        composer.d0(taskToggleAction2);
                        object3 = taskToggleAction2;
                    }
                    jb.a_2 button3 = (jb.a_2) object3;
                    composer.p(false);
                    // The third button's content is an ItemCardContent of kind 12 for this task,
                    // registered under key 480970552.
                    l0.f4_2.h(button3, null, false, null, null, null, w0.g_2.c(480970552, new ItemCardContent(12, workspaceTask), composer), composer, 805306368, 510);
                    // Closes the outer node opened at the start of this branch.
                    composer.p(true);
                    break;
                }
            }
            default: {
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                    break;
                }
                else {
                    // Full-width modifier and a 16 corner shape from c0.e_2.a for the card
                    // container.
                    a1.r_2 modifier = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f);
                    c0.d_2 radius = c0.e_2.a(16);
                    // The card content reuses every field of this instance but forces kind 0, so
                    // the inner body sees the same task, host and state holders. The fixed key
                    // -843625705 identifies this content lambda.
                    l0.f4_2.c(modifier, radius, null, null, w0.g_2.c(-843625705, new TaskCardContent(0, this.context, this.expandedState, this.draftState, this.menuState, this.completedState, this.dueState, this.pinState, this.task, this.host, this.navigation), composer), composer, 196614, 28);
                    break;
                }
            }
        }
        return xa.n_2.a;
    }
}

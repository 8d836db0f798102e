/*
 * Renders one community job as a Compose card in one of two modes chosen by kind. In the default
 * mode it emits a lazy list item holding a card, whose content is a new copy of this class with
 * kind 0 built from the same fields. In kind 0 it emits the card body: the title, a joined summary
 * line, the description, optional skills and applied-status lines, then up to three buttons. Each
 * button's click handler is kept in a composer slot and rebuilt only when the inputs checked for
 * it change. All nine fields are final and set once in the constructor, so both modes read the
 * same job and state objects.
 */
package app.community.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.zalrolix.kcommunity.network.CommunityJob;

public final class JobCardContent implements Function3 {
    // 0 draws the card body; any other value wraps that body in a full-width card for a lazy list item
    public final int kind;
    public final CommunityJob job;
    /**
     * A state whose value is read as a Set of job ids. A job counts as applied when its id is in
     * this set, even if the job's own has_applied flag is false.
     */
    public final o0.y0_2 appliedIds;
    public final zb.c_2 scope;
    public final AppContainer actions;
    public final Context context;
    /**
     * Given only to the kind-7 ClickAction behind the first button. It is not among the inputs
     * checked before that handler is rebuilt.
     */
    public final o0.y0_2 bookmarks;
    public final o0.y0_2 submitting;
    public final o0.y0_2 loadingState;

    /**
     * kind is the last parameter here, and the default branch passes 0 in that slot for its nested
     * instance.
     */
    public JobCardContent(CommunityJob job, o0.y0_2 appliedIds, zb.c_2 scope, AppContainer actions, Context context, o0.y0_2 bookmarks, o0.y0_2 submitting, o0.y0_2 loadingState, int kind) {
        this.kind = kind;
        this.job = job;
        this.appliedIds = appliedIds;
        this.scope = scope;
        this.actions = actions;
        this.context = context;
        this.bookmarks = bookmarks;
        this.submitting = submitting;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object bits) {
        // invoke always returns Unit. item is cast according to kind, so a scope of the other
        // mode's type fails with ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        a1.o_2 fillBuilder = a1.o_2.a;
        switch (kind) {
            case 0:
                {
                    x.s_2 columnScope = (x.s_2) item;
                    o0.q_2 composerVar = (o0.q_2) composer;
                    int intValue = ((Number) bits).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // Only bits 0x01 and 0x10 are compared. For bits 16 the masked value is 16 and
                    // A() is consulted, while for bits 17 or 0 the masked value differs and the
                    // body runs directly.
                    if ((intValue & 0x11) == 16 && composerVar.A()) {
                        composerVar.O();
                    } else {
                        a1.r_2 rowModifier = androidx.compose.foundation.layout.b_2.g(fillBuilder, 16);
                        x.b_2 alignment = x.j.a;
                        x.r_2 layout = x.q_2.a(new x.g_2(7), a1.b_2.w, composerVar, 6);
                        int compositeKeyHash = composerVar.P;
                        o0.j1_2 localMap = composerVar.m();
                        a1.r_2 modifier = a1.a_2.c(rowModifier, composerVar);
                        x1.j.j.getClass();
                        x1.n_2 constructor = x1.i_2.b;
                        // This X() opens the first of two nested layout nodes, and the two p(true)
                        // calls at the end of this branch match them.
                        composerVar.X();
                        if (composerVar.O) {
                            composerVar.l(constructor);
                        } else {
                            composerVar.g0();
                        }
                        o0.d_2.R(layout, x1.i_2.e, composerVar);
                        o0.d_2.R(localMap, x1.i_2.d, composerVar);
                        x1.h_2 setCompositeKeyHash = x1.i_2.f;
                        if (composerVar.O || !Intrinsics.areEqual(composerVar.J(), compositeKeyHash)) {
                            o0.m_2.s(compositeKeyHash, composerVar, compositeKeyHash, setCompositeKeyHash);
                        }
                        o0.d_2.R(modifier, x1.i_2.c, composerVar);
                        // The six optional fields go into a fixed-size array in display order:
                        // company, location, employment type, work mode, experience level, salary
                        // label.
                        String[] ss = new String[6];
                        CommunityJob job2 = this.job;
                        String title = job2.getTitle();
                        l2.j colorSpec = l2.j.p;
                        l0.j6_2.b(title, null, CommunityScreens.primaryTextColor, 0L, colorSpec, 0L, 0L, 0, false, 0, 0, null, composerVar, 196992, 0, 131034);
                        ss[0] = job2.getCompany();
                        ss[1] = job2.getLocation();
                        ss[2] = job2.getEmployment_type();
                        ss[3] = job2.getWork_mode();
                        ss[4] = job2.getExperience_level();
                        ss[5] = job2.getSalary_label();
                        ArrayList list = ya.k_2.l0(ss);
                        ArrayList destination = new ArrayList<>();
                        int size = list.size();
                        int i2 = 0;
                        while (i2 < size) {
                            Object item2 = list.get(i2);
                            i2 = i2 + 1;
                            // Only entries for which sb.h_2.b0 returns false are copied, and they
                            // keep their order from the array.
                            if (!sb.h_2.b0((String) item2)) {
                                destination.add(item2);
                            }
                        }
                        // The filtered list, not the raw array, reaches ya.l_2.K0 with " · " as
                        // separator, so entries rejected by b0 take no part in the summary.
                        String summary = ya.l_2.K0(destination, " · ", null, null, null, 62);
                        long u = rb.i_2.u(12);
                        long secondaryColor = CommunityScreens.secondaryTextColor;
                        l0.j6_2.b(summary, null, secondaryColor, u, null, 0L, 0L, 0, false, 0, 0, null, composerVar, 3456, 0, 131058);
                        String description = job2.getDescription();
                        // A null description is replaced by an empty string, so the text call
                        // never receives null.
                        if (description == null) {
                            description = "";
                        }
                        l0.j6_2.b(description, null, CommunityScreens.primaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerVar, 384, 0, 131066);
                        // Each T call in this body is closed by a later p(false), so the pair is
                        // emitted whether or not the conditional text runs.
                        composerVar.T(-1159908065);
                        if (!job2.getSkills().isEmpty()) {
                            l0.j6_2.b((String) "Skills: " + ya.l_2.K0(job2.getSkills(), " · ", null, null, null, 62), null, secondaryColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composerVar, 3456, 0, 131058);
                        }
                        composerVar.p(false);
                        composerVar.T(-1159903616);
                        boolean has_applied = job2.getHas_applied();
                        o0.y0_2 appliedIds = this.appliedIds;
                        // Either source is enough. For example, has_applied false with the id
                        // present in the appliedIds set still shows the submitted line.
                        if (has_applied || ((Set) appliedIds.getValue()).contains(job2.getId())) {
                            l0.j6_2.b((String) "Application: submitted", null, CommunityScreens.accentColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composerVar, 3462, 0, 131058);
                        }
                        composerVar.p(false);
                        x.b_2 alignment2 = x.j.a;
                        x.n0_2 columnLayout = x.m0_2.a(new x.g_2(8), a1.b_2.t, composerVar, 6);
                        int compositeKeyHash2 = composerVar.P;
                        o0.j1_2 localMap2 = composerVar.m();
                        a1.r_2 modifier2 = a1.a_2.c(fillBuilder, composerVar);
                        x1.j.j.getClass();
                        x1.n_2 constructor2 = x1.i_2.b;
                        composerVar.X();
                        if (composerVar.O) {
                            composerVar.l(constructor2);
                        } else {
                            composerVar.g0();
                        }
                        o0.d_2.R(columnLayout, x1.i_2.e, composerVar);
                        o0.d_2.R(localMap2, x1.i_2.d, composerVar);
                        x1.h_2 setCompositeKeyHash2 = x1.i_2.f;
                        if (composerVar.O || !Intrinsics.areEqual(composerVar.J(), compositeKeyHash2)) {
                            o0.m_2.s(compositeKeyHash2, composerVar, compositeKeyHash2, setCompositeKeyHash2);
                        }
                        o0.d_2.R(modifier2, x1.i_2.c, composerVar);
                        // The handler is rebuilt and stored with d0 only when h reports a change
                        // for job2 or J returns the sentinel held in empty. Otherwise the stored
                        // object is reused.
                        composerVar.T(849353473);
                        boolean changedJob = composerVar.h(job2);
                        Object obj = composerVar.J();
                        o0.s0_2 empty = o0.l_2.a;
                        if (changedJob || obj == empty) {
                            obj = new ClickAction(7, job2, bookmarks);
                            composerVar.d0(obj);
                        }
                        Function0 applyCallback = (Function0) obj;
                        composerVar.p(false);
                        l0.f4_2.b(applyCallback, null, false, null, null, null, null, null, w0.g_2.c(-1908462632, new ApplicationButtonLambda(job2, appliedIds, 0), composerVar), composerVar, 805306368, 510);
                        composerVar.T(849359359);
                        zb.c_2 scope = this.scope;
                        // The | operator does not short-circuit, so h is called for scope, job2
                        // and actions on every pass. submitting and loadingState are captured but
                        // not checked.
                        boolean changedScope = composerVar.h(scope) | composerVar.h(job2);
                        AppContainer actionsLocal = actions;
                        boolean changedActions = changedScope | composerVar.h(actionsLocal);
                        Object obj2 = composerVar.J();
                        o0.y0_2 submittingLocal = this.submitting;
                        if (changedActions || obj2 == empty) {
                            obj2 = new GroupFormActions(scope, job2, actionsLocal, submittingLocal, this.loadingState);
                            composerVar.d0(obj2);
                        }
                        Function0 applyCallback2 = (Function0) obj2;
                        composerVar.p(false);
                        l0.f4_2.g(applyCallback2, null, false, null, null, null, null, w0.g_2.c(-129515046, new ApplicationButtonLambda(job2, submittingLocal, 1), composerVar), composerVar, 805306368, 510);
                        composerVar.T(849375331);
                        String apply_url = job2.getApply_url();
                        // The external-link button appears only when apply_url is non-null and b0
                        // returns false for it. A null apply_url skips the block without calling
                        // b0.
                        if (apply_url != null && !sb.h_2.b0(apply_url)) {
                            composerVar.T(849377195);
                            Context context = this.context;
                            boolean changedContext = composerVar.h(context) | composerVar.h(job2);
                            Object obj3 = composerVar.J();
                            if (changedContext || obj3 == empty) {
                                obj3 = new ClickAction(8, context, job2);
                                composerVar.d0(obj3);
                            }
                            Function0 applyCallback3 = (Function0) obj3;
                            composerVar.p(false);
                            l0.f4_2.g(applyCallback3, null, false, null, null, null, null, TokenKeys.externalLinkButton, composerVar, 805306368, 510);
                        }
                        // This p(false) closes the group opened by T(849375331). The two p(true)
                        // calls then close the inner and outer layout nodes, innermost first.
                        composerVar.p(false);
                        composerVar.p(true);
                        composerVar.p(true);
                    }
                    return unit;
                }
            default:
                {
                    y.b_2 lazyItemScope = (y.b_2) item;
                    o0.q_2 composerVar = (o0.q_2) composer;
                    int intValue = ((Number) bits).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composerVar.A()) {
                        composerVar.O();
                    } else {
                        a1.r_2 fillModifier = androidx.compose.foundation.layout.c_2.c(fillBuilder, 1.0f);
                        c0.d_2 padding = c0.e_2.a(16);
                        o0.y0_2 loadingState = this.loadingState;
                        // The nested instance gets kind 0 and every other field unchanged, so the
                        // card body renders the same job and shares the same state objects as this
                        // item.
                        l0.f4_2.c(fillModifier, padding, null, null, w0.g_2.c(98157838, new JobCardContent(this.job, this.appliedIds, scope, actions, this.context, bookmarks, this.submitting, loadingState, 0), composerVar), composerVar, 196614, 28);
                    }
                    return unit;
                }
        }
    }
}

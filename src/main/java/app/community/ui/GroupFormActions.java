/*
 * Runs one of three no-argument actions for group and job forms, chosen by variant. Variant 0
 * submits the title, body and kind held in state holders and may close the form. Variant 1 hands a
 * JobActionTask to ub.x_2.q on the given scope. Any other variant stores a chosen value and clears
 * three other holders. The source, subject and target fields change type with the variant, so the
 * constructor used and the casts in a() must agree.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityJob;

public final class GroupFormActions implements jb.a_2 {
    public final int variant;
    public final Object source;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;
    public final Object subject;
    public final Object target;

    /**
     * Used for variants 0 and 2. Variant 1 has its own constructor below.
     */
    public GroupFormActions(Object source, o0.y0_2 titleState, o0.y0_2 bodyState, o0.y0_2 subject, o0.y0_2 target,
            int variant) {
        this.variant = variant;
        this.source = source;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object a() {
        xa.n_2 unit = xa.n_2.a;
        switch (this.variant) {
            case 0: {
                jb.f_2 onSubmit = (jb.f_2) this.source;
                o0.h2_2 kindState = (o0.y0_2) this.subject;
                o0.y0_2 openState = (o0.y0_2) this.target;
                List choices = CommunityScreens.sections;
                // onSubmit receives title, body and kind in that order. The values are read when
                // the action runs, not when it is built.
                onSubmit.e((String) this.titleState.getValue(), (String) this.bodyState.getValue(),
                        (String) kindState.getValue());
                // The form closes only when sb.h_2.b0 is false for the body. When it holds,
                // onSubmit has still been called, but openState keeps its value.
                if (!sb.h_2.b0((String) this.bodyState.getValue())) {
                    openState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1: {
                zb.c_2 scope = (zb.c_2) this.source;
                CommunityJob job = (CommunityJob) this.subject;
                AppContainer container = (AppContainer) this.target;
                // titleState and bodyState are passed to JobActionTask in that order, together
                // with the job and container cast from subject and target.
                ub.x_2.q(scope, null, null, new JobActionTask(job, container, this.titleState, this.bodyState, null), 3);
                return unit;
            }
            default: {
                String value = (String) this.source;
                o0.y0_2 thirdState = (o0.y0_2) this.subject;
                o0.y0_2 fourthState = (o0.y0_2) this.target;
                List choices = CommunityScreens.sections;
                // Writes value into titleState and sets the other three holders to null, so each
                // of them must accept null.
                this.titleState.setValue(value);
                this.bodyState.setValue(null);
                thirdState.setValue(null);
                fourthState.setValue(null);
                return unit;
            }
        }
    }

    public GroupFormActions(zb.c_2 source, CommunityJob subject, AppContainer target, o0.y0_2 titleState,
            o0.y0_2 bodyState) {
        this.variant = 1;
        this.source = source;
        this.subject = subject;
        this.target = target;
        this.titleState = titleState;
        this.bodyState = bodyState;
    }
}

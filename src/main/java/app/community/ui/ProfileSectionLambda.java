package app.community.ui;

import java.util.List;

/**
 * Own class written from its caller (JobListContent kind 1, the profile editor's list: one item per section): the
 * compiled form of profileSection's item, drawing the section's card (ProfileSectionCard) for the title, its
 * (key, label) pairs and the profile's values.
 */
public final class ProfileSectionLambda implements jb.f_2 {
    public final String sectionTitle;
    public final List fields;
    public final o0.y0_2 contentState;
    public final int kind;

    public ProfileSectionLambda(String sectionTitle, List fields, o0.y0_2 contentState, int kind) {
        this.sectionTitle = sectionTitle;
        this.fields = fields;
        this.contentState = contentState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object itemScope, Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            ProfileSectionLambdaKt.ProfileSectionCard(this.sectionTitle, this.fields,
                    (androidx.compose.runtime.MutableState) (Object) this.contentState, (androidx.compose.runtime.Composer) (Object) composer, 0);
        }
        return xa.n_2.a;
    }
}

/*
 * Supplies the body of two job buttons and picks each label from the job's flags and the Set read
 * from localIds. Kind 0 shows "Apply now" or "Update application", and any other kind shows "Save"
 * or "Saved". Each branch checks the receiver argument, then either draws the chosen label through
 * l0.j6_2.b or calls O() on the composer argument, and returns xa.n_2.a.
 */
package app.community.ui;

import java.util.List;
import java.util.Set;

import org.zalrolix.kcommunity.network.CommunityJob;

public final class ApplicationButtonLambda implements jb.f_2 {
    // 0 renders the apply button label, otherwise the save button label.
    public final int kind;
    public final CommunityJob job;
    /**
     * Each run of e casts the value from getValue() to a Set and tests it with contains against
     * job.getId(), so it must hold a Set whenever e runs.
     */
    public final o0.y0_2 localIds;

    public ApplicationButtonLambda(CommunityJob job, o0.y0_2 localIds, int kind) {
        this.kind = kind;
        this.job = job;
        this.localIds = localIds;
    }

    @Override // jb.f_2
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        String applyLabel;
        String saveLabel;
        switch (this.kind) {
            case 0:
                x.o0_2 buttonScope = (x.o0_2) receiver;
                kb.k_2.e(buttonScope, "$this$Button");
                // Drawing is skipped only when changedArg & 17 equals 16 and A() returns true. For
                // example, 16 gives 16 and may skip, while 17 or 0 always draws.
                if ((((Number) changedArg).intValue() & 17) != 16 || !((o0.q_2) composerArg).A()) {
                    CommunityJob applyJob = this.job;
                    // The label is "Update application" when getHas_applied() is true or the id is
                    // in the local set. Unlike the save branch, both being true still gives the
                    // update label, so this is an OR and not the save branch's either-but-not-both
                    // rule.
                    if (!applyJob.getHas_applied()) {
                        List applyEntries = CommunityScreens.sections;
                        if (!((Set) this.localIds.getValue()).contains(applyJob.getId())) {
                            applyLabel = "Apply now";
                        } else {
                            applyLabel = "Update application";
                        }
                    } else {
                        applyLabel = "Update application";
                    }
                    l0.j6_2.b(applyLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (o0.q_2) composerArg, 0, 0, 131070);
                } else {
                    ((o0.q_2) composerArg).O();
                }
                return xa.n_2.a;
            default:
                x.o0_2 outlinedScope = (x.o0_2) receiver;
                kb.k_2.e(outlinedScope, "$this$OutlinedButton");
                if ((((Number) changedArg).intValue() & 17) != 16 || !((o0.q_2) composerArg).A()) {
                    CommunityJob saveJob = this.job;
                    // Saving: localIds holds the jobs toggled since the server's list, so "Saved"
                    // shows if is_saved is true or the id is in localIds, but not both.
                    if (!saveJob.is_saved()) {
                        List saveEntries = CommunityScreens.sections;
                        if (!((Set) this.localIds.getValue()).contains(saveJob.getId())) {
                            saveLabel = "Save";
                        } else {
                            saveLabel = "Saved";
                        }
                    } else if (((Set) this.localIds.getValue()).contains(saveJob.getId())) {
                        saveLabel = "Save";
                    } else {
                        saveLabel = "Saved";
                    }
                    l0.j6_2.b(saveLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (o0.q_2) composerArg, 0, 0, 131070);
                } else {
                    ((o0.q_2) composerArg).O();
                }
                return xa.n_2.a;
        }
    }
}

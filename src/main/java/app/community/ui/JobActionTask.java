/*
 * Runs a job card's save toggle as a resumable coroutine body. f makes a fresh copy through q,
 * bound to the caller's continuation, and steps it with t. t calls JobSaveToggle.run once, handing
 * back the value kept in suspended when that run suspends, and finishing when it is resumed. label
 * is the only field that changes between calls.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityJob;

/**
 * Coroutine body of a job card's Save button (GroupFormActions variant 1 launches it): runs JobSaveToggle
 * (JobSaveToggle.kt) with the card's saved job ids and its status message.
 */
public final class JobActionTask extends db.i_2 implements jb.e_2 {
    public final CommunityJob job;
    public final AppContainer container;
    public final o0.y0_2 savedJobIds;
    public final o0.y0_2 statusMessage;
    /**
     * 0 before the toggle starts, 1 once it has been started; any other value makes t throw.
     */
    public int label;

    public JobActionTask(CommunityJob job, AppContainer container, o0.y0_2 savedJobIds, o0.y0_2 statusMessage, bb.d_2 completion) {
        super(2, completion);
        this.job = job;
        this.container = container;
        this.savedJobIds = savedJobIds;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // A new instance is made for each call, so two launches never share a label.
        return ((JobActionTask) q((bb.d_2) completion, scope)).t(xa.n_2.a);
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object value) {
        // Copies every captured value and takes the new continuation; the value argument is not
        // used.
        return new JobActionTask(this.job, this.container, this.savedJobIds, this.statusMessage, completion);
    }

    @Override
    public final Object t(Object result) {
        Object suspended = cc.a_2.a;
        switch (this.label) {
            case 0:
                w8.a_2.J(result);
                // label is set before run is called, so if run suspends, the later resume lands in
                // case 1 instead of starting the toggle a second time.
                this.label = 1;
                Object saved = new JobSaveToggle(this.job, this.container, this.savedJobIds, this.statusMessage).run(this);
                // When run suspended, that value goes back to the caller, and t is called again
                // later with run's outcome.
                if (saved == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries run's outcome; it goes through w8.a_2.J as in case 0
                // and is not otherwise used.
                w8.a_2.J(result);
                break;
            default:
                // Reached only when label holds something other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return xa.n_2.a;
    }
}

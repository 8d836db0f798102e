package app.mail;

import android.content.Context;
import android.net.Uri;

import app.community.ui.AppContainer;
import org.zalrolix.kcommunity.network.CommunityJob;

/**
 * Coroutine body of the job application (ApplyJobLambda launches it): runs SubmitApplicationTask (SuspendTask.kt)
 * with the resume, the cover letter and the four states it updates (submitting, status, applied job ids, the
 * job whose apply dialog is open).
 */
public final class SuspendTask extends db.i_2 implements jb.e_2 {
    public final Context context;
    public final Uri uri;
    public final AppContainer container;
    public final CommunityJob job;
    public final String coverLetter;
    public final o0.MutableState submitting;
    public final o0.MutableState status;
    public final o0.MutableState appliedJobIds;
    public final o0.MutableState selectedJob;
    public int label;

    public SuspendTask(Context context, Uri uri, AppContainer container, CommunityJob job, String coverLetter, o0.MutableState submitting, o0.MutableState status, o0.MutableState appliedJobIds, o0.MutableState selectedJob, bb.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.container = container;
        this.job = job;
        this.coverLetter = coverLetter;
        this.submitting = submitting;
        this.status = status;
        this.appliedJobIds = appliedJobIds;
        this.selectedJob = selectedJob;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SuspendTask) q((bb.d_2) completion, scope)).t(xa.n_2.a);
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object value) {
        return new SuspendTask(this.context, this.uri, this.container, this.job, this.coverLetter, this.submitting, this.status, this.appliedJobIds, this.selectedJob, completion);
    }

    @Override
    public final Object t(Object result) {
        Object suspended = cc.a_2.a;
        switch (this.label) {
            case 0:
                w8.a_2.J(result);
                this.label = 1;
                Object submitted = new SubmitApplicationTask(this.context, this.uri, this.container, this.job, this.coverLetter,
                        this.submitting, this.status, this.appliedJobIds, this.selectedJob).invoke(this);
                if (submitted == suspended) {
                    return suspended;
                }
                break;
            case 1:
                w8.a_2.J(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return xa.n_2.a;
    }
}

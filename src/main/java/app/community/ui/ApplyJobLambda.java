/*
 * Starts an apply-for-job request. The object holds a coroutine scope, a context, the app
 * container, the job and four UI state holders. When invoked with a resume Uri and a cover-letter
 * string, it checks that both are non-null and launches a SuspendTask in that scope with
 * everything it holds. It then returns Unit.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

import app.mail.SuspendTask;
import kb.Intrinsics;
import jb.SuspendFunction2;
import o0.MutableState;
import org.zalrolix.kcommunity.network.CommunityJob;
import ub.BuildersKt;
import xa.Unit;
import zb.CoroutineScope;

public final class ApplyJobLambda implements SuspendFunction2 {
    public final CoroutineScope scope;
    public final Context context;
    public final AppContainer container;
    public final CommunityJob job;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState dialogState;

    public ApplyJobLambda(CoroutineScope coroutineScope, Context context, AppContainer appContainer, CommunityJob communityJob, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.context = context;
        this.container = appContainer;
        this.job = communityJob;
        this.progressState = mutableState;
        this.errorState = mutableState2;
        this.messageState = mutableState3;
        this.dialogState = mutableState4;
    }

    @Override // jb.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Uri uri = (Uri) obj;
        String str = (String) obj2;
        // Both arguments arrive as Object and are cast before the checks, so a wrong argument type
        // fails at the cast and a null fails at the named-parameter check.
        Intrinsics.checkNotNullParameter(uri, "resumeUri");
        Intrinsics.checkNotNullParameter(str, "coverLetter");
        // invoke does not wait for the task. Any progress, error, message or dialog change the
        // task reports reaches the UI only through the four state holders passed here.
        BuildersKt.launch(this.scope, null, null, new SuspendTask(this.context, uri, this.container, this.job, str, this.progressState, this.errorState, this.messageState, this.dialogState, null), 3);
        return Unit.INSTANCE;
    }
}

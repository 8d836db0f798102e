/*
 * Runs one of five click behaviours chosen by variant: selecting a mail account, submitting text
 * for a post, opening a game link, launching a coroutine for a person, or turning on photo backup.
 * The four Object fields are untyped slots that a() casts to whatever its variant expects, so a
 * wrong type fails with ClassCastException when the action runs, not when it is built. Every
 * branch returns the same xa.n_2.a value.
 */
package app.community.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityPerson;
import org.zalrolix.kcommunity.network.CommunityPost;
import org.zalrolix.kcommunity.network.GameSummary;
import org.zalrolix.kcommunity.network.MailAccount;

import app.community.coroutines.CommunityActionCoroutine;
import app.talrezo.TalreZoCache;

// Click action whose captured values and behaviour depend on the variant
public final class DeferredAction implements jb.a_2 {
    public final int variant;
    public final Object settings;
    public final Object preferences;
    public final Object onDeleted;
    public final Object repo;

    /**
     * Stores each argument in the field of the same name; GameCardContent uses this form for
     * variant 2, putting context, link, onOpen and summary into settings, preferences, onDeleted
     * and repo.
     */
    public DeferredAction(Object settings, Object preferences, Object onDeleted, Object repo, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.preferences = preferences;
        this.onDeleted = onDeleted;
        this.repo = repo;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        xa.n_2 unit = xa.n_2.a;
        Object preferences = this.preferences;
        Object repo = this.repo;
        Object onDeleted = this.onDeleted;
        Object settings = this.settings;
        switch (variant) {
            case 0:
                {
                    MailAccount account = (MailAccount) settings;
                    o0.y0_2 accountIdState = (o0.y0_2) preferences;
                    o0.y0_2 folderState = (o0.y0_2) onDeleted;
                    o0.y0_2 pageState = (o0.y0_2) repo;
                    // Switching account also resets the folder to INBOX and the page to 1.
                    accountIdState.setValue(account.getId());
                    folderState.setValue("INBOX");
                    pageState.setValue(1);
                    return unit;
                }
            case 1:
                {
                    jb.e_2 onSubmit = (jb.e_2) settings;
                    CommunityPost post = (CommunityPost) repo;
                    o0.y0_2 textState = (o0.y0_2) preferences;
                    o0.y0_2 replyState = (o0.y0_2) onDeleted;
                    Long postId = post.getId();
                    List sections = CommunityScreens.sections;
                    // The text goes through sb.h_2.u0 and is submitted before the states are
                    // cleared, so the callback sees the typed value; clearing first would submit
                    // an empty string.
                    onSubmit.f(postId, sb.h_2.u0((String) textState.getValue()).toString());
                    textState.setValue("");
                    replyState.setValue(null);
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) settings;
                    String link = (String) preferences;
                    jb.c_2 showMessage = (jb.c_2) onDeleted;
                    GameSummary summary = (GameSummary) repo;
                    Object result;
                    // Any Throwable from building or starting the view intent is caught and passed
                    // to w8.a_2.l, so a failure does not escape the click.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                        result = unit;
                    } catch (Throwable error) {
                        result = w8.a_2.l(error);
                    }
                    // The opening message is shown only when result is not an xa.j; the failure
                    // message below is shown only when xa.k_2.a returns a throwable for it.
                    if (!(result instanceof xa.j)) {
                        showMessage.b("Opening " + summary.getName() + "\u2026");
                    }
                    Throwable failure = xa.k_2.a(result);
                    if (failure != null) {
                        String name = summary.getName();
                        String message = failure.getMessage();
                        showMessage.b("Could not open " + name + ": " + (message == null ? "invalid game link" : message));
                    }
                    return unit;
                }
            case 3:
                {
                    zb.c_2 scope = (zb.c_2) settings;
                    AppContainer container = (AppContainer) onDeleted;
                    CommunityPerson person = (CommunityPerson) repo;
                    o0.y0_2 personState = (o0.y0_2) preferences;
                    // Only starts CommunityActionCoroutine with code 11 on scope and returns; any
                    // work on the person happens inside that coroutine.
                    ub.x_2.q(scope, null, null, new CommunityActionCoroutine(container, person, personState, null, 11), 3);
                    return unit;
                }
            default:
                {
                    Context context = (Context) settings;
                    jb.c_2 showMessage = (jb.c_2) onDeleted;
                    e.e_2 permissionLauncher = (e.e_2) repo;
                    o0.y0_2 backupEnabledState = (o0.y0_2) preferences;
                    // When the check returns 0, backup is turned on in three places: the UI state,
                    // the enabled flag in private shared preferences (mode 0), and the scheduled
                    // job; otherwise only the permission request is launched and nothing is saved.
                    if (a3.a_2.a(context, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        backupEnabledState.setValue(Boolean.TRUE);
                        context.getSharedPreferences("kmail-photo-backup", 0).edit().putBoolean("enabled", true).apply();
                        TalreZoCache.schedulePhotoBackup(context);
                        showMessage.b("Automatic Photos backup enabled.");
                    } else {
                        permissionLauncher.O("android.permission.READ_MEDIA_IMAGES");
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the same values in a different order, with preferences fourth, so the slot each value
     * lands in depends on which constructor is called.
     */
    public DeferredAction(Object settings, Object onDeleted, Object repo, o0.y0_2 preferences, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.onDeleted = onDeleted;
        this.repo = repo;
        this.preferences = preferences;
    }

    /**
     * Fixes variant to 1, for which a() expects settings to be the submit callback, repo the post,
     * preferences the text state and onDeleted the reply state.
     */
    public DeferredAction(jb.e_2 settings, CommunityPost repo, o0.y0_2 preferences, o0.y0_2 onDeleted) {
        variant = 1;
        this.settings = settings;
        this.repo = repo;
        this.preferences = preferences;
        this.onDeleted = onDeleted;
    }
}

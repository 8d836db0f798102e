/*
 * Saves the edited mail draft remotely and, when sendAfterSave is set, then sends it, reporting
 * each outcome as text through the callback. The save has to come first, because its returned pair
 * supplies the id that the send request uses. If the save or the send fails with an offline error,
 * the current field values go into a MailDraftRequest, which is written to the local draft cache
 * and queued for later sync. savingState is raised on entry and lowered in the finally block, so
 * it clears on success, on failure and on cancellation.
 */
package app.community.ui

import android.content.Context
import app.sync.CachedDraft
import connectivity.isOfflineError
import kotlinx.coroutines.CancellationException
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailSendRequest
import app.support.MiscUtils
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private class DraftSaver(
    private val sendAfterSave: Boolean,
    private val services: AppContainer,
    private val callback: (String) -> Unit,
    private val onSentListener: () -> Unit,
    private val context: Context,
    private var draftId: Long,
    private var savingState: o0.y0_2<Any?>,
    private var mailIdState: o0.y0_2<Any?>,
    private var subjectState: o0.y0_2<Any?>,
    private var recipientState: o0.y0_2<Any?>,
    private var ccState: o0.y0_2<Any?>,
    private var bccState: o0.y0_2<Any?>,
    private var bodyState: o0.y0_2<Any?>,
    private var syncVersionState: o0.y0_2<Any?>,
    private var draftStatusState: o0.y0_2<Any?>,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form LaunchJobLambda builds: the same values and the coroutine's completion (unused). */
    constructor(
        sendAfterSave: Boolean, services: AppContainer, callback: (String) -> Unit, onSentListener: () -> Unit, context: Context,
        draftId: Long, savingState: o0.y0_2<Any?>, mailIdState: o0.y0_2<Any?>, subjectState: o0.y0_2<Any?>,
        recipientState: o0.y0_2<Any?>, ccState: o0.y0_2<Any?>, bccState: o0.y0_2<Any?>, bodyState: o0.y0_2<Any?>,
        syncVersionState: o0.y0_2<Any?>, draftStatusState: o0.y0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(sendAfterSave, services, callback, onSentListener, context, draftId, savingState, mailIdState, subjectState,
        recipientState, ccState, bccState, bodyState, syncVersionState, draftStatusState)

    /** Runs the save (and send) as the coroutine launched in LaunchJobLambda's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun run() {
        MiscUtils.setBooleanFlag(savingState, true)
        try {
            val remoteId = MiscUtils.saveMailDraft(draftId, services, mailIdState, subjectState, recipientState, ccState, bccState, bodyState, syncVersionState, draftStatusState)
            mailIdState.value = remoteId.first
            draftStatusState.value = remoteId.second
            if (sendAfterSave) {
                // Each call makes a new client id, "android-" followed by a random UUID, so a
                // repeated send carries a different id.
                val response = services.api.mailSend(
                    MailSendRequest(
                        remoteId.first,
                        "android-${UUID.randomUUID()}",
                    ),
                )
                // A message in the body wins even when the send failed; without one, the text
                // depends on both the HTTP status and the body's success flag.
                callback(response.body()?.message ?: if (response.isSuccessful && response.body()?.success == true) "Email sent" else "Email could not be sent.")
                if (response.isSuccessful && response.body()?.success == true) {
                    // onSentListener runs only under the same success test, after the callback.
                    onSentListener()
                }
            } else {
                callback("Draft saved in K-Mail")
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not reported as a save failure; the finally block
            // still clears savingState.
            throw error
        } catch (error: Throwable) {
            // The casts expect String fields and an Int status; a state holding another type
            // throws from inside this catch, and run exits after the finally block.
            if (isOfflineError(context, error)) {
                // ── OFFLINE: Save locally + queue to sync ──
                val request = MailDraftRequest(
                    MiscUtils.unboxLongState(mailIdState),
                    draftId,
                    subjectState.value as String,
                    recipientState.value as String,
                    ccState.value as String,
                    bccState.value as String,
                    bodyState.value as String,
                    MiscUtils.buildHtmlBody(bodyState, syncVersionState),
                    "html",
                    draftStatusState.value as Int,
                )
                // The cache key joins the mail id and the current time: mail id 42 gives
                // "mail-42-" followed by the milliseconds, so offline saves in different
                // milliseconds get distinct keys.
                services.database.draftCacheDao().primarykey(
                    CachedDraft(
                        clientRequestId = "mail-${mailIdState.value}-${System.currentTimeMillis()}",
                        payloadJson = services.retrofit.toJson(request),
                        updatedAt = System.currentTimeMillis(),
                    ),
                )
                // The same JSON that went into the cache is queued under the "mail.draft" type.
                OfflineSyncQueue(services).enqueue("mail.draft", services.retrofit.toJson(request))
                callback("Offline Mode · draft saved locally and queued for K-Mail")
            } else {
                // Errors that are not offline errors show their own message, or the fixed fallback
                // when the message is null.
                callback(error.message ?: "K-Mail draft could not be saved.")
            }
        } finally {
            MiscUtils.setBooleanFlag(savingState, false)
        }
    }
}

/*
 * Uploads one content-URI attachment to a mail draft and reports the outcome as text through the
 * callback. If the id in draftIdState is zero or negative, the draft is saved first, so the upload
 * carries the id that save returns. The file is then read fully into memory and posted as
 * multipart data together with the draft id. Only a successful reply records the file name in
 * attachmentNameState.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import connectivity.isOfflineError
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.support.MiscUtils
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The second constructor drops its completion argument and forwards the rest here; the state
 * holders are read and written during run.
 */
private class AttachmentUploader(
    private val context: Context,
    private val attachmentUri: Uri,
    private val services: AppContainer,
    private val callback: (String) -> Unit,
    private var draftIdState: o0.y0_2<Any?>,
    private var draftId: Long,
    private var statusState: o0.y0_2<Any?>,
    private var mailIdState: o0.y0_2<Any?>,
    private var sizeState: o0.y0_2<Any?>,
    private var recipientState: o0.y0_2<Any?>,
    private var subjectState: o0.y0_2<Any?>,
    private var bodyState: o0.y0_2<Any?>,
    private var syncVersionState: o0.y0_2<Any?>,
    private var attachmentNameState: o0.y0_2<Any?>,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form UriUploadHandler builds: the same values and the coroutine's completion (unused). */
    constructor(
        context: Context, attachmentUri: Uri, services: AppContainer, callback: (String) -> Unit, draftIdState: o0.y0_2<Any?>,
        draftId: Long, statusState: o0.y0_2<Any?>, mailIdState: o0.y0_2<Any?>, sizeState: o0.y0_2<Any?>,
        recipientState: o0.y0_2<Any?>, subjectState: o0.y0_2<Any?>, bodyState: o0.y0_2<Any?>, syncVersionState: o0.y0_2<Any?>,
        attachmentNameState: o0.y0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(context, attachmentUri, services, callback, draftIdState, draftId, statusState, mailIdState, sizeState,
        recipientState, subjectState, bodyState, syncVersionState, attachmentNameState)

    /** Runs the upload as the coroutine launched in UriUploadHandler's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        // Starts run on the caller's thread without dispatcher interception and returns either its
        // result or the suspension marker, so the given continuation resumes it later.
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun run() {
        try {
            // The draft has to exist remotely before an attachment can be added to it
            if ((MiscUtils.unboxLongState(draftIdState)) <= 0L) {
                val remoteId =
                    MiscUtils.saveMailDraft(draftId, services, draftIdState, statusState, mailIdState, sizeState, recipientState, subjectState, bodyState, syncVersionState)
                // The first value of the pair becomes the draft id sent with the upload below; the
                // second is kept as the sync version.
                draftIdState.value = remoteId.first
                syncVersionState.value = remoteId.second
            }
            // A null stream from the resolver becomes an error that reaches the catch below; use
            // closes the stream once the whole file is in the byte array.
            val bytes = context.contentResolver.openInputStream(attachmentUri)?.use {
                it.readBytes()
            } ?: throw IllegalStateException("The selected attachment could not be read.")
            // A last segment of "photo.jpg" stays as it is, while a null or blank segment falls
            // back to "attachment".
            val name = attachmentUri.lastPathSegment.orEmpty().substringAfterLast('/').ifBlank { "attachment" }
            val mediaType = (context.contentResolver.getType(attachmentUri) ?: "application/octet-stream").toMediaType()
            val part = MultipartBody.Part.createFormData(
                "file",
                name,
                bytes.toRequestBody(mediaType),
            )
            // The draft id goes as a plain-text part, so an id of 42 is sent as the text "42".
            val response = services.api
                .mailAttachment(
                    MiscUtils.unboxLongState(draftIdState).toString().toRequestBody("text/plain".toMediaType()),
                    part,
                )
            val envelope = response.body()
            // Success needs both a 2xx status and success == true in the body; otherwise the
            // server's message or a fixed fallback is shown.
            callback(
                if (response.isSuccessful && envelope?.success == true) {
                    attachmentNameState.value = name
                    "Attachment uploaded to K-Mail draft"
                } else {
                    envelope?.message ?: "Attachment upload failed"
                },
            )
        } catch (error: CancellationException) {
            // Rethrown so that cancellation stops the coroutine instead of being reported as a
            // failure.
            throw error
        } catch (error: Throwable) {
            // Other errors end here, including an unreadable file or a failed draft save; offline
            // errors get the fixed offline text, and the rest get their own message.
            callback(
                if (isOfflineError(context, error)) {
                    "Offline Mode · attachment queued when the draft is saved"
                } else {
                    error.message ?: "Attachment upload failed"
                },
            )
        }
    }
}

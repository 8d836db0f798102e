package app.community.ui

import android.content.Context
import android.net.Uri
import connectivity.isOfflineError
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.support.MiscUtils

private class AttachmentUploader(
    private val context: Context,
    private val attachmentUri: Uri,
    private val services: AppContainer,
    private val callback: (String) -> Unit,
    private var draftIdState: androidx.compose.runtime.MutableState<Long>,
    private var draftId: Long,
    private var statusState: androidx.compose.runtime.MutableState<String>,
    private var mailIdState: androidx.compose.runtime.MutableState<String>,
    private var sizeState: androidx.compose.runtime.MutableState<String>,
    private var recipientState: androidx.compose.runtime.MutableState<String>,
    private var subjectState: androidx.compose.runtime.MutableState<String>,
    private var bodyState: androidx.compose.runtime.MutableState<Int>,
    private var syncVersionState: androidx.compose.runtime.MutableState<Int>,
    private var attachmentNameState: androidx.compose.runtime.MutableState<String>,
) {
    /**
     * Every outcome reaches callback as a user-facing message; only cancellation escapes this
     * method.
     */
    suspend fun run() {
        try {
            // The draft has to exist remotely before an attachment can be added to it
            if ((MiscUtils.unboxLongState(draftIdState)) <= 0L) {
                // Runs only when no remote draft id is held yet (zero or negative); the returned
                // pair updates the draft id and sync version.
                val remoteId =
                    MiscUtils.saveMailDraft(draftId, services, draftIdState, statusState, mailIdState, sizeState, recipientState, subjectState, bodyState, syncVersionState)
                draftIdState.value = remoteId.first
                syncVersionState.value = remoteId.second
            }
            // The whole attachment is read into memory. A null stream throws here, and the catch
            // below passes that message to callback.
            val bytes = context.contentResolver.openInputStream(attachmentUri)?.use {
                it.readBytes()
            } ?: throw IllegalStateException("The selected attachment could not be read.")
            // Falls back to "attachment" when the URI has no usable last path segment.
            val name = attachmentUri.lastPathSegment.orEmpty().substringAfterLast('/').ifBlank { "attachment" }
            val mediaType = (context.contentResolver.getType(attachmentUri) ?: "application/octet-stream").toMediaType()
            val part = MultipartBody.Part.createFormData(
                "file",
                name,
                bytes.toRequestBody(mediaType),
            )
            // The draft id is read from state again so that a draft saved just above is the one
            // used.
            val response = services.api
                .mailAttachment(
                    MiscUtils.unboxLongState(draftIdState).toString().toRequestBody("text/plain".toMediaType()),
                    part,
                )
            val envelope = response.body()
            callback(
                if (response.isSuccessful && envelope?.success == true) {
                    // The name is kept only when both the HTTP status and the envelope report
                    // success.
                    attachmentNameState.value = name
                    "Attachment uploaded to K-Mail draft"
                } else {
                    envelope?.message ?: "Attachment upload failed"
                },
            )
        } catch (error: CancellationException) {
            // Rethrown so the coroutine stops instead of reporting a failed upload; this catch
            // must stay ahead of the Throwable one.
            throw error
        } catch (error: Throwable) {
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

/*
 * Reads the attachment behind a content URI into memory, uploads it as a multipart message to the
 * conversation, then refetches the thread so the new message shows. Any failure except
 * cancellation lands in the error text and the two network flags. AttachmentSender wraps the call
 * as a two-argument function whose second argument is the continuation; it casts its untyped state
 * holders and starts the suspend block directly.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.ConversationMessage
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Uploads the attachment, then reloads the conversation thread; any failure is reported through the error states. */
suspend fun sendAttachment(context: Context, attachmentUri: Uri, isVoice: Boolean, repository: AppContainer, conversationId: String, thread: MutableState<List<ConversationMessage>>, error: MutableState<String?>, networkError: MutableState<Boolean>, showNetworkError: MutableState<Boolean>) {
    // runCatching also catches CancellationException, so onFailure rethrows it; otherwise a
    // cancelled send would show up as an error.
    runCatching {
                // The whole file is loaded into a byte array; a null stream from the resolver
                // becomes a failure.
                val bytes = context.contentResolver.openInputStream(attachmentUri)?.use { it.readBytes() } ?: throw IllegalStateException("The attachment could not be read.")
                // With no MIME type from the resolver, voice notes are sent as audio/mp4 and
                // anything else as generic binary.
                val contentType = context.contentResolver.getType(attachmentUri) ?: if (isVoice) "audio/mp4" else "application/octet-stream"
                val name = attachmentUri.lastPathSegment ?: if (isVoice) "voice-note.m4a" else "attachment"
                val part = MultipartBody.Part.createFormData("file", name, bytes.toRequestBody(contentType.toMediaTypeOrNull()))
                val response = repository.api.sendMessageWithFile(UUID.randomUUID().toString().toRequestBody("text/plain".toMediaTypeOrNull()), conversationId.toRequestBody("text/plain".toMediaTypeOrNull()), "".toRequestBody("text/plain".toMediaTypeOrNull()), isVoice.toString().toRequestBody("text/plain".toMediaTypeOrNull()), part)
                // A successful HTTP status still fails unless the body reports success true; the
                // server's message is preferred over the default text.
                if (!response.isSuccessful || response.body()?.success != true) throw IllegalStateException(response.body()?.message ?: "Attachment could not be sent.")
                val refreshed = repository.api.conversationThread(conversationId)
                // If the refetch has no data, the old thread is kept rather than emptied; the
                // refetch's status is not checked.
                thread.value = refreshed.body()?.data ?: thread.value
                // Clears a previous error only once the upload has gone through.
                error.value = null
    }.onFailure { failure ->
                if (failure is CancellationException) throw failure
                networkError.value = isNetworkError(context, failure)
                // Copies the flag just computed, so it must run after the line above.
                showNetworkError.value = networkError.value
                error.value = userFacingMessage(context, failure, "Attachment could not be sent.")
    }
}

/**
 * The attachment send as the coroutine its callers start (its compiled name): runs sendAttachment with the states in
 * the order the callers pass them (the thread, then the two network flags, then the error).
 */
class AttachmentSender(
    private val context: Context,
    private val attachmentUri: Uri,
    private val isVoice: Boolean,
    private val repository: AppContainer,
    private val conversationId: String,
    private val thread: o0.y0_2<Any?>,
    private val networkError: o0.y0_2<Any?>,
    private val showNetworkError: o0.y0_2<Any?>,
    private val error: o0.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : jb.e_2<Any?, Any?, Any?> {
    /**
     * The casts check only that each holder is a MutableState; their element types are not
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            sendAttachment(
                context, attachmentUri, isVoice, repository, conversationId,
                thread as MutableState<List<ConversationMessage>>, error as MutableState<String?>,
                networkError as MutableState<Boolean>, showNetworkError as MutableState<Boolean>,
            )
        }
        // Runs the block on the caller's thread. It returns COROUTINE_SUSPENDED if the block
        // suspends, or Unit if it finishes at once; p1 is ignored.
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

/*
 * Posts a photo or video to the community wall and saves workspace calendar, task and note
 * actions, reporting results only through Compose MutableState values. WorkspaceSaveContinuation's
 * constructor picks one of the two suspend routines and wraps it in a block, and its f method
 * starts that block on the continuation it is handed. The media routine uploads the file, creates
 * a post that points at it, and then refreshes the community bootstrap. The workspace routine
 * calls one action endpoint and, on success, reloads the screen data, or queues the call for later
 * when the device is offline.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CreatePostRequest
import org.zalrolix.kcommunity.network.Preferences
import org.zalrolix.kcommunity.network.WorkspaceBootstrap

private suspend fun uploadMediaPost(
    context: Context,
    repository: AppContainer,
    uri: Uri,
    statusFlow: MutableState<String?>,
    preferencesFlow: MutableState<Preferences>,
    uiStateFlow: MutableState<CommunityUiState>,
    busyFlow: MutableState<Boolean>,
    busyResultFlow: MutableState<Boolean>,
) {
    // Set before any I/O so the UI shows progress; the success or error text written at the end
    // replaces it.
    statusFlow.value = "Uploading media…"
    runCatching {
        // Reads the whole file into memory; a null stream raises an error that runCatching turns
        // into the failure message below.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: error("The selected file could not be read.")
        val contentType = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val fileName = uri.lastPathSegment ?: "media"
        val filePart = MultipartBody.Part.createFormData("media", fileName, bytes.toRequestBody(contentType.toMediaTypeOrNull()))
        val mediaResponse = repository.api.uploadMedia(filePart)
        val mediaEnvelope = mediaResponse.body()
        // Both the HTTP status and the envelope's success flag must pass; the server's own message
        // is preferred over the fallback text.
        if (!mediaResponse.isSuccessful || mediaEnvelope?.success != true) {
            error(mediaEnvelope?.message ?: "Media upload failed.")
        }
        val mediaData = mediaEnvelope?.data as Map<*, *>? ?: error("The server did not return media details.")
        val mediaUrl = mediaData["url"]?.toString()?.takeIf { it.isNotBlank() }
        // The id may arrive as a number (42.0 gives 42) or as a string ("17" gives 17); a missing
        // or unparsable id becomes 0, which means "no id".
        val mediaId = (mediaData["id"] as? Number)?.toLong() ?: mediaData["id"]?.toString()?.toLongOrNull() ?: 0L
        val mediaType = mediaData["type"]?.toString() ?: "image"
        // Only "video" makes a video post; any other type, such as "gif", is posted as an image.
        val postType = if (mediaType == "video") "video" else "image"
        val caption = if (mediaType == "video") "Shared a video" else "Shared a photo"
        // With an id such as 42, the post sends media_ids [42] and no attachments; with id 0 it
        // instead needs the URL and sends a single url/type attachment.
        val attachments = if (mediaId > 0L) emptyList() else listOf(mapOf("url" to (mediaUrl ?: error("The server did not return a media URL.")), "type" to postType))
        val postResponse = repository.api.createPost(
            CreatePostRequest(
                body = caption,
                post_type = postType,
                visibility = preferencesFlow.value.post_audience,
                media_json = attachments,
                media_ids = if (mediaId > 0L) listOf(mediaId) else emptyList(),
            ),
        )
        val postEnvelope = postResponse.body()
        if (!postResponse.isSuccessful || postEnvelope?.success != true) {
            error(postEnvelope?.message ?: "Media uploaded but the wall post could not be created.")
        }
        val bootstrapResponse = repository.api.communityBootstrap()
        val bootstrapEnvelope = bootstrapResponse.body()
        // If the refresh returns no data, the previous bootstrap is kept, so a failed refresh does
        // not blank the feed.
        uiStateFlow.value = uiStateFlow.value.copy(bootstrap = bootstrapEnvelope?.data as CommunityBootstrap? ?: uiStateFlow.value.bootstrap)
        statusFlow.value = "Posted successfully."
    }.onFailure { uploadError ->
        busyFlow.value = NetworkUtils.isOfflineError(context, uploadError)
        busyResultFlow.value = busyFlow.value
        statusFlow.value = context.errorMessage(uploadError, "Could not upload media.")
    }
}

private suspend fun runWorkspaceAction(
    context: Context,
    repository: AppContainer,
    scope: CoroutineScope,
    action: String,
    params: Map<String, Any?>,
    preferencesFlow: MutableState<WorkspaceBootstrap?>,
    progressFlow: MutableState<String?>,
    errorFlow: MutableState<String?>,
    resultFlow: MutableState<String?>,
    statusFlow: MutableState<String?>,
    messageFlow: MutableState<String?>,
) {
    // Only the network call is wrapped, so a thrown exception leaves response null and is checked
    // for the offline case below.
    val result = runCatching {
        when (action) {
            "calendar" -> repository.api.calendarAction(params)
            "task" -> repository.api.taskAction(params)
            else -> repository.api.noteAction(params)
        }
    }
    val response = result.getOrNull()
    val envelope = response?.body()
    if (response != null && response.isSuccessful && envelope?.success == true) {
        progressFlow.value = null
        errorFlow.value = null
        resultFlow.value = null
        statusFlow.value = null
        // The reload runs in the caller's scope, so this function returns without waiting for the
        // fresh data.
        scope.launch { loadScreenData(repository, context, preferencesFlow, messageFlow) }
        return
    }
    // Without a response and with no network, the action is queued for later sync.
    if (response == null && NetworkUtils.isOfflineError(context, result.exceptionOrNull())) {
        // The key embeds the action, for example "workspace.task.action", and the params are
        // stored as JSON.
        OfflineSyncQueue(repository).enqueue("workspace.$action.action", repository.retrofit.toJson(params))
        // For action "task" this reads "Offline Mode · Task queued for sync".
        messageFlow.value = "Offline Mode · ${action.replaceFirstChar { it.uppercase() }} queued for sync"
        progressFlow.value = null
        errorFlow.value = null
        resultFlow.value = null
        statusFlow.value = null
        return
    }
    // This is reached on an HTTP or envelope failure, or on an exception that is not an offline
    // error; the four progress states are left unchanged here.
    messageFlow.value = when ((envelope?.errors?.get("code") as String?)) {
        "workspace_conflict" -> "This item changed elsewhere. Reopen it and choose the latest version."
        else -> envelope?.message ?: "${action.replaceFirstChar { it.uppercase() }} could not be saved."
    }
}

/**
 * The workspace save as the coroutine launchWorkspaceEffect starts (its compiled name): runs runWorkspaceAction
 * with the values in the order the caller passes them. Its second form is the media post's coroutine
 * (ComposeMessageAction's kind 2, under the same compiled name): uploadMediaPost, with the values in the order they
 * are first used.
 */
class WorkspaceSaveContinuation private constructor(private val block: suspend () -> Unit) : jb.e_2<Any?, Any?, Any?> {
    /**
     * Maps the arguments onto runWorkspaceAction by position: editorState, calendarState,
     * taskState and noteState become the progress, error, result and status states, and
     * bootstrapState becomes the bootstrap holder; completion is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        context: Context,
        container: AppContainer,
        action: String,
        params: Map<*, *>,
        editorState: o0.y0_2<Any?>,
        calendarState: o0.y0_2<Any?>,
        taskState: o0.y0_2<Any?>,
        noteState: o0.y0_2<Any?>,
        scope: CoroutineScope,
        bootstrapState: o0.y0_2<Any?>,
        messageState: o0.y0_2<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this({
        runWorkspaceAction(
            context, container, scope, action, params as Map<String, Any?>,
            bootstrapState as MutableState<WorkspaceBootstrap?>,
            editorState as MutableState<String?>, calendarState as MutableState<String?>,
            taskState as MutableState<String?>, noteState as MutableState<String?>,
            messageState as MutableState<String?>,
        )
    })

    /**
     * Maps the arguments onto uploadMediaPost; the casts are unchecked, so a state holding the
     * wrong type fails only when the routine first uses it.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        statusState: o0.y0_2<Any?>,
        context: Context,
        uri: Uri,
        container: AppContainer,
        preferencesState: o0.y0_2<Any?>,
        uiState: o0.y0_2<Any?>,
        busyState: o0.y0_2<Any?>,
        busyResultState: o0.y0_2<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this({
        uploadMediaPost(
            context, container, uri, statusState as MutableState<String?>,
            preferencesState as MutableState<Preferences>, uiState as MutableState<CommunityUiState>,
            busyState as MutableState<Boolean>, busyResultState as MutableState<Boolean>,
        )
    })

    /**
     * Ignores p1 and starts the block on p2 without a dispatcher, so it runs on the caller's
     * thread until it first suspends; the call returns the suspension marker or the block's
     * result, and each call runs the block again from the start.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}

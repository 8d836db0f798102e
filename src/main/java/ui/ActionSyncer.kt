/*
 * Queues workspace, mail, message and drive changes as pending operations in a local store and
 * later replays them against the server API. enqueue writes a row under a fresh id; runSync runs
 * processQueue on the IO dispatcher and wraps any thrown error in a Result. processQueue takes the
 * operations returned for the current time and sets each to "SYNCING". It sends each through
 * dispatch, which parses the stored JSON payload by kind and calls the matching endpoint, then
 * records success, a 409 conflict, or a failure with a later attempt time. acknowledgeItem settles
 * a recorded conflict by updating its operation and acknowledging the conflict.
 */
package ui

import app.community.ui.AppContainer
import app.drive.requestMailDrive
import app.support.backoffDelay
import app.sync.PendingOperation
import app.sync.WorkspaceConflictEntity
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.CreateCalendarRequest
import org.zalrolix.kcommunity.network.CreateNoteRequest
import org.zalrolix.kcommunity.network.CreateTaskRequest
import org.zalrolix.kcommunity.network.DriveActionRequest
import org.zalrolix.kcommunity.network.DriveFolderRequest
import org.zalrolix.kcommunity.network.DriveShareRequest
import org.zalrolix.kcommunity.network.MailActionRequest
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MutationRequest
import org.zalrolix.kcommunity.network.SendMessageRequest
import retrofit2.Response

class WorkspaceActionSyncer(val graph: AppContainer) {
    /**
     * Uses one random UUID for both leading constructor arguments and stamps the row with the
     * current time; the returned id is what the later status updates and conflict rows refer to.
     */
    suspend fun enqueue(kind: String, payloadJson: String): String {
        val operationId = UUID.randomUUID().toString()
        graph.local.requestDao().insert(PendingOperation(operationId, operationId, kind, payloadJson, System.currentTimeMillis()))
        return operationId
    }

    /**
     * An exception from the DAOs or the loop ends the whole pass and comes back as Result.failure
     * instead of propagating.
     */
    suspend fun runSync(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { processQueue() }
    }

    suspend fun processQueue() {
        val requests = graph.requireLocal().requestDao()
        // Operations are handled one at a time in the order the DAO returns them; a failure of one
        // does not stop the others.
        requests.ScaleBlurPadding(System.currentTimeMillis()).forEach { operation ->
            requestMailDrive(requests, operation.operationId, "SYNCING", operation.retryCount, System.currentTimeMillis())
            // Any exception from dispatch becomes a null call and goes to the failure path below.
            // This covers a JSON parse error, a missing payload field, a network error or the
            // missing upload file.
            val result = runCatching { dispatch(operation) }
            val call = result.getOrNull()
            // Success needs both an HTTP 2xx and an envelope whose success is true; a 2xx with
            // success false or no body falls through to the failure path.
            if (call != null && call.isSuccessful && (call.body() as ApiEnvelope<*>?)?.success == true) {
                requests.markRejected(operation.operationId)
                if (operation.kind == "drive.upload") {
                    // The local copy is only kept until the upload has been accepted
                    runCatching { File(graph.retrofit.fromJson(operation.payload, JsonObject::class.java).get("local_path").asString).delete() }
                }
                return@forEach
            }
            // Only reached when the call did not succeed. A 409 is recorded as a conflict, while
            // every other status or exception is treated as a retryable failure.
            if (call != null && call.code() == 409) {
                val operationId = UUID.randomUUID().toString()
                val errorText = call.errorBody()?.string().orEmpty()
                // The conflict gets its own new id, and the operation id is passed twice. The type
                // is the text after the last dot of the kind, so "workspace.task.action" gives
                // "action" and "drive.upload" gives "upload".
                graph.requireLocal().conflictDao().insert(WorkspaceConflictEntity(System.currentTimeMillis(), operationId, operation.operationId, operation.kind.substringAfterLast('.'), operation.operationId, operation.payload, errorText))
                // The error body is read once into errorText above, so the same text is stored and
                // parsed here. If it is not an envelope or has no message, the fixed text is used.
                val conflictMessage = runCatching { graph.retrofit.fromJson(errorText, ApiEnvelope::class.java)?.message }.getOrNull() ?: "The server changed this item while it was offline."
                // A conflicting operation is not retried automatically
                requestMailDrive(requests, operation.operationId, "CONFLICT", operation.retryCount, Long.MAX_VALUE, conflictMessage, conflictId = operationId)
                return@forEach
            }
            val nextRetry = operation.retryCount + 1
            // The value given to backoffDelay grows linearly with the retry count. A first failure
            // passes 30_000 and a third failure (retryCount 2) passes 90_000.
            val nextAttemptAt = System.currentTimeMillis() + backoffDelay(30_000L * (operation.retryCount + 1))
            // Prefers the server envelope's message from a response; with no response it uses the
            // exception's message, and it may be null.
            val failureMessage = ((call?.body() as ApiEnvelope<*>?)?.message ?: result.exceptionOrNull()?.message)
            requestMailDrive(requests, operation.operationId, "FAILED", nextRetry, nextAttemptAt, failureMessage)
        }
    }

    private suspend fun dispatch(operation: PendingOperation): Response<*> {
        val payload = operation.payload
        // Kinds not matched below fall to the generic mutation endpoint, which gets the operation
        // id, idempotency key, kind and raw payload string unparsed.
        return when (operation.kind) {
            "message.send" -> {
                val details = graph.retrofit.fromJson(payload, JsonObject::class.java)
                // Attachments are always sent empty and the last field null, whatever the payload
                // holds.
                graph.api.sendMessage(SendMessageRequest(client_id = details.get("client_id").asString, conversation_id = details.get("conversation_id").asString, body = details.get("body").asString, emptyList(), null))
            }
            "workspace.calendar.create" -> graph.api.createCalendarItem(graph.retrofit.fromJson(payload, CreateCalendarRequest::class.java))
            "workspace.calendar.action" -> graph.api.calendarAction(graph.retrofit.fromJson(payload, object : TypeToken<Map<String, Any?>>() {}.type))
            "workspace.task.create" -> graph.api.createTask(graph.retrofit.fromJson(payload, CreateTaskRequest::class.java))
            "workspace.task.action" -> graph.api.taskAction(graph.retrofit.fromJson(payload, object : TypeToken<Map<String, Any?>>() {}.type))
            "workspace.note.create" -> graph.api.createNote(graph.retrofit.fromJson(payload, CreateNoteRequest::class.java))
            "workspace.note.action" -> graph.api.noteAction(graph.retrofit.fromJson(payload, object : TypeToken<Map<String, Any?>>() {}.type))
            "workspace.contacts.action" -> graph.api.contactAction(graph.retrofit.fromJson(payload, object : TypeToken<Map<String, Any?>>() {}.type))
            "mail.action" -> graph.api.mailAction(graph.retrofit.fromJson(payload, MailActionRequest::class.java))
            "mail.draft" -> graph.api.mailDraft(graph.retrofit.fromJson(payload, MailDraftRequest::class.java))
            "drive.upload" -> {
                val details = graph.retrofit.fromJson(payload, JsonObject::class.java)
                val localPath = details.get("local_path").asString
                val file = File(localPath)
                // The thrown message becomes the failure message in processQueue, and the
                // operation is retried like any other failure.
                if (!file.isFile) throw IllegalArgumentException("The queued Drive upload is no longer available on this device.")
                // A missing or blank mime_type gives a null media type for the file part.
                val part = MultipartBody.Part.createFormData("file", details.get("name").asString, file.asRequestBody(details.get("mime_type")?.asString?.takeIf { !it.isBlank() }?.toMediaTypeOrNull()))
                // A parent_id that is absent or JSON null is passed as null rather than as a text
                // part.
                graph.api.mailDriveUpload(details.get("parent_id")?.takeIf { it !is JsonNull }?.asString?.toRequestBody("text/plain".toMediaTypeOrNull()), part)
            }
            "drive.folder" -> {
                val details = graph.retrofit.fromJson(payload, JsonObject::class.java)
                graph.api.mailDriveFolder(DriveFolderRequest(name = details.get("name").asString, parent_id = details.get("parent_id")?.takeIf { it !is JsonNull }?.asString))
            }
            "drive.share" -> {
                val details = graph.retrofit.fromJson(payload, JsonObject::class.java)
                // The JSON emails array is copied element by element into an ArrayList;
                // access_level is "view" when the field is absent.
                graph.api.mailDriveShare(DriveShareRequest(id = details.get("id").asString, emails = details.get("emails").asJsonArray.let { items -> ArrayList<String>(items.size()).apply { items.forEach { add(it.asString) } } }, access_level = details.get("access_level")?.asString ?: "view"))
            }
            "drive.action" -> graph.api.mailDriveAction(graph.retrofit.fromJson(payload, DriveActionRequest::class.java))
            else -> graph.api.mutation(MutationRequest(operation.operationId, operation.idempotencyKey, operation.kind, operation.payload))
        }
    }

    /**
     * With retry, markAccepted is given the operation id and current time; otherwise markRejected.
     * The conflict is acknowledged in both cases, after the operation row is updated.
     */
    suspend fun acknowledgeItem(conflict: WorkspaceConflictEntity, retry: Boolean) {
        if (retry) graph.local.requestDao().markAccepted(conflict.operationId, System.currentTimeMillis()) else graph.local.requestDao().markRejected(conflict.operationId)
        graph.local.conflictDao().acknowledgeByIdSelf(conflict.conflictId, System.currentTimeMillis())
    }
}

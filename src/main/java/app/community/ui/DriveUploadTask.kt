/*
 * Copies a picked content Uri into a private outbox file, uploads that copy, and merges the
 * returned item into the shared drive list. The copy runs on the IO dispatcher before the upload
 * starts, so the upload reads a local file rather than the Uri. The upload flag, name and progress
 * states are set at the start and reset in a finally block, so every path ends the visible upload.
 * When the upload fails, NetworkUtils.isNetworkFailure decides whether the copy is deleted or kept
 * and handed to queueDriveUpload in the caller's scope.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import app.drive.assignFlag
import app.drive.cacheDriveItems
import app.drive.refreshDriveItems
import app.drive.uploadDriveFile
import app.drive.queueDriveUpload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.network.DriveItem
import androidx.compose.runtime.MutableState
import util.NetworkUtils
import java.io.File
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Copies the picked file into the drive outbox and uploads it.
 * When the upload fails for network reasons the file is queued for a later upload instead.
 */
internal class DriveUploadTask(
    private val uriParam: Uri,
    private val contextVal: Context,
    private val onLogVal: (String) -> Unit,
    private val uploadingVal: MutableState<Boolean>,
    private val uploadProgressVal: MutableState<Int>,
    private val uploadNameVal: MutableState<String?>,
    private val rememberCoroutineValue: CoroutineScope,
    private val repositoryVal: AppContainer,
    private val uploadNameVal2: MutableState<String?>,
    private val driveSelectedVal: MutableState<List<DriveItem>>,
    private val driveUploadingSelectedVal: MutableState<Boolean>,
    private val driveProgressVal: MutableState<Int>,
    private val driveUploadingVal: MutableState<Boolean>,
    private val driveQueueFlagVal: MutableState<Long>,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form ChatListLambda (kind 0, a picked file) builds: the same values and the coroutine's completion (unused). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uri: Uri, context: Context, onLog: jb.c_2<Any?, Any?>, uploading: o0.y0_2<Any?>, uploadProgress: o0.y0_2<Any?>,
        uploadName: o0.y0_2<Any?>, scope: zb.c_2, repository: AppContainer, parentId: o0.y0_2<Any?>, items: o0.y0_2<Any?>,
        loading: o0.y0_2<Any?>, view: o0.y0_2<Any?>, offline: o0.y0_2<Any?>, refreshedAt: o0.y0_2<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
    ) : this(uri, context, { onLog.b(it) }, uploading as MutableState<Boolean>, uploadProgress as MutableState<Int>,
        uploadName as MutableState<String?>, scope as Any as CoroutineScope, repository, parentId as MutableState<String?>,
        items as MutableState<List<DriveItem>>, loading as MutableState<Boolean>, view as MutableState<Int>,
        offline as MutableState<Boolean>, refreshedAt as MutableState<Long>)

    /** Runs the upload as the coroutine launched in the picker's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? {
        // Wraps invoke in a suspend lambda and starts it without a dispatcher hop. The result is
        // either invoke's result or the suspension marker, and the given continuation resumes once
        // invoke finishes.
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun invoke() {
        assignFlag(uploadingVal, true)
        uploadProgressVal.value = 0
        // For a segment such as "docs/report.pdf" only "report.pdf" is kept. A null segment, or
        // one that is blank after the last slash, falls back to "Drive file".
        val name = uriParam.lastPathSegment
            ?.substringAfterLast('/')
            ?.ifBlank { null } ?: "Drive file"
        uploadNameVal.value = name
        // The resolver can return null for an unknown type, so the upload is then sent as generic
        // binary.
        val mime = contextVal.contentResolver.getType(uriParam) ?: "application/octet-stream"
        val dir = File(contextVal.filesDir, "drive-outbox")
        // The result of mkdirs is ignored. If the folder cannot be created, opening the output
        // stream throws, and the outer catch reports that as a preparation failure.
        dir.mkdirs()
        // The random prefix stops two picks of the same name from overwriting each other's outbox
        // file.
        val operationId = UUID.randomUUID()
        // Every character outside letters, digits, dot, underscore and hyphen becomes an
        // underscore, so "my file (1).pdf" becomes "my_file__1_.pdf". The unchanged name is still
        // the one sent to the server.
        val safeName = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        val file = File(dir, "$operationId-$safeName")
        try {
            withContext(Dispatchers.IO) {
                // If the resolver returns no stream, requireNotNull throws with this message. The
                // outer catch then deletes the empty copy and logs the message. Both streams are
                // closed by use, even when the copy fails.
                contextVal.contentResolver.openInputStream(uriParam).use { input -> file.outputStream().use { output -> requireNotNull(input) { "selected file is not readable" }.copyTo(output) } }
            }
            try {
                // Each progress value is written to state through its own launch in the picker's
                // scope, not directly from the callback.
                val item = repositoryVal.uploadDriveFile(
                        uploadNameVal2,
                        file,
                        name,
                        mime,
                    ) { progress -> rememberCoroutineValue.launch { uploadProgressVal.value = progress } }
                // Any earlier entry with the same id is replaced. Folders sort first, then entries
                // are ordered by name.
                driveSelectedVal.value = (driveSelectedVal.value.filterNot { it.id == item.id } + item)
                    .sortedWith(compareByDescending<DriveItem> { it.is_folder }.thenBy { it.name.lowercase() })
                // The cache receives the merged and sorted list, not just the new item.
                repositoryVal.cacheDriveItems(driveSelectedVal.value)
                onLogVal("Uploaded $name to K-Mail Drive")
                // The full refresh runs only after a successful upload and caching; a failure here
                // is handled by the catch below, like an upload failure.
                refreshDriveItems(
                            onLogVal,
                            contextVal,
                            driveUploadingSelectedVal,
                            repositoryVal,
                            driveProgressVal,
                            driveUploadingVal,
                            uploadNameVal2,
                            driveQueueFlagVal,
                            driveSelectedVal,
                        )
            } catch (error: Throwable) {
                // Any error not classed as a network failure drops the copy and logs the error's
                // message, or a fallback when it has none.
                if (!NetworkUtils.isNetworkFailure(contextVal, error)) {
                    file.delete()
                    onLogVal(error.message ?: "Drive upload failed")
                } else {
                    // The queue id is new and separate from the outbox file prefix. The queueing
                    // is launched rather than awaited, so the finally block clears the upload
                    // state immediately, and errors from the queueing never reach these catch
                    // blocks.
                    val queueId = UUID.randomUUID().toString()
                    rememberCoroutineValue.launch { repositoryVal.queueDriveUpload(file, name, mime, queueId, onLogVal, uploadNameVal2) }
                }
            }
        } catch (error: Throwable) {
            // This catch handles failures while copying and anything thrown from inside the inner
            // catch block.
            file.delete()
            onLogVal(error.message ?: "Drive upload could not be prepared")
        } finally {
            // These resets run on success, failure and cancellation alike.
            assignFlag(uploadingVal, false)
            uploadNameVal.value = null
            uploadProgressVal.value = 0
        }
    }
}

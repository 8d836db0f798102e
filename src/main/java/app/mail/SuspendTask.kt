/*
 * Four suspendable tasks, each doing one job when invoked. PriorityMutationTask decides between
 * competing mutations through a shared PriorityMutex. It uses a compare-and-set loop to install
 * itself as the current mutation, cancels the mutation it replaced, and runs its block under the
 * mutex lock. The other three tasks call container.api and write the results into the Compose
 * MutableState holders they were given: loading the mailbox with a cached fallback, uploading a
 * resume to apply for a job, and opening a conversation. Each task also sets its own busy flag and
 * error or status text.
 */
package app.mail

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.loadConversationMessages
import app.coroutines.MutationCancellation
import app.support.cacheOwnerKey
import app.support.decodeCachePayload
import app.support.errorMessage
import app.support.isOnline
import app.support.saveCachedRecord
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.ChatPerson
import org.zalrolix.kcommunity.network.CommunityJob
import org.zalrolix.kcommunity.network.MailBootstrap
import org.zalrolix.kcommunity.network.StartConversationRequest

// Runs a block under the mutex, interrupting any running mutation of equal or lower priority
class PriorityMutationTask<R, T>(
    private val priority: MutationPriority,
    private val mutex: PriorityMutex,
    private val block: suspend R.() -> T,
    private val receiver: R,
) {
    suspend operator fun invoke(scope: CoroutineScope): T {
        // The scope must carry a Job, or the !! throws. The Job is stored so that a later mutation
        // can cancel this one.
        val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
        var previous: Mutation?
        do {
            // The loop retries whenever another caller replaced current between this read and the
            // compareAndSet below. Each retry checks priority again against whichever mutation is
            // now installed.
            previous = mutex.current.get()
            // A mutation ranked below the current one is refused. One that compares equal or
            // higher goes ahead and displaces it.
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        } while (!mutex.current.compareAndSet(previous, mutation))
        if (previous != null) {
            // The displaced job is cancelled, but it still holds the lock until its coroutine
            // unwinds, so the withLock below waits for it to finish.
            previous.job.cancel(MutationCancellation("Mutation interrupted", 4))
        }
        return mutex.lock.withLock {
            try {
                block(receiver)
            } finally {
                // The entry is cleared only if it is still this mutation, so a newer mutation that
                // displaced this one stays registered.
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }
}

// Shows the cached mailbox first, then refreshes it from the server and caches the result
class LoadMailboxTask(
    private val context: Context,
    private val onMessage: (String) -> Unit,
    private val bootstrap: MutableState<MailBootstrap?>,
    private val selectedAccountId: MutableState<Long>,
    private val selectedConversation: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    private val container: AppContainer,
) {
    suspend operator fun invoke() {
        // Cached entries are keyed per owner, so each owner has its own cached mailbox.
        val cacheKey = "mail_bootstrap_" + cacheOwnerKey(container)
        // A failed cache read or decode counts as having no cache, and the method goes on to the
        // network.
        val cached = runCatching {
            container.database.cacheDao().getRecord(cacheKey)
        }.getOrNull()
        if (cached != null) {
            val cachedBootstrap = runCatching {
                container.json.decode(MailBootstrap::class.java, decodeCachePayload(context, cached.payload)) as MailBootstrap
            }.getOrNull()
            if (cachedBootstrap != null) {
                bootstrap.value = cachedBootstrap
                // The cached selection is applied only when nothing is selected yet. It prefers
                // the account the server marked as selected, then the first account, then 0.
                if (selectedAccountId.value <= 0L) {
                    selectedAccountId.value = cachedBootstrap.accounts.orEmpty()
                        .firstOrNull { it.id == cachedBootstrap.selected_account_id }?.id
                        ?: cachedBootstrap.accounts.orEmpty().firstOrNull()?.id ?: 0L
                }
            }
        }
        val response = runCatching { container.api.mailBootstrap() }.getOrNull()
        val fresh = response?.body()?.data
        // On any failure, an already shown mailbox, cached or earlier, is kept. A message appears
        // only when nothing could be shown.
        if (fresh == null || response == null || !response.isSuccessful || response.body()?.success != true) {
            if (bootstrap.value == null) {
                onMessage(
                    if (isOnline(context)) {
                        response?.body()?.message ?: "K-Mail mailbox could not be loaded."
                    } else {
                        "Offline Mode · no cached K-Mail mailbox yet"
                    }
                )
            }
            // loading is cleared on both the failure and the success path.
            loading.value = false
            return
        }
        bootstrap.value = fresh
        // Unlike the cache path, fresh data always overwrites the selection. For example, a user
        // choice of 5 with selected_account_id 3 becomes 3.
        selectedAccountId.value = fresh.accounts.orEmpty()
            .firstOrNull { it.id == fresh.selected_account_id }?.id
            ?: fresh.accounts.orEmpty().firstOrNull()?.id ?: 0L
        saveCachedRecord(container, cacheKey, "mail_bootstrap", fresh)
        // A selection of 0 means no account exists, so the open conversation is cleared.
        if (selectedAccountId.value <= 0L) {
            selectedConversation.value = null
        }
        loading.value = false
    }
}

// Uploads the chosen resume and applies to the job
class SubmitApplicationTask(
    private val context: Context,
    private val uri: Uri,
    private val container: AppContainer,
    private val job: CommunityJob,
    private val note: String,
    private val submitting: MutableState<Boolean>,
    private val status: MutableState<String?>,
    private val appliedJobIds: MutableState<Set<Long>>,
    private val selectedJob: MutableState<CommunityJob?>,
) {
    suspend operator fun invoke() {
        submitting.value = true
        status.value = "Uploading resume and submitting application…"
        try {
            // A null stream makes error throw, and the catch below turns it into the status text.
            val content = context.contentResolver.openInputStream(uri)
                ?: error("The selected resume could not be read.")
            val bytes = content.use { it.readBytes() }
            // An unknown content type falls back to a generic binary type.
            val mediaType = context.contentResolver.getType(uri) ?: "application/octet-stream"
            val filePart = MultipartBody.Part.createFormData(
                "resume",
                uri.lastPathSegment ?: "resume",
                bytes.toRequestBody(mediaType.toMediaTypeOrNull()),
            )
            val response = container.api.applyToJob(
                job.id,
                filePart,
                note.toRequestBody("text/plain".toMediaTypeOrNull()),
            )
            val envelope = response.body()
            if (response.isSuccessful && envelope != null && envelope.success) {
                status.value = envelope.message ?: "Application submitted successfully."
                // A new set is assigned instead of being changed in place, so the state change is
                // observed.
                appliedJobIds.value = appliedJobIds.value + job.id
                selectedJob.value = null
            } else {
                // An unsuccessful reply throws into the catch, where its message becomes the
                // status.
                error(envelope?.message ?: "Application could not be submitted.")
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it isn't reported to the user as a failed
            // application.
            if (e is CancellationException) throw e
            status.value = errorMessage(context, e, "Application could not be submitted.")
        } finally {
            // submitting is reset whether the upload succeeded, failed or was cancelled.
            submitting.value = false
        }
    }
}

// Starts a conversation with the person and loads it
class StartConversationTask(
    private val person: ChatPerson,
    private val starting: MutableState<Boolean>,
    private val errorText: MutableState<String?>,
    private val container: AppContainer,
    private val conversationId: MutableState<String?>,
    private val conversationTitle: MutableState<String?>,
    private val messages: MutableState<List<*>>,
    private val conversationState: MutableState<*>,
) {
    suspend operator fun invoke() {
        starting.value = true
        errorText.value = null
        // Network exceptions become a null response and are handled as a failure.
        val response = runCatching {
            container.api.startConversation(
                StartConversationRequest(person.id),
            )
        }.getOrNull()
        val newConversationId = response?.body()?.data?.conversation_id
        // Success also needs a non-blank conversation id, because that id is what gets loaded
        // next.
        if (response != null && response.isSuccessful && response.body()?.success == true && !newConversationId.isNullOrBlank()) {
            conversationId.value = newConversationId
            conversationTitle.value = person.display_name
            // Old messages are cleared before loading, so the previous conversation never shows
            // under the new title.
            messages.value = emptyList<Any>()
            loadConversationMessages(container, conversationState, errorText)
        } else {
            errorText.value = response?.body()?.message
                ?: "The conversation could not be started. Please try again."
        }
        starting.value = false
    }
}

/*
 * Runs one of two mail actions as a suspend block: a mail sync followed by a message reload, or
 * creating a folder followed by a mailbox reload. The constructor used fixes which one runs, and
 * invoke dispatches on the recorded kind. The two secondary constructors cast their untyped state
 * holders into the shared MutableState slots and wrap the given callback as a String listener. In
 * both forms folderId carries the account id, and in a sync creatingState holds the syncing flag.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mail.LoadMailboxTask
import app.support.MiscUtils
import kotlin.coroutines.Continuation
import org.zalrolix.kcommunity.network.MailBootstrap
import org.zalrolix.kcommunity.network.MailFolderRequest
import org.zalrolix.kcommunity.network.MailSyncRequest

@Suppress("UNCHECKED_CAST")
class MailFolderSetup(
    private val services: AppContainer,
    private val callback: (String) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val folderId: MutableState<Long>,
    private val folderNameState: MutableState<String>,
    private val creatingState: MutableState<Boolean>,
    private val mailboxState: MutableState<Any?>,
    private val folderListState: MutableState<Any?>,
    private val mailState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    // LaunchTask's two forms (its compiled lambda's: the continuation slot last). Kind 1 is the mail toolbar's sync
    // (account, syncing flag, then the list's folder, page, search and messages, which the reload reads); kind 2 the
    // new folder dialog's Create (account, typed name, dialog shown, then the mailbox, conversation and loading states
    // that the mailbox reload fills).
    private var kind = 1

    constructor(callback: jb.c_2<Any?, Any?>, services: AppContainer, accountId: o0.y0_2<*>, syncing: o0.y0_2<*>, scope: zb.c_2, context: Context, folder: o0.y0_2<*>, page: o0.y0_2<*>, search: o0.y0_2<*>, messages: o0.y0_2<*>, completion: Continuation<*>?) :
        this(services, { it: String? -> callback.b(it) }, context, scope, accountId as MutableState<Long>, folder as MutableState<String>, syncing as MutableState<Boolean>, page as MutableState<Any?>, search as MutableState<Any?>, messages as MutableState<Any?>)

    /**
     * Delegation runs first, so kind is switched to 2 only after every slot is filled.
     */
    constructor(callback: jb.c_2<Any?, Any?>, services: AppContainer, accountId: o0.y0_2<*>, name: o0.y0_2<*>, dialogShown: o0.y0_2<*>, scope: zb.c_2, context: Context, bootstrap: o0.y0_2<*>, conversation: o0.y0_2<*>, loading: o0.y0_2<*>, completion: Continuation<*>?) :
        this(services, { it: String? -> callback.b(it) }, context, scope, accountId as MutableState<Long>, name as MutableState<String>, dialogShown as MutableState<Boolean>, bootstrap as MutableState<Any?>, conversation as MutableState<Any?>, loading as MutableState<Any?>) {
        kind = 2
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind == 2) createFolder() else sync()
    }

    suspend fun sync() {
        // Any exception from mailSync other than cancellation becomes a null response, so a failure
        // message is shown instead of the error escaping.
        val response = runCatching {
            // Syncs up to 100 messages for the account held in folderId.
            services.api.mailSync(MailSyncRequest(account_id = folderId.value, limit = 100))
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // Cleared before the message is reported, whether the sync succeeded, failed or threw.
        creatingState.value = false
        callback(response?.body()?.message ?: if (response?.isSuccessful == true) "K-Mail sync finished" else "K-Mail sync failed")
        // The reload runs after every sync attempt, handing the same states back in their untyped
        // form.
        MiscUtils.reloadMessages(
            scope as zb.c_2,
            folderId as o0.y0_2<Any?>,
            services,
            object : jb.c_2<Any?, Any?> {
                override fun b(p1: Any?): Any? = (callback as (String?) -> Unit)(p1 as String?)
            },
            context,
            folderNameState as o0.y0_2<Any?>,
            mailboxState as o0.y0_2<Any?>,
            folderListState as o0.y0_2<Any?>,
            mailState as o0.y0_2<Any?>,
        )
    }

    suspend fun createFolder() {
        val response = runCatching {
            services.api.mailFolder(MailFolderRequest(account_id = folderId.value, name = folderNameState.value.trim()))
        }.getOrNull()
        // Both the HTTP status and the body's success flag must hold. A thrown call leaves
        // response null, which falls to the failure branch.
        if (response?.isSuccessful == true && response.body()?.success == true) {
            folderNameState.value = ""
            creatingState.value = false
            // The mailbox reload is launched in the held scope, so createFolder returns without
            // waiting for it. The mail slot is passed in as the reload's Boolean loading flag.
            scope.launch {
                LoadMailboxTask(
                    context,
                    callback,
                    mailboxState as MutableState<MailBootstrap?>,
                    folderId,
                    folderListState,
                    mailState as MutableState<Boolean>,
                    services,
                )()
            }
        } else {
            // A server message wins. Otherwise, including when the call threw, the fixed text is
            // shown, and the typed name and dialog state are left as they were.
            callback(response?.body()?.message ?: "Folder could not be created")
        }
    }
}

package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mail.SuspendTask
import mailbox.refreshMailbox
import org.zalrolix.kcommunity.network.MailFolderRequest
import org.zalrolix.kcommunity.network.MailSyncRequest

private class MailFolderSetup(
    private val services: AppContainer,
    private val callback: (String) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val folderId: MutableState<Long>,
    private val folderNameState: MutableState<String>,
    private val creatingState: MutableState<Boolean>,
    private val mailboxState: MutableState<MailboxResponse?>,
    private val folderListState: MutableState<List<MailFolder>>,
    private val mailState: MutableState<MailSyncResponse?>,
) {
    suspend fun sync() {
        // Any exception from mailSync becomes a null response, so the default message is shown
        // instead of the error escaping.
        val response = runCatching {
            services.api.mailSync(MailSyncRequest(folder_id = folderId.value, limit = 100))
        }.getOrNull()
        creatingState.value = false
        callback(response?.b?.message ?: "K-Mail sync finished")
        // The mailbox refreshes even when the sync failed.
        refreshMailbox(
            scope,
            folderId,
            services,
            callback,
            context,
            folderNameState,
            mailboxState,
            folderListState,
            mailState,
        )
    }

    suspend fun createFolder() {
        val response = runCatching {
            // A blank name is sent as an empty string after trimming.
            services.api.mailFolder(MailFolderRequest(account_id = folderId.value, name = folderNameState.value.trim()))
        }.getOrNull()
        // Both checks must pass. A null response from a thrown call always takes the else branch.
        if (response?.a?.d() == true && response.b?.success == true) {
            // The typed name is kept on failure so it can be retried.
            folderNameState.value = ""
            creatingState.value = false
            // The reload is launched rather than awaited, so this returns before the folder list
            // updates.
            scope.launch(
                block = SuspendTask(
                    context,
                    null,
                    callback,
                    mailboxState,
                    folderId,
                    folderListState,
                    mailState,
                    services,
                ),
            )
        } else {
            callback(response?.b?.message ?: "Folder could not be created")
        }
    }
}

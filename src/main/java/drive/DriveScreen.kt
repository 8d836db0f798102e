/*
 * Builds the drive screen from remembered state holders that the body, top bar, upload handler,
 * dialogs and reload effect share, so what one part writes the others read on the next
 * recomposition. A picked file goes from the document picker to onPicked, and a change of folder
 * or tab restarts the reload. Each dialog shows only while creating is true or an item is
 * selected.
 */
package drive

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.community.ui.AppContainer
import app.community.ui.ChatListLambda
import app.community.ui.DriveBreadcrumb
import app.community.ui.DriveContentScreen
import app.community.ui.DriveItemTask
import app.community.ui.EmailSetupContent
import app.community.ui.FeedScreenContent
import app.community.ui.ScreenContentLambda5
import app.community.ui.UriForwarder
import app.drive.refreshDriveItems
import org.zalrolix.kcommunity.network.DriveItem

/**
 * Reinterprets a state holder as o0.y0_2<Any?> with an unchecked cast, so the same remembered
 * instance can be passed to callees that take that type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<T>.held(): o0.y0_2<Any?> = this as Any as o0.y0_2<Any?>

/**
 * The drive's screen (MailPane's DRIVE; ComposableDelegate kind 0 restarts it), written from those calls and from the
 * first commit's parts it holds together: DriveContentScreen draws the body (tabs, search field, upload bar, the list
 * through ChatListLambda and DriveItemListContent), ChatListLambda kind 0 uploads a picked file (DriveUploadTask),
 * ScreenContentLambda5 is the top bar (back, title; refresh through StartupWorker, upload through the picker, new folder),
 * FeedScreenContent mode 0 the folder dialog's Create (CommunityDriveSync), EmailSetupContent kind 1 the share dialog's
 * addresses and role, DriveItemTask kind 1 shares the selected item. The open view (folder, My Drive /
 * Shared / Trash) is reloaded whenever it changes; outcomes are told through onStatus, as showBackupScreen does.
 */
@Composable
fun DriveScreen(container: AppContainer, onStatus: (String?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holders are remembered without keys, so each survives recomposition as one instance, shared
    // by the parts that take it; query starts empty and parentId starts as null.
    val query = remember { mutableStateOf("") }
    val parentId = remember { mutableStateOf<String?>(null) }
    val folderPath = remember { mutableStateOf<List<DriveBreadcrumb>>(emptyList()) }
    val trash = remember { mutableStateOf(false) }
    val shared = remember { mutableStateOf(false) }
    val working = remember { mutableStateOf(false) }
    val uploadName = remember { mutableStateOf<String?>(null) }
    val uploadProgress = remember { mutableStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val items = remember { mutableStateOf<List<DriveItem>>(emptyList()) }
    val selected = remember { mutableStateOf<DriveItem?>(null) }
    val view = remember { mutableStateOf(0) }
    val offline = remember { mutableStateOf(false) }
    val refreshedAt = remember { mutableStateOf(0L) }
    val creating = remember { mutableStateOf(false) }
    val folderName = remember { mutableStateOf("") }
    val driveError = remember { mutableStateOf<String?>(null) }
    val shareWith = remember { mutableStateOf("") }
    val role = remember { mutableStateOf("view") }
    val sharing = remember { mutableStateOf<String?>(null) }
    // Adapts onStatus to a jb.c_2 whose b casts its argument to String?. It is keyed on onStatus,
    // so a new callback yields a new wrapper and, through their keys, new onPicked and body
    // objects.
    val notify = remember(onStatus) {
        object : jb.c_2<Any?, Any?> {
            override fun b(p1: Any?): Any? {
                onStatus(p1 as String?)
                return Unit
            }
        }
    }
    // Rebuilt only when container, context, scope or notify changes; the holders it receives are
    // the same instances each time.
    val onPicked = remember(container, context, scope, notify) {
        ChatListLambda(
            scope as Any as zb.c_2, context, notify, working.held(), uploadProgress.held(), uploadName.held(), container,
            parentId.held(), items.held(), loading.held(), view.held(), offline.held(), refreshedAt.held(),
        )
    }
    // OpenDocument yields the chosen document's Uri, or null when the user backs out; a
    // UriForwarder of kind 3 built around onPicked receives it.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), (UriForwarder(onPicked, 3) as Any) as (android.net.Uri?) -> Unit)
    // Keyed like onPicked, so one body object serves many recompositions.
    val body = remember(container, context, scope, notify) {
        DriveContentScreen(
            query.held(), container, parentId.held(), scope as Any as zb.c_2, context, notify, trash.held(), shared.held(),
            folderPath.held(), working.held(), uploadName.held(), uploadProgress.held(), loading.held(), items.held(),
            selected.held(),
        )
    }

    // Runs on first composition with parentId null, then reruns whenever the folder or either tab
    // flag changes, cancelling a reload still in progress.
    LaunchedEffect(parentId.value, trash.value, shared.value) {
        // Trash wins over shared: both true gives 2, shared alone gives 1, and neither gives 0.
        view.value = if (trash.value) 2 else if (shared.value) 1 else 0
        refreshDriveItems({ onStatus(it) }, context, loading, container, view, offline, parentId, refreshedAt, items)
    }

    // The top bar and body lambdas are invoked directly with the current composer and 0 as the
    // changed flags. The Scaffold's padding goes to the body, and the picker goes to the top bar
    // for its upload action.
    Scaffold(
        topBar = {
            ScreenContentLambda5(
                parentId.held(), folderPath.held(), scope as Any as zb.c_2, view.held(), offline.held(), container,
                refreshedAt.held(), notify, context, picker as Any as e.e_2<Any?>, loading.held(), items.held(), working.held(),
                creating.held(),
            ).f(currentComposer, 0)
        },
    ) { padding -> body.e(padding, currentComposer, 0) }

    // Dismiss and Cancel only hide the dialog, so the typed name stays in folderName for next
    // time. FeedScreenContent, the confirm button, receives creating along with the list states.
    if (creating.value) {
        AlertDialog(
            onDismissRequest = { creating.value = false },
            title = { Text("New folder") },
            text = {
                OutlinedTextField(folderName.value, { folderName.value = it }, label = { Text("Folder name") }, singleLine = true)
            },
            confirmButton = {
                FeedScreenContent(
                    scope as Any as zb.c_2, context, container, notify, folderName.held(), parentId.held(), folderPath.held(),
                    driveError.held(), offline.held(), items.held(), creating.held(), loading.held(),
                ).f(currentComposer, 0)
            },
            dismissButton = { TextButton(onClick = { creating.value = false }) { Text("Cancel") } },
        )
    }

    // Shown while an item is selected. Share splits the input at commas and spaces, trims each
    // piece and drops blanks: "ann, bob" splits into ann, an empty piece and bob, leaving ann and
    // bob. It then puts the item's id in sharing, starts DriveItemTask with the chosen role, and
    // clears the field and the selection at once without waiting.
    selected.value?.let { item ->
        AlertDialog(
            onDismissRequest = { selected.value = null },
            title = { Text(item.name) },
            text = {
                Column {
                    Text(if (item.shared) "Shared" else "Not shared", style = MaterialTheme.typography.bodySmall)
                    // Role starts as view and keeps its last choice between openings of the
                    // dialog.
                    EmailSetupContent(shareWith.held(), role.held(), 1).f(currentComposer, 0)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    val emails = shareWith.value.split(',', ' ').map { it.trim() }.filter { it.isNotEmpty() }
                    sharing.value = item.id
                    DriveItemTask(context, notify, sharing.held(), item, container, scope as Any as zb.c_2).f(emails, role.value)
                    shareWith.value = ""
                    selected.value = null
                }) { Text("Share") }
            },
            dismissButton = { TextButton(onClick = { selected.value = null }) { Text("Close") } },
        )
    }
}

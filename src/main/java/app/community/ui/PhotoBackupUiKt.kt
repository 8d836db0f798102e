/*
 * Builds the photo backup screen in Compose. It has a settings card for automatic backup, an
 * Upload button, the server's photo list for the current section, and dialogs for choosing backup
 * folders and previewing a photo. showBackupScreen owns all of the state. It reads the settings
 * from the "kmail-photo-backup" preferences and hands values and callbacks down to the smaller
 * composables. loadPhotos is the one path that fills the list: it runs when the section changes,
 * after an upload batch and on Refresh. It shows the cached JSON index from "kmail-photo-index"
 * first, then replaces that list with a good server reply.
 */
@file:JvmName("PhotoBackupUiKt")

package app.community.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.KmailPhoto
import util.Connectivity.isOnline

/**
 * Folder picker dialog. Taps only change a local copy of the selection, and onConfirm receives
 * that copy when Yes is pressed, while Cancel or an outside tap drops it. Because remember is
 * keyed on set, a new set from the caller resets any unconfirmed edits.
 */
@Composable
fun showSelectablePhotos(
    list: List<String>,
    set: Set<String>,
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit,
) {
    // Working copy of the selection, reset whenever the saved selection changes
    val selected = remember(set) { mutableStateOf(set) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(selected.value) }) { Text("Yes") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Backup folders") },
        text = {
            LazyColumn {
                items(list) { folder ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Set arithmetic toggles membership. With {A} selected, tapping B
                                // gives {A, B}, and tapping A then gives {B}.
                                selected.value = if (folder in selected.value) {
                                    selected.value - folder
                                } else {
                                    selected.value + folder
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With a null onCheckedChange the box has no click handling of its own, so
                        // the row's clickable is what toggles it.
                        Checkbox(checked = folder in selected.value, onCheckedChange = null)
                        Text(folder)
                    }
                }
            }
        },
    )
}

/**
 * Wraps the settings rows in a padded, rounded card and forwards every value and callback to them.
 */
@Composable
fun showSettingsSection(
    enabled: Boolean,
    mode: String,
    folders: Set<String>,
    albums: List<String>,
    onEnable: () -> Unit,
    onDisable: () -> Unit,
    onModeChange: (String) -> Unit,
    onChooseFolders: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF1EEFF)),
    ) {
        SettingsRows(folders, enabled, albums, onEnable as jb.a_2<*>, onDisable as jb.a_2<*>, onModeChange as jb.c_2<String, *>, onChooseFolders as jb.a_2<*>, mode)
            .e(this, currentComposer as o0.q_2, 0)
    }
}

/**
 * The whole card is clickable and calls onClick. The image comes from PhotoImage using the
 * container.
 */
@Composable
fun showPhotoCard(
    container: AppContainer,
    photo: KmailPhoto,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
    ) {
        PhotoImage(photo, container)
    }
}

/**
 * Placeholder shown only when loading has finished and the list is still empty.
 */
@Composable
fun showHeaderLabel() {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Text("No K-Mail Photos in this section yet.", modifier = Modifier.padding(16.dp))
    }
}

/**
 * Full backup screen. All state lives here in remembered holders, so it survives recomposition but
 * not leaving the composition.
 */
@Composable
fun showBackupScreen(
    container: AppContainer,
    onStatus: (String?) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Changing section relaunches the load effect, keyed on section.value.
    val section = remember { mutableStateOf("photos") }
    // The loading, section and photos holders are passed whole so that loadPhotos can write its
    // results into them directly.
    val photos = remember { mutableStateOf<List<KmailPhoto>>(emptyList()) }
    // Starts as true, so the progress bar shows and Refresh is disabled until the first load
    // finishes.
    val loading = remember { mutableStateOf(true) }
    var uploading by remember { mutableStateOf(false) }
    // Counts only successful uploads. If three images are picked and one fails, it ends at 2.
    var uploadedCount by remember { mutableStateOf(0) }
    var preview by remember { mutableStateOf<KmailPhoto?>(null) }
    // Kept as a MutableState object rather than only delegated, so the same object can be handed
    // to the permission handler and to both switch actions.
    val enabledState = remember {
        mutableStateOf(
            context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE)
                .getBoolean("enabled", false),
        )
    }
    val enabled by enabledState
    // Falls back to "compressed" when no mode has been saved.
    var mode by remember {
        mutableStateOf(
            context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE)
                .getString("mode", "compressed") ?: "compressed",
        )
    }
    var backupFolders by remember { mutableStateOf(android.support.v4.media.session.b_2.i(context) as Set<String>) }
    var deviceAlbums by remember { mutableStateOf<List<String>>(emptyList()) }
    var showFolderDialog by remember { mutableStateOf(false) }

    // The grant result goes to CommunityScreenContent case 8: granted enables and schedules the backup, refused says
    // where to allow it.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        CommunityScreenContent(enabledState as Any, context as Any, onStatus as Any, 8).b(granted)
    }
    // An empty URI list, for example when the picker is cancelled, starts nothing.
    val pickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            scope.launch {
                uploading = true
                uploadedCount = 0
                // Uploads run one after another on the screen's scope. Each success bumps the
                // counter, and the counter drives the progress text.
                for (uri in uris) {
                    if (uploadKmailPhoto(context, container, uri, mode)) uploadedCount++
                }
                uploading = false
                // Reloads after the whole batch so that newly uploaded photos appear, using
                // whatever section is current at that moment.
                loadPhotos(context, container, onStatus, loading, section, photos)
            }
        }
    }

    // Runs on first composition and again on each section change. A new key cancels the load that
    // is still running.
    LaunchedEffect(section.value) {
        loadPhotos(context, container, onStatus, loading, section, photos)
    }
    // Device albums are read once each time the screen enters composition.
    LaunchedEffect(Unit) {
        deviceAlbums = loadDeviceAlbums(context)
    }

    Scaffold(
        topBar = {
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("K-Mail Photos", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                // Disabled during a batch, so a second pick cannot restart the counter mid-upload.
                TextButton(onClick = { pickerLauncher.launch("image/*") }, enabled = !uploading) {
                    Text("Upload")
                }
                // Disabled while a load is in progress.
                TextButton(
                    onClick = { scope.launch { loadPhotos(context, container, onStatus, loading, section, photos) } },
                    enabled = !loading.value,
                ) {
                    Text("Refresh")
                }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item {
                showSettingsSection(
                    enabled = enabled,
                    mode = mode,
                    folders = backupFolders,
                    albums = deviceAlbums,
                    // The first commit's switch actions: DeferredAction's default kind (enable, or ask for access)
                    // and PhotoBackupSettingsAction's (disable and cancel the work).
                    onEnable = { DeferredAction(context, enabledState, onStatus, permissionLauncher, 4).a() },
                    onDisable = { PhotoBackupSettingsAction(context, enabledState as Any as o0.MutableState<Any?>, 1).invoke() },
                    onModeChange = { newMode ->
                        context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).edit()
                            .putString("mode", newMode).apply()
                        mode = newMode
                    },
                    onChooseFolders = { showFolderDialog = true },
                )
            }
            // The upload progress row exists only while a batch is running.
            if (uploading) {
                item { Text("Uploading photos: $uploadedCount", Modifier.padding(horizontal = 16.dp)) }
            }
            // While loading, the bar takes the placeholder's place. Photos are still listed below,
            // so cached ones stay visible during a refresh.
            if (loading.value) {
                item { LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp)) }
            } else if (photos.value.isEmpty()) {
                item { showHeaderLabel() }
            }
            items(photos.value) { photo ->
                showPhotoCard(container, photo) { preview = photo }
            }
        }
    }

    // Confirming saves the chosen folders to storage first, then updates the state and closes the
    // dialog.
    if (showFolderDialog) {
        showSelectablePhotos(
            deviceAlbums,
            backupFolders,
            { showFolderDialog = false },
        ) { chosen ->
            saveBackupFolders(context, chosen)
            backupFolders = chosen
            showFolderDialog = false
        }
    }

    // The preview dialog appears whenever preview is non-null, and both dismissing and Close clear
    // it.
    preview?.let { photo ->
        AlertDialog(
            onDismissRequest = { preview = null },
            confirmButton = {
                TextButton(onClick = { preview = null }) { Text("Close") }
            },
            title = { Text(photo.original_name) },
            text = { PhotoImage(photo, container) },
        )
    }
}

/**
 * Shows the cached index for the current section first, then refreshes it from the server
 * and reports the outcome through [onStatus].
 */
suspend fun loadPhotos(
    context: Context,
    container: AppContainer,
    onStatus: (String?) -> Unit,
    loading: MutableState<Boolean>,
    section: MutableState<String>,
    photos: MutableState<List<KmailPhoto>>,
) {
    // Set first, so the bar appears before the cache read and the network call.
    loading.value = true
    val gson = container.gson
    val cache = context.getSharedPreferences("kmail-photo-index", Context.MODE_PRIVATE)
    // Each section has its own cache key, for example "section:videos".
    val cachedJson = cache.getString("section:${section.value}", null)
    var cached: List<KmailPhoto> = emptyList()
    if (cachedJson != null) {
        // Malformed JSON or a null parse result becomes an empty list instead of throwing.
        cached = runCatching {
            gson.fromJson<List<KmailPhoto>>(cachedJson, object : TypeToken<List<KmailPhoto>>() {}.type)
                ?: emptyList()
        }.getOrDefault(emptyList())
    }
    // The cache fills the list only when nothing is shown yet, so a list that is already displayed
    // is kept until the server answers.
    if (photos.value.isEmpty() && cached.isNotEmpty()) {
        photos.value = cached
    }
    // Any exception from the request becomes a null response and is handled like any other
    // failure.
    val response = runCatching { container.client.mailPhotos(section.value) }.getOrNull()
    val data = response?.body()?.data
    // Needs HTTP success, a body with success == true and non-null data. Only then are the list
    // and the cache replaced and the status cleared.
    if (data != null && response != null && response.isSuccessful && response.body()?.success == true) {
        photos.value = data.items
        context.getSharedPreferences("kmail-photo-index", Context.MODE_PRIVATE).edit()
            .putString("section:${section.value}", gson.toJson(data.items)).apply()
        onStatus(null)
    } else if (cached.isEmpty() && photos.value.isEmpty()) {
        onStatus(response?.body()?.message ?: "K-Mail Photos could not be loaded.")
    } else {
        onStatus(
            if (isOnline(context)) {
                "Live refresh unavailable · showing cached K-Mail Photos"
            } else {
                "Offline Mode · showing cached K-Mail Photos"
            },
        )
    }
    // Cleared after one of the three status branches has run.
    loading.value = false
}

// Drive and photos (DriveContentScreen's photo body, through PhotoTabsContent): the section tabs.
/** The photo sections as tabs: photos, videos and recent; a tab sets the section. */
@Composable
fun PhotoTabs(tab: MutableState<String>) {
    // Each pair maps a stored key to its label. A tab is selected when the state equals its key,
    // and clicking it writes that key.
    listOf("photos" to "Photos", "videos" to "Videos", "recent" to "Recent").forEach { (key, label) ->
        androidx.compose.material3.Tab(selected = tab.value == key, onClick = { tab.value = key }, text = { Text(label) })
    }
}

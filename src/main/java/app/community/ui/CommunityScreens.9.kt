package app.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.CommunityProfileDetail
import org.zalrolix.kcommunity.network.PageDetail

val accentColor = Color(0xFF5B2BE0)

@Composable
fun PageEditDialog(
    page: CommunityPage,
    onDismiss: () -> Unit,
    onSave: (String, String, String) -> Unit,
    onDelete: () -> Unit
) {
    // Form fields are reset whenever another page is edited
    val name = remember(page.id) { mutableStateOf(page.name) }
    val description = remember(page.id) { mutableStateOf(page.description ?: "") }
    // A page with no category saves as "Community" unless the field is edited.
    val category = remember(page.id) { mutableStateOf(page.category ?: "Community") }
    val confirmDelete = remember { mutableStateOf(false) }

    // The confirmation replaces the edit dialog rather than stacking on it. The form state lives
    // outside both branches, so "Cancel" returns to the form with the edits intact.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = { TextButton(onClick = onDelete) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Cancel") } },
            title = { Text("Delete ${page.name}?") },
            text = { Text("This page will be removed.") }
        )
    } else {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onSave(name.value, description.value, category.value) }) { Text("Save") }
            },
            dismissButton = {
                Row {
                    // This only opens the confirmation; onDelete is reached only from the confirm
                    // button.
                    TextButton(onClick = { confirmDelete.value = true }) { Text("Delete") }
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                }
            },
            title = { Text("Edit page") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Name") }
                    )
                    OutlinedTextField(
                        value = description.value,
                        onValueChange = { description.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Description") }
                    )
                    OutlinedTextField(
                        value = category.value,
                        onValueChange = { category.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Category") }
                    )
                }
            }
        )
    }
}

@Composable
fun BootstrapContent(bootstrap: CommunityBootstrap, onOpen: (CommunityPage) -> Unit, onLoad: (String) -> Unit) {
    val context = LocalContext.current
    val container = AppContainer.getInstance(context)
    val scope = rememberCoroutineScope()
    val selectedId = remember { mutableStateOf<Long?>(null) }
    val detail = remember { mutableStateOf<PageDetail?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val reloadKey = remember { mutableStateOf(0) }
    val editing = remember { mutableStateOf(false) }

    // Keyed on both values: choosing another page cancels the running load and starts a new one,
    // and bumping reloadKey reloads the same id.
    LaunchedEffect(selectedId.value, reloadKey.value) {
        val id = selectedId.value ?: return@LaunchedEffect
        loading.value = true
        error.value = null
        runCatching {
            container.communityRepository.pageDetail(id)
        }.onSuccess {
            detail.value = it
        }.onFailure {
            error.value = it.message ?: "Could not load page"
        }
        // Runs after both outcomes, so the spinner never stays up after a failure.
        loading.value = false
    }

    // A loaded detail takes precedence over the loading and error views, so a save that replaces
    // detail shows the new data without a spinner.
    if (selectedId.value != null && detail.value != null) {
        val activeDetail = detail.value!!
        val activePage = activeDetail.page
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                // Detail is cleared as well, because this branch checks only that detail is
                // non-null; otherwise the next "Manage" would show the previous page until its own
                // load finished.
                TextButton(onClick = { selectedId.value = null; detail.value = null }) { Text("Back") }
            }
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(activePage?.name.orEmpty())
                        activePage?.description?.let { Text(it) }
                        Row {
                            TextButton(onClick = { activePage?.let(onOpen) }) { Text("Open") }
                            TextButton(onClick = { editing.value = true }) { Text("Edit") }
                        }
                    }
                }
            }
        }

        // activePage is a local val, so after this check it can be passed as non-null to the
        // dialog and to the save and delete calls.
        if (editing.value && activePage != null) {
            PageEditDialog(
                activePage,
                onDismiss = { editing.value = false },
                onSave = { name, description, category ->
                    scope.launch {
                        runCatching {
                            container.communityRepository.updatePage(activePage.id, name, description, category)
                        }.onSuccess {
                            // updatePage returns the new PageDetail, which replaces the shown
                            // detail directly instead of triggering a reload.
                            detail.value = it
                            editing.value = false
                            onLoad("Page updated")
                        }.onFailure {
                            onLoad(it.message ?: "Could not update page")
                        }
                    }
                },
                onDelete = {
                    scope.launch {
                        runCatching {
                            container.communityRepository.deletePage(activePage.id)
                        }.onSuccess {
                            // All three are reset together so the next composition falls through
                            // to the page list.
                            editing.value = false
                            detail.value = null
                            selectedId.value = null
                            onLoad("Page deleted")
                        }.onFailure {
                            onLoad(it.message ?: "Could not delete page")
                        }
                    }
                }
            )
        }
        // Returning early makes sure only one of the detail, spinner, error or list views is
        // composed.
        return
    }

    if (selectedId.value != null && loading.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accentColor) }
        return
    }

    if (selectedId.value != null && error.value != null) {
        Column(Modifier.fillMaxSize().padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The error is cleared so that a later selection does not briefly show this stale
            // error before its load sets loading to true.
            TextButton(onClick = { selectedId.value = null; detail.value = null; error.value = null }) { Text("Back") }
            Card(
                Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF0F0))
            ) {
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(error.value.orEmpty(), color = Color(0xFFB3261E))
                    // Only reloadKey changes, which relaunches the effect for the same selectedId.
                    TextButton(onClick = { reloadKey.value++ }) { Text("Retry") }
                }
            }
        }
        return
    }

    LazyColumn(
        contentPadding = PaddingValues(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keying by id keeps each card's identity stable when pages are added or removed.
        items(bootstrap.pages, key = { it.id }) { page ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(page.name)
                    page.category?.let { Text(it) }
                    Row {
                        TextButton(onClick = { selectedId.value = page.id }) { Text("Manage") }
                        TextButton(onClick = { onOpen(page) }) { Text("Open") }
                    }
                }
            }
        }
    }
}

@Composable
fun ProfileContent(onLoad: (Long, String) -> Unit) {
    val context = LocalContext.current
    val container = AppContainer.getInstance(context)
    val query = remember { mutableStateOf("") }
    val results = remember { mutableStateOf<List<CommunityProfileDetail>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val profile = remember { mutableStateOf<CommunityProfileDetail?>(null) }
    val scope = rememberCoroutineScope()

    // Runs once on first composition with the initial empty query. Later searches come only from
    // the button.
    LaunchedEffect(Unit) {
        runCatching { container.communityRepository.searchProfiles(query.value) }
            .onSuccess { results.value = it }
            .onFailure { error.value = it.message ?: "Could not load profiles" }
    }

    if (profile.value == null) {
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Search profiles") }
                )
            }
            item {
                TextButton(onClick = {
                    scope.launch {
                        // The old error is cleared before each attempt. Results stay as they were
                        // until a search succeeds.
                        error.value = null
                        runCatching { container.communityRepository.searchProfiles(query.value) }
                            .onSuccess { results.value = it }
                            .onFailure { error.value = it.message ?: "Could not load profiles" }
                    }
                }) { Text("Search") }
            }
            // The error is shown above the current results; both can appear together.
            error.value?.let { item { Text(it, color = Color(0xFFB3261E)) } }
            items(results.value) { result ->
                TextButton(onClick = {
                    launchLoad(scope, container, query, results, error, profile, result.id, result.name)
                }) { Text(result.name) }
            }
        }
    } else {
        val p = profile.value!!
        ProfileDetailCard(
            p,
            { profile.value = null },
            { id, name -> launchLoad(scope, container, query, results, error, profile, id, name) }
        )
    }
}

/**
 * A failed load leaves profile unchanged. Its message is rendered only in the list view, so a
 * failure started from the detail card appears after going back.
 */
fun launchLoad(
    scope: CoroutineScope,
    container: AppContainer,
    query: MutableState<String>,
    results: MutableState<List<CommunityProfileDetail>>,
    error: MutableState<String?>,
    profile: MutableState<CommunityProfileDetail?>,
    id: Long,
    name: String
) {
    scope.launch {
        error.value = null
        runCatching { container.communityRepository.profileDetail(id) }
            .onSuccess { profile.value = it }
            .onFailure { error.value = it.message ?: "Could not load $name" }
    }
}

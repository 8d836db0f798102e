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
